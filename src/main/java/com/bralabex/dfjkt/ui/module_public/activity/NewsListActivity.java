/*
 * Presents news categories as swipeable pages built by the ViewPagerActivity template, each page
 * an instance of NewsListFragment. For each NewsTypeBean the template gets a numeric type from the
 * bean's id and a tab label from its name. NewsListPresenter is created with this activity as its
 * view.
 */
package com.bralabex.dfjkt.ui.module_public.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bralabex.dfjkt.ui.module_public.R;
import com.bralabex.dfjkt.ui.module_public.bean.NewsTypeBean;
import com.bralabex.dfjkt.ui.module_public.fragment.NewsListFragment;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.NewsListContact;
import com.bralabex.dfjkt.ui.module_public.mvp.presenter.NewsListPresenter;

import www.baijiayun.module_common.template.viewpager.ViewPagerActivity;
import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

@Route(path = "/public/newslist")
public class NewsListActivity extends
        ViewPagerActivity<NewsTypeBean, NewsListContact.INewsListPresenter> implements NewsListContact.INewsListView {

    @Override
    protected int getPageTitleRes() {
        return R.string.public_news_main;
    }

    @Override
    protected Class<? extends ViewPagerFragment> getFragmentClass() {
        return NewsListFragment.class;
    }

    @Override
    protected int getClassifyType(NewsTypeBean classifyBean) {
        // The category id serves as the page's classify type.
        return classifyBean.getId();
    }

    @Override
    public String getClassifyTitle(NewsTypeBean classifyBean) {
        return classifyBean.getName();
    }

    @Override
    protected NewsListContact.INewsListPresenter onCreatePresenter() {
        return new NewsListPresenter(this);
    }

}
