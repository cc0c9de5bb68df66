/*
 * Backs a news article screen: it fetches the article and its first comment page together, then
 * pages comments, posts comments, acts on them and requests a share payload. mNewsBean holds the
 * loaded article and mPage the number of comment pages already shown. submitComment, getShareInfo
 * and getComment read the article id from mNewsBean, so getNewsInfo must succeed first. Posting a
 * comment or acting on one reloads the list from page 1 on success, and each user action first
 * checks AppUserInfoHelper for a stored user.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_public.bean.NewsBean;
import com.bralabex.dfjkt.ui.module_public.bean.NewsCommentBean;
import com.bralabex.dfjkt.ui.module_public.bean.NewsInfoBean;
import com.bralabex.dfjkt.ui.module_public.config.ConstantConfig;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.NewsDetailContact;
import com.bralabex.dfjkt.ui.module_public.mvp.model.NewsDetailModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

public class NewsDetailPresenter extends NewsDetailContact.INewsDetailPresenter {
    /**
     * Count of comment pages already loaded. The next request asks for mPage + 1, so 0 means page
     * 1 comes next.
     */
    private int mPage = 0;
    /**
     * Set only after getNewsInfo succeeds; submitComment and getShareInfo return early while it is
     * null.
     */
    private NewsBean mNewsBean;

    public NewsDetailPresenter(NewsDetailContact.INewsDetailView mView) {
        this.mView = mView;
        mModel = new NewsDetailModel();
    }

    @Override
    public void getNewsInfo(String id) {
        mPage = 0;
        // zip waits for both the article and comment page 1 and merges them into one NewsBean, so
        // the view gets a single dataSuccess. If either request fails, the combined request fails.
        Observable observable = Observable.zip(((NewsDetailContact.INewsDetailModel) mModel).getNewsInfo(id),
                ((NewsDetailContact.INewsDetailModel) mModel).getCommentList(id, mPage + 1),
                new BiFunction<Result<NewsInfoBean>, ListItemResult<NewsCommentBean>, NewsBean>() {
                    @Override
                    public NewsBean apply(Result<NewsInfoBean> newsInfoBeanResult, ListItemResult<NewsCommentBean> newsCommentBeanListItemResult) throws Exception {
                        NewsBean newsBean = new NewsBean();
                        newsBean.setComments(newsCommentBeanListItemResult.getList());
                        newsBean.setNewsInfo(newsInfoBeanResult.getData());
                        return newsBean;
                    }
                });
        HttpManager.getInstance().commonRequest(observable, new BJYNetObserver<NewsBean>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(NewsBean newsBean) {
                mNewsBean = newsBean;
                // Page 1 of the comments came with the article, so mPage goes from 0 to 1 and the
                // next getComment(false, ...) asks for page 2.
                mPage++;
                mView.dataSuccess(newsBean);
            }

            @Override
            public void onFail(ApiException e) {
                mView.showToastMsg(e.getMessage());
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
    public void submitComment(String comment) {

        // A missing stored user sends the view to login before anything else, even when the
        // article is not loaded.
        UserLoginBean userInfo = AppUserInfoHelper.getInstance().getUserInfo();
        if (userInfo == null) {
            mView.jumpToLogin();
            return;
        }

        if (mNewsBean == null)
            return;

        HttpManager.getInstance().commonRequest(((NewsDetailContact.INewsDetailModel) mModel).submitComment(mNewsBean.getNewsInfo().getId(),
                comment, userInfo.getUid()), new BJYNetObserver<Result>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(Result result) {
                // The call can succeed while the status reports otherwise. Only SUCCEEDCODE
                // reloads comments and finishes the input; any other status shows the server
                // message.
                if (result.getStatus() == ConstantConfig.SUCCEEDCODE) {
                    // Reloads from page 1 so the new comment appears. The loading view opened in
                    // onPreRequest is closed by this reload's onComplete or onFail, not here.
                    getComment(true);
                    mView.finishComment();
                } else {
                    mView.showToastMsg(result.getMsg());
                    mView.closeLoadV();
                }
            }

            @Override
            public void onFail(ApiException e) {
                mView.showToastMsg(e.getMessage());
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getComment(boolean reload) {
        getComment(reload, true);
    }

    @Override
    public void doComment(int commentId, int type) {
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
            mView.jumpToLogin();
            return;
        }

        HttpManager.getInstance().commonRequest(((NewsDetailContact.INewsDetailModel) mModel).doComment(commentId, type), new BJYNetObserver<Result>() {
            @Override
            public void onPreRequest() {

            }

            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == ConstantConfig.SUCCEEDCODE) {
                    // A successful action reloads the whole comment list from page 1.
                    getComment(true);
                } else {
                    mView.showToastMsg(result.getMsg());
                }
            }

            @Override
            public void onFail(ApiException e) {
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getShareInfo() {
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
            mView.jumpToLogin();
            return;
        }
        if (mNewsBean == null)
            return;
        HttpManager.getInstance().commonRequest(((NewsDetailContact.INewsDetailModel) mModel).getShareInfo(mNewsBean.getNewsInfo().getId()), new BJYNetObserver<Result<ShareInfo>>() {

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(Result<ShareInfo> shareInfoResult) {
                mView.share(shareInfoResult.getData());
            }

            @Override
            public void onFail(ApiException e) {
                mView.showToastMsg(e.getMessage());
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
    public void getComment(boolean reload, boolean useLoadV) {
        if (reload) {
            mPage = 0;
        }
        // Reads the article id from mNewsBean, so this must only run after getNewsInfo has
        // succeeded.
        HttpManager.getInstance().commonRequest(((NewsDetailContact.INewsDetailModel) mModel)
                .getCommentList(mNewsBean.getNewsInfo().getId() + "", mPage + 1), new BJYNetObserver<ListItemResult<NewsCommentBean>>() {
            @Override
            public void onPreRequest() {
            }

            @Override
            public void onSuccess(ListItemResult<NewsCommentBean> newsCommentBeanListItemResult) {
                List<NewsCommentBean> list = newsCommentBeanListItemResult.getList();
                // Because && binds tighter than ||, this reads as (non-empty list) or (not a
                // reload). A next-page request always advances mPage and reaches the view, even
                // when empty, while an empty reload skips dataSuccess and only calls
                // loadFinish(true). loadFinish gets true when at least 10 comments arrive: 10
                // gives true, 4 gives false.
                if (list != null && list.size() != 0 || !reload) {
                    mPage++;
                    mView.dataSuccess(list, reload);
                    mView.loadFinish(list != null && list.size() >= 10);
                } else {
                    mView.loadFinish(true);
                }
            }

            @Override
            public void onFail(ApiException e) {
                mView.showToastMsg(e.getMessage());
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
}
