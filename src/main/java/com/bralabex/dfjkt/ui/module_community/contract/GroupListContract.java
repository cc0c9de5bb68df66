/*
 * Sets out the MVP contract for browsing groups and joining them. The model can list all groups
 * and the user's own groups and send join requests. The view shows the list and refreshes single
 * rows by position.
 */
package com.bralabex.dfjkt.ui.module_community.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface GroupListContract {

    abstract class AGroupListPresenter extends IBasePresenter<IGroupListView, IGroupListModel> {
        public abstract void getGroupList();

        /**
         * The position travels with the bean so that the view's updateGroupItem can redraw just
         * that row once the request finishes.
         */
        public abstract void join(int position, GroupInfoBean groupInfoBean);

        public abstract void handleJoinGroup(int position, GroupInfoBean groupInfoBean);
    }

    interface IGroupListModel extends BaseModel {
        Observable<List<GroupInfoBean>> getGroupList();

        Observable<List<GroupInfoBean>> getMyGroupList();

        /**
         * The parameters correspond to the group_id and states form fields of
         * HttpService.joinGroup.
         */
        Observable<Result> joinGroup(int id, int states);
    }

    interface IGroupListView extends MultiStateView {
        void dataSuccess(List<GroupInfoBean> data);

        void updateGroupItem(int position, GroupInfoBean groupInfoBean);

        void showUnJoinConfirm(int position, GroupInfoBean groupInfoBean);
    }
}
