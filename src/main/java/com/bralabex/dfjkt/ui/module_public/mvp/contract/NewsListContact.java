/*
 * Contract for the news screen built on the view-pager template. The pager's pages are
 * NewsTypeBean categories, delivered as a ListItemResult. The model also serves the article list
 * for a single category.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.contract;

import com.bralabex.dfjkt.ui.module_public.bean.NewsListItemBean;
import com.bralabex.dfjkt.ui.module_public.bean.NewsTypeBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.viewpager.ViewPagerContact;

public interface NewsListContact {
    interface INewsListModel extends ViewPagerContact.IViewPagerModel<NewsTypeBean, ListItemResult<NewsTypeBean>> {
        /**
         * Type comes first and page second.
         */
        Observable<ListItemResult<NewsListItemBean>> getNewsList(int type, int page);
    }

    interface INewsListView extends ViewPagerContact.IViewPagerView<NewsTypeBean> {

    }

    abstract class INewsListPresenter extends ViewPagerContact.ViewPagerPresenter<NewsTypeBean, ListItemResult<NewsTypeBean>> {
        /**
         * Only forwards the view to the template presenter and adds no news-specific logic.
         */
        public INewsListPresenter(ViewPagerContact.IViewPagerView<NewsTypeBean> view) {
            super(view);
        }
    }
}
