/*
 * Defines the MVP contract for the community main screen. The presenter builds on
 * MultiRefreshPresenter to page through TopicInfoBean lists. The model supplies hot groups and
 * topic pages, and the view takes the hot-content bundle on top of the paged list.
 */
package com.bralabex.dfjkt.ui.module_community.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicHotBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicInfoBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;
import www.baijiayun.module_common.template.multirefresh.IMultiRefreshView;
import www.baijiayun.module_common.template.multirefresh.MultiRefreshPresenter;

public interface CommunityMainContract {

    abstract class ICommunityMainPresenter extends MultiRefreshPresenter<TopicInfoBean, ListItemResult<TopicInfoBean>, ICommunityMainView, ICommunityMainModel> {

        public ICommunityMainPresenter(ICommunityMainView iView) {
            super(iView);
        }

        public abstract void setGroupId(int groupId);

        public abstract void getPageInfo(int type);

    }

    interface ICommunityMainModel extends BaseModel {
        /**
         * This yields a typed ListResult, unlike HttpService.getHotGroup, which emits an untyped
         * JsonObject.
         */
        Observable<ListResult<GroupInfoBean>> getHotGroup();

        /**
         * The argument order (page, groupId, type) differs from HttpService.getTopicList (type,
         * group_id, page), so an implementation delegating to it must reorder them.
         */
        Observable<ListItemResult<TopicInfoBean>> getTopicList(int page, int groupId, int type);
    }

    interface ICommunityMainView extends IMultiRefreshView<TopicInfoBean> {
        void dataSuccess(TopicHotBean topicHotBean);
    }
}
