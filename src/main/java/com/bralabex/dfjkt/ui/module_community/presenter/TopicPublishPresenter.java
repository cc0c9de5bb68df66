/*
 * Both requests follow one pattern: show the loading view before the request, hand the
 * subscription to addSubscribe, and close the loading view on success or failure before telling
 * the view. A failure only toasts the error, so the screen stays open with what was typed.
 */
package com.bralabex.dfjkt.ui.module_community.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.contract.TopicPublishContract;
import com.bralabex.dfjkt.ui.module_community.model.TopicPublishModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Loads the groups a topic can go to and sends the new topic.
 */
public class TopicPublishPresenter extends TopicPublishContract.ATopicPublishPresenter {

    public TopicPublishPresenter(TopicPublishContract.ITopicPublishView view) {
        mView = view;
        mModel = new TopicPublishModel();
    }

    @Override
    public void getGroupList() {
        // On success the whole list goes to showGroupChoice, which builds the pick dialog from it.
        HttpManager.getInstance().commonRequest(mModel.getGroupList(), new BJYNetObserver<List<GroupInfoBean>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(List<GroupInfoBean> groups) {
                mView.closeLoadV();
                mView.showGroupChoice(groups);
            }

            @Override
            public void onFail(ApiException e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void publish(GroupInfoBean group, String title, String content) {
        // The group id is id, or group_id when id is 0, as GroupTopicActivity reads it.
        int groupId = group.getId() == 0 ? group.getGroup_id() : group.getId();
        // For example, a group with id 0 and group_id 12 is sent as 12; one with id 7 is sent as 7
        // whatever its group_id.
        HttpManager.getInstance().commonRequest(mModel.publishTopic(groupId, title, content), new BJYNetObserver<Result>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(Result result) {
                mView.closeLoadV();
                // The server's message is shown before publishSuccess finishes the activity; a
                // toast stays on screen after its activity closes.
                mView.showToastMsg(result.getMsg());
                mView.publishSuccess();
            }

            @Override
            public void onFail(ApiException e) {
                // No retry is made; the user can press publish again.
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
