/*
 * Plugs the news category model into the shared view-pager presenter template. The base presenter
 * takes the view, and this subclass only supplies the model for NewsTypeBean pages through
 * getViewPagerModel.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.presenter;

import com.bralabex.dfjkt.ui.module_public.bean.NewsTypeBean;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.NewsListContact;
import com.bralabex.dfjkt.ui.module_public.mvp.model.NewsListModel;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.viewpager.ViewPagerContact;

public class NewsListPresenter extends NewsListContact.INewsListPresenter {

    public NewsListPresenter(ViewPagerContact.IViewPagerView<NewsTypeBean> view) {
        super(view);
    }

    @Override
    public ViewPagerContact.IViewPagerModel<NewsTypeBean, ListItemResult<NewsTypeBean>> getViewPagerModel() {
        // Returns a new NewsListModel on each call rather than a kept instance.
        return new NewsListModel();
    }

}
