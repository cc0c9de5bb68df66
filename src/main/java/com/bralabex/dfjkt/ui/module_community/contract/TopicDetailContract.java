/*
 * Sets out the MVP contract for one topic's detail screen. The presenter loads the topic and its
 * comments and handles sharing, saving, liking and commenting. The model mirrors the matching
 * HttpService calls, and the view receives the content, the updated save and like values, and
 * comment pages.
 */
package com.bralabex.dfjkt.ui.module_community.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_community.bean.TopicCommentBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

public interface TopicDetailContract {

    abstract class ATopicDetailPresenter extends IBasePresenter<ITopicDetailView, ITopicDetailModel> {
        /**
         * handleStar, topRate and getShareInfo take no question id, so the presenter has to keep
         * the id itself, as this method receives it.
         */
        public abstract void getTopicDetail(int questionId);

        public abstract void getShareInfo();

        //帖子收藏
        public abstract void handleStar();

        //帖子评论或回复
        public abstract void submitComment(String content, TopicCommentBean parent);

        //帖子点赞或取消
        public abstract void topRate();
    }

    interface ITopicDetailModel extends BaseModel {
        //帖子详情
        Observable<Result<TopicDetailBean>> getTopicDetail(int questionId);

        //帖子评论
        Observable<ListItemResult<TopicCommentBean>> getTopicComment(int questionId, int page);

        //帖子收藏
        Observable<Result<JsonObject>> starTopic(int questionId);

        //帖子评论或回复
        Observable<Result> submitComment(Map<String, String> map);

        //帖子点赞
        Observable<Result<JsonObject>> topRate(int questionId, int status);

    }

    interface ITopicDetailView extends BaseView {

        void showContent(TopicDetailBean topicDetailBean);

        /**
         * Both update methods take the new value as an int, so the view redraws from the value
         * given rather than toggling its own state.
         */
        void updateStarInfo(int star);

        void updateTopRateInfo(int topRate);

        /**
         * isRefresh replaces the shown comments instead of adding the page to them.
         */
        void showComment(List<TopicCommentBean> list, boolean isRefresh);

        void finishComment();

        void share(ShareInfo shareInfo);

        void setContentChanged();
    }

}
