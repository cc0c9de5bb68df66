/*
 * Presenter for the news list fragment that turns each page request from the multi-refresh
 * template into a call on NewsListModel. The constructor builds its own model. getListObservable
 * only reorders the template's (page, typeId) into the model's (type, page).
 */
package com.bralabex.dfjkt.ui.module_public.fragment;

import com.bralabex.dfjkt.ui.module_public.bean.NewsListItemBean;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.NewsListFragmentContact;
import com.bralabex.dfjkt.ui.module_public.mvp.model.NewsListModel;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.multirefresh.MultiRefreshPresenter;

class NewsListFragmentPresenter extends MultiRefreshPresenter<NewsListItemBean, ListItemResult<NewsListItemBean>,
        NewsListFragmentContact.INewsListFragmentView, NewsListModel> {
    public NewsListFragmentPresenter(NewsListFragmentContact.INewsListFragmentView view) {
        super(view);
        // The model is created in the constructor, so mModel is set before getListObservable can
        // be called on this instance.
        mModel = new NewsListModel();
    }

    @Override
    public Observable<ListItemResult<NewsListItemBean>> getListObservable(int page, int typeId) {
        // Mind the order here: typeId is passed first and page second.
        return mModel.getNewsList(typeId, page);
    }
}
