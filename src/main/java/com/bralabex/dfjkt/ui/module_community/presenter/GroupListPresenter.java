/*
 * Presents the full group list and lets the user join or leave a group from a row. getGroupList
 * loads the list and chooses between the empty view and the data view. handleJoinGroup routes a
 * tap either to a leave confirmation or straight to join. join sends the toggled membership to the
 * server and, on status 200, flips the item's is_group flag in place and refreshes that row.
 */
package com.bralabex.dfjkt.ui.module_community.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.contract.GroupListContract;
import com.bralabex.dfjkt.ui.module_community.model.GroupListModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GroupListPresenter extends GroupListContract.AGroupListPresenter {

    /**
     * Holds the list from the latest successful getGroupList and is replaced on each load.
     */
    private List<GroupInfoBean> allGroup;

    public GroupListPresenter(GroupListContract.IGroupListView view){
        mView=view;
        mModel=new GroupListModel();
    }



    @Override
    public void getGroupList() {
        HttpManager.getInstance().commonRequest(mModel.getGroupList(), new BJYNetObserver<List<GroupInfoBean>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadView();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(List<GroupInfoBean> groupInfoBeans) {
                allGroup=groupInfoBeans;
                // An empty list, which the model returns when the response has no group_list.list,
                // shows the no-data view instead of an empty list.
                if(groupInfoBeans.size()==0)mView.showNoData();
                else mView.dataSuccess(groupInfoBeans);
            }

            @Override
            public void onFail(ApiException e) {
                mView.showErrorData();
            }
        });
    }

    @Override
    public void handleJoinGroup(int pos,GroupInfoBean item) {
        if(item.getIs_group()==1){
            //已经加入
            mView.showUnJoinConfirm(pos,item);
        }else{
            join(pos,item);
        }
    }

    @Override
    public void join(int pos, GroupInfoBean item) {
        // Sends 1 - is_group: an item with is_group 0 sends 1, and one with is_group 1 sends 0.
        HttpManager.getInstance().commonRequest(mModel.joinGroup(item.getId(), 1 -item.getIs_group()), new BJYNetObserver<Result>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(Result o) {
                if(o.getStatus() == 200){
                    item.setIs_group(1-item.getIs_group());
                    mView.updateGroupItem(pos,item);
                }
                // The loading view closes on both success and failure; a non-200 status leaves the
                // item unchanged.
                mView.closeLoadV();
            }

            @Override
            public void onFail(ApiException e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }
        });
    }

}
