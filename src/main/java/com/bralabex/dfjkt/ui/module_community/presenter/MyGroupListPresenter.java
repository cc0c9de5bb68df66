/*
 * Fetches the groups the user has joined and lets the user leave one after confirming.
 * getGroupList fills the view or shows the empty state. handleUnJoinGroup only asks the view for
 * confirmation, and cancelJoin is the step that actually sends the request. On status 200,
 * cancelJoin broadcasts a CommunityMessageBean over RxBus before updating the item in the view.
 */
package com.bralabex.dfjkt.ui.module_community.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.rxbus.RxBus;
import com.bralabex.dfjkt.ui.module_community.bean.CommunityMessageBean;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.contract.MyGroupListContract;
import com.bralabex.dfjkt.ui.module_community.model.GroupListModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyGroupListPresenter extends MyGroupListContract.AMyGroupListPresenter {

    /**
     * Last list returned by getGroupList, stored before the null/empty check, so it may itself be
     * null or empty.
     */
    private List<GroupInfoBean> myGroup;

    public MyGroupListPresenter(MyGroupListContract.IMyGroupListView mView) {
        this.mView = mView;
        mModel = new GroupListModel();
    }

    @Override
    public void getGroupList() {
        HttpManager.getInstance().commonRequest(mModel.getMyGroupList(), new BJYNetObserver<List<GroupInfoBean>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadView();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(List<GroupInfoBean> data) {
                myGroup = data;
                // Null and empty both show the no-data state rather than an empty list.
                if (data!=null&&data.size()!=0){
                    mView.dataSuccess(data);
                }else{
                    mView.showNoData();
                }
            }

            @Override
            public void onFail(ApiException exception) {
                mView.showErrorData();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void handleUnJoinGroup(int position, GroupInfoBean item) {
        mView.showUnJoinConfirm(position,item);
    }

    @Override
    public void cancelJoin(final int position, final GroupInfoBean item) {
        // The group id is read from the item before the request is built, so a null item fails
        // here and nothing is sent.
        HttpManager.getInstance().commonRequest(mModel.joinGroup(item.getGroup_id(), 0), new BJYNetObserver<Result>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(Result data) {
                // Only a 200 status changes anything: the bus message goes out first, then the
                // view updates the item. Any other status just closes the loading view with no
                // message shown.
                if(data.getStatus()==200){
                    RxBus.getInstanceBus().post(new CommunityMessageBean(2,null));
                    mView.updateGroupItem(item);
                }
                mView.closeLoadV();
            }

            @Override
            public void onFail(ApiException exception) {
                mView.closeLoadV();
                mView.showToastMsg(exception.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
