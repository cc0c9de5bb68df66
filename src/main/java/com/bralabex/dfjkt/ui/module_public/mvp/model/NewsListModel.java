/*
 * Loads the news category list and pages of news for one category, each as an unsubscribed
 * Observable from HttpApiService.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_public.bean.NewsListItemBean;
import com.bralabex.dfjkt.ui.module_public.bean.NewsTypeBean;
import com.bralabex.dfjkt.ui.module_public.config.HttpApiService;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.NewsListContact;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class NewsListModel implements NewsListContact.INewsListModel {
    @Override
    public Observable<ListItemResult<NewsListItemBean>> getNewsList(int typeId, int page) {
        // Page size is fixed at 10; typeId and page are passed through unchecked.
        return HttpManager.getInstance().getService(HttpApiService.class).getNewsList(typeId,page,10);
    }
    /**
     * getClassify maps to the service's getNewsTypeList and takes no paging arguments, unlike
     * getNewsList.
     */
    @Override
    public Observable<ListItemResult<NewsTypeBean>> getClassify() {
        return HttpManager.getInstance().getService(HttpApiService.class).getNewsTypeList();
    }
}
