/*
 * Sets out the MVP contract for a group's topic screen. The presenter loads group details, reacts
 * to the all-users and join clicks, and sends join requests. The view refreshes the join label and
 * group info, opens the member screen with the full GroupDetailBean, and asks before leaving.
 */
package com.bralabex.dfjkt.ui.module_community.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.bralabex.dfjkt.ui.module_community.bean.GroupDetailBean;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;

import io.reactivex.Observable;

public interface GroupTopicContract {

    abstract class AGroupTopicPresenter extends IBasePresenter<IGroupTopicView, IGroupDetailModel> {

        /**
         * This takes a bean and a separate id, while the model fetches by id alone.
         */
        public abstract void getGroupDetailInfo(GroupInfoBean groupInfoBean, int groupId);

        public abstract void handleAllUserClick();

        public abstract void handleJoinClick();

        public abstract void join(GroupInfoBean groupInfoBean);
    }

    interface IGroupDetailModel extends BaseModel {
        /**
         * Only the group id is passed; HttpService.getGroupDetail also needs an st value, which an
         * implementation has to supply itself.
         */
        Observable<Result<GroupDetailBean>> getGroupDetail(int groupId);
    }

    interface IGroupTopicView extends BaseView {
        void updateJoinTv(boolean flag);

        /**
         * This receives the whole GroupDetailBean, which is Parcelable, so it can be put in an
         * Intent as one extra.
         */
        void startGroupInfoActivity(GroupDetailBean groupDetailBean);

        void updateGroupInfo(GroupInfoBean groupInfoBean);

        void showGroupInfo(GroupInfoBean groupInfoBean);

        void showUnJoinConfirm(GroupInfoBean groupInfoBean);
    }
}
