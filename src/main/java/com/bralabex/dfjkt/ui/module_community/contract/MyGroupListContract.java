/*
 * Sets out the MVP contract for the user's joined-group list. It reuses
 * GroupListContract.IGroupListModel for fetching and leaving, and the view confirms before a group
 * is left.
 */
package com.bralabex.dfjkt.ui.module_community.contract;

import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;

import java.util.List;

public interface MyGroupListContract {

    abstract class AMyGroupListPresenter extends IBasePresenter<IMyGroupListView, GroupListContract.IGroupListModel> {

        public abstract void getGroupList();

        public abstract void cancelJoin(int position, GroupInfoBean groupInfoBean);

        public abstract void handleUnJoinGroup(int position, GroupInfoBean groupInfoBean);
    }

    interface IMyGroupListView extends MultiStateView {

        void dataSuccess(List<GroupInfoBean> data);

        /**
         * Unlike GroupListContract's version, this takes no position, so the view has to find the
         * row from the bean itself.
         */
        void updateGroupItem(GroupInfoBean groupInfoBean);

        void showUnJoinConfirm(int position, GroupInfoBean groupInfoBean);

    }
}
