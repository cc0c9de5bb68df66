/*
 * Contract for a news article screen: loading the article, sharing it, posting comments, paging
 * the comment list and acting on a single comment. The model's id types differ: getNewsInfo and
 * getCommentList take a String, while getShareInfo and submitComment take an int. The presenter's
 * getShareInfo and submitComment take no article id, so the presenter has to supply it from its
 * own state. The view's dataSuccess is overloaded: once for the article, and once for a comment
 * page with a refresh flag.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.bralabex.dfjkt.ui.module_public.bean.NewsBean;
import com.bralabex.dfjkt.ui.module_public.bean.NewsCommentBean;
import com.bralabex.dfjkt.ui.module_public.bean.NewsInfoBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

public interface NewsDetailContact {
    interface INewsDetailView extends BaseView {
        void dataSuccess(NewsBean newsBean);

        void finishComment();

        /**
         * Overloads dataSuccess(NewsBean) and differs from it only in the argument types.
         */
        void dataSuccess(List<NewsCommentBean> commentList, boolean isRefresh);

        void loadFinish(boolean hasMore);

        void share(ShareInfo shareInfo);
    }

    interface INewsDetailModel extends BaseModel {
        Observable<Result<NewsInfoBean>> getNewsInfo(String id);
        Observable<Result<ShareInfo>> getShareInfo(int id);

        /**
         * userId is a String, while the article id here is an int.
         */
        Observable<Result> submitComment(int id, String content, String userId);

        Observable<ListItemResult<NewsCommentBean>> getCommentList(String id, int page);

        /**
         * This second argument is named status here but type in the presenter's doComment.
         */
        Observable<Result> doComment(int commentId, int status);
    }

    abstract class INewsDetailPresenter extends IBasePresenter<INewsDetailView, INewsDetailModel> {
        public abstract void getNewsInfo(String id);
        public abstract void getShareInfo();

        public abstract void submitComment(String content);

        public abstract void getComment(boolean isRefresh,boolean isLoadMore);

        public abstract void doComment(int commentId, int type);
    }
}
