/*
 * Sets out the MVP contract for the user's own topic lists: topics they took part in and topics
 * they saved. The presenter pages through each list and the model fetches one page at a time. The
 * view takes both the multi-refresh callbacks and a direct list delivery.
 */
package com.bralabex.dfjkt.ui.module_community.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.bralabex.dfjkt.ui.module_community.bean.TopicInfoBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.multirefresh.IMultiRefreshView;

public interface MyCommunityContract {

    abstract class IMyCommunityPresenter extends IBasePresenter<IMyCommunityView, IMyCommunityModel> {

        /**
         * Each list has two overloads. The flagged ones let the caller choose whether loading is
         * shown, and refresh versus next page.
         */
        public abstract void getParticipateInfo(boolean isInit, boolean isRefresh);

        public abstract void getFavoritesInfo(boolean isInit, boolean isRefresh);

        /**
         * These no-argument overloads leave it to the implementation which loading and paging mode
         * they use.
         */
        public abstract void getParticipateInfo();

        public abstract void getFavoritesInfo();

    }

    interface IMyCommunityModel extends BaseModel {
        /**
         * Only the page is passed; HttpService.getParticipateInfo and getFavoritesInfo also take a
         * count, which an implementation must supply.
         */
        Observable<ListItemResult<TopicInfoBean>> getParticipateInfo(int page);

        Observable<ListItemResult<TopicInfoBean>> getFavoritesInfo(int page);
    }

    interface IMyCommunityView extends IMultiRefreshView<TopicInfoBean> {
        /**
         * This is a separate delivery path from the list callbacks inherited from
         * IMultiRefreshView.
         */
        void dataSuccess(List<TopicInfoBean> data);
    }

}
