/*
 * Drives a topic detail screen: loading the topic and its first comment page, then sharing,
 * starring, toggling the like state and posting comments. getTopicDetail must run first, since it
 * stores topicId and the returned TopicDetailBean that the other actions read. Until the detail
 * has arrived, the share, star, like and comment calls return without doing anything. Those four
 * actions show the loading view before their request and close it on failure or on completion. A
 * posted comment triggers a reload of the comments from page one.
 */
package com.bralabex.dfjkt.ui.module_community.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_community.bean.TopicCommentBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicDetailBean;
import com.bralabex.dfjkt.ui.module_community.contract.TopicDetailContract;
import com.bralabex.dfjkt.ui.module_community.model.TopicDetailModel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.model.CommonModel;

public class TopicDetailPresenter extends TopicDetailContract.ATopicDetailPresenter {

    private CommonModel mCommonModel;
    /**
     * Set only by getTopicDetail and used as the id for the comment, share, star and like
     * requests; submitComment sends the detail bean's question id instead.
     */
    private int topicId;
    /**
     * Null until the detail request succeeds; it is the guard for each of the four actions and
     * holds the like status that topRate flips.
     */
    private TopicDetailBean mDetailBean;
    /**
     * Pages of comments received; the comment request asks for page + 1.
     */
    private int page = 0;

    public TopicDetailPresenter(TopicDetailContract.ITopicDetailView mView) {
        this.mView = mView;
        mModel = new TopicDetailModel();
        mCommonModel = new CommonModel();
    }

    @Override
    public void getTopicDetail(int id) {
        // topicId must be stored before the comment request, which reads it; both requests are
        // then started here and nothing orders their results.
        topicId = id;
        getTopicComment(true);
        HttpManager.getInstance().commonRequest(mModel.getTopicDetail(topicId), new BJYNetObserver<Result<TopicDetailBean>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(Result<TopicDetailBean> data) {
                // On this path the loading view is closed here, since onComplete is empty; the
                // comment request neither shows nor closes it on success.
                mView.closeLoadV();
                mDetailBean = data.getData();
                mView.showContent(data.getData());
            }

            @Override
            public void onFail(ApiException exception) {
                mView.showToastMsg(exception.getMessage());
                mView.closeLoadV();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getShareInfo() {
        if (mDetailBean == null) {
            return;
        }
        // The loading view is closed in onComplete rather than onSuccess, so it stays up until the
        // share data has been handed to the view.
        HttpManager.getInstance().commonRequest(mCommonModel.getShareInfo(topicId, 5), new BJYNetObserver<Result<ShareInfo>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(Result<ShareInfo> data) {
                mView.share(data.getData());
            }

            @Override
            public void onFail(ApiException exception) {
                mView.showToastMsg(exception.getMessage());
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }
        });
    }

    @Override
    public void handleStar() {
        if (mDetailBean == null) {
            return;
        }
        HttpManager.getInstance().commonRequest(mModel.starTopic(topicId), new BJYNetObserver<Result<JsonObject>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(Result<JsonObject> data) {
                JsonObject jsonObj = data.getData();
                // A response without is_collect updates nothing, though the loading view still
                // closes in onComplete.
                if (jsonObj.has("is_collect")) {
                    int isCollect = jsonObj.get("is_collect").getAsInt();
                    mView.updateStarInfo(isCollect);
                    mView.setContentChanged();
                }
            }

            @Override
            public void onFail(ApiException exception) {
                mView.showToastMsg(exception.getMessage());
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }
        });
    }

    @Override
    public void topRate() {
        if (mDetailBean == null) {
            return;
        }
        // 状态值 1 与 2 互换：n 为 1 时传 2，n 为 2 时传 1
        HttpManager.getInstance().commonRequest(mModel.topRate(topicId, 3 - mDetailBean.getQuestion_info().getLike_status()), new BJYNetObserver<Result<JsonObject>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(Result<JsonObject> data) {
                // Only a 200 status is applied. The status from the response, not the value sent,
                // is stored back in mDetailBean, so the next call computes from the server's
                // state: a stored 1 sends 2, and a returned 2 makes the following call send 1.
                if (data.getStatus() == 200) {
                    JsonObject jsonObj = data.getData();
                    int status = jsonObj.get("status").getAsInt();
                    jsonObj.get("num").getAsInt();
                    //修改数据
                    mDetailBean.getQuestion_info().setLike_status(status);
                    mView.updateTopRateInfo(status);
                    mView.setContentChanged();
                }
            }

            @Override
            public void onFail(ApiException exception) {
                mView.showToastMsg(exception.getMessage());
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }
        });
    }

    @Override
    public void submitComment(String content, TopicCommentBean rootComment) {
        if (mDetailBean == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The question id comes from the loaded detail, not from topicId.
        params.put("question_id", String.valueOf(mDetailBean.getQuestion_info().getId()));
        // A null rootComment sends comment_id "0"; otherwise the root comment's id is sent, so one
        // method serves both cases.
        if (rootComment != null) {
            params.put("comment_id", String.valueOf(rootComment.getId()));
        } else {
            params.put("comment_id", "0");
        }
        params.put("content", content);
        params.put("is_anonymity", "0");
        HttpManager.getInstance().commonRequest(mModel.submitComment(params), new BJYNetObserver<Result>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(Result data) {
                // After finishComment, the comments are fetched again starting from the first page
                // with isNew set.
                mView.finishComment();
                getTopicComment(true);
            }

            @Override
            public void onFail(ApiException exception) {
                mView.showToastMsg(exception.getMessage());
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }
        });
    }

    /**
     * Fetches one comment page for topicId; isNew resets the counter so page 1 is requested and
     * handed to the view with isNew set.
     */
    private void getTopicComment(final boolean isNew) {
        if (isNew) {
            page = 0;
        }
        HttpManager.getInstance().commonRequest(mModel.getTopicComment(topicId, page + 1), new BJYNetObserver<ListItemResult<TopicCommentBean>>() {
            @Override
            public void onPreRequest() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(ListItemResult<TopicCommentBean> data) {
                // The counter advances on every success, even for an empty or null list, unlike
                // the topic lists in MyCommunityPresenter.
                ++page;
                mView.showComment(data.getList(), isNew);
            }

            @Override
            public void onFail(ApiException exception) {
                // Failure leaves page unchanged, so the same page would be requested again.
                mView.showToastMsg(exception.getMessage());
                mView.closeLoadV();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
