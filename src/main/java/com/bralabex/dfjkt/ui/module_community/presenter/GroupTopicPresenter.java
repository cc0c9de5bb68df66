/*
 * Presents one group's page. getGroupDetailInfo shows the item it was given at once, then loads
 * the full detail and keeps both the group info and the whole detail for later clicks. Join and
 * leave go through GroupListModel.joinGroup using the group id stored by getGroupDetailInfo, so
 * that method must run first; before it, groupId is 0. A successful toggle posts a
 * CommunityMessageBean on RxBus, flips the stored item's is_group and updates the join button.
 */
package com.bralabex.dfjkt.ui.module_community.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.rxbus.RxBus;
import com.bralabex.dfjkt.ui.module_community.bean.CommunityMessageBean;
import com.bralabex.dfjkt.ui.module_community.bean.GroupDetailBean;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.contract.GroupTopicContract;
import com.bralabex.dfjkt.ui.module_community.model.GroupDetailModel;
import com.bralabex.dfjkt.ui.module_community.model.GroupListModel;

import io.reactivex.disposables.Disposable;

public class GroupTopicPresenter extends GroupTopicContract.AGroupTopicPresenter {

    /**
     * Both fields stay null until getGroupDetailInfo succeeds. handleJoinClick and
     * handleAllUserClick do nothing until then.
     */
    private GroupInfoBean mGroupInfo;
    private GroupDetailBean mDetailBean;
    /**
     * Set by getGroupDetailInfo and used by join in place of the item's own id.
     */
    private int groupId;
    /**
     * A separate GroupListModel supplies joinGroup, since mModel is the detail model.
     */
    private GroupListModel listModel;
    public GroupTopicPresenter(GroupTopicContract.IGroupTopicView view){
        mView=view;
        mModel=new GroupDetailModel();
        listModel=new GroupListModel();
    }

    @Override
    public void handleJoinClick() {
        // Joined groups ask for confirmation before leaving. Nothing happens until the detail has
        // loaded.
        if(mGroupInfo==null)return;
        if(mGroupInfo.getIs_group()==1){
            //已经加入
            mView.showUnJoinConfirm(mGroupInfo);
        }else{
            join(mGroupInfo);
        }
    }

    @Override
    public void handleAllUserClick() {
        if(mDetailBean==null)return;
        mView.startGroupInfoActivity(mDetailBean);
    }

    @Override
    public void join(final GroupInfoBean item) {
        // The status sent is 1 - is_group, so a joined group (1) sends 0 and an unjoined one (0)
        // sends 1.
        HttpManager.getInstance().commonRequest(listModel.joinGroup(groupId, 1 -item.getIs_group()), new BJYNetObserver<Result>() {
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
                mView.closeLoadV();
                if(o.getStatus() == 200){
                    RxBus.getInstanceBus().post(new CommunityMessageBean(2,null));
                    // handleJoinClick passes mGroupInfo, so flipping the flag here updates the
                    // stored state and the next click takes the other branch.
                    item.setIs_group(1-item.getIs_group());
                    mView.updateJoinTv(item.getIs_group()==1);
                }
            }

            @Override
            public void onFail(ApiException e) {
                mView.showToastMsg(e.getMessage());
                mView.closeLoadV();
            }
        });
    }

    @Override
    public void getGroupDetailInfo(GroupInfoBean item, int groupId) {
        this.groupId=groupId;
        // The passed item is shown before the request, so the page has content while the detail
        // loads.
        mView.showGroupInfo(item);
        HttpManager.getInstance().commonRequest(mModel.getGroupDetail(groupId), new BJYNetObserver<Result<GroupDetailBean>>() {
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
            public void onSuccess(Result<GroupDetailBean> groupDetailBeanResult) {
                mView.closeLoadV();
                GroupDetailBean detailBean=groupDetailBeanResult.getData();
                // Replaces the item shown earlier with the server's group_info, which is what
                // later join clicks read.
                mGroupInfo=detailBean.getGroup_info();
                mDetailBean=detailBean;
                mView.updateGroupInfo(mGroupInfo);
            }

            @Override
            public void onFail(ApiException e) {
                mView.showToastMsg(e.getMessage());
                mView.closeLoadV();
            }
        });
    }


}
