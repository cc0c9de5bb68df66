/*
 * Supplies the news detail requests: the article, a page of its comments, posting a comment, a
 * comment action taking an id and a type, and share info. All but share info go through
 * HttpApiService; share info uses the common module's CommonHttpService. Only getCommentList reads
 * app state, namely whether a user is stored.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_public.bean.NewsCommentBean;
import com.bralabex.dfjkt.ui.module_public.bean.NewsInfoBean;
import com.bralabex.dfjkt.ui.module_public.config.HttpApiService;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.NewsDetailContact;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.config.CommonHttpService;

public class NewsDetailModel implements NewsDetailContact.INewsDetailModel {

    @Override
    public Observable<Result<NewsInfoBean>> getNewsInfo(String vid) {
        return HttpManager.getInstance().getService(HttpApiService.class).getNewsDetail(vid);
    }

    @Override
    public Observable<ListItemResult<NewsCommentBean>> getCommentList(String vid, int current_page) {
        // is_Auth is 1 when AppUserInfoHelper holds a user and 0 otherwise; it is read on every
        // call, so logging in between pages changes the flag for the next page.
        int is_Auth = AppUserInfoHelper.getInstance().getUserInfo() !=null ?1 : 0;
        // Comment pages are fixed at 10 items; current_page is passed through unchecked.
        return HttpManager.getInstance().getService(HttpApiService.class).getCommentList(vid,current_page,is_Auth,10);
    }

    @Override
    public Observable<Result> submitComment(int id, String content, String userId) {
        return HttpManager.getInstance().getService(HttpApiService.class).submitComment(id, content, userId);
    }

    @Override
    public Observable<Result> doComment(int id, int type) {
        return HttpManager.getInstance().getService(HttpApiService.class).doComment(id, type);
    }

    @Override
    public Observable<Result<ShareInfo>> getShareInfo(int id) {
        // The share-info request always sends 4 as its second argument alongside the id.
        return HttpManager.getInstance().getService(CommonHttpService.class).getShareInfo(id, 4);
    }
}
