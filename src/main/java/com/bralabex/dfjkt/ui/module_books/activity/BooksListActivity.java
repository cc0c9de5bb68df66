/*
 * Fills the category pager template with book categories and selects the requested tab once they
 * arrive.
 */
package com.bralabex.dfjkt.ui.module_books.activity;

import com.bralabex.dfjkt.ui.module_books.R;
import com.bralabex.dfjkt.ui.module_books.bean.BookClassifyBean;
import com.bralabex.dfjkt.ui.module_books.fragment.BooksListFragment;
import com.bralabex.dfjkt.ui.module_books.presenter.BooksListMainPresenter;

import java.util.List;

import www.baijiayun.module_common.template.viewpager.ViewPagerActivity;
import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

/**
 * Books by category: one BooksListFragment per BookClassifyBean, opened on the tab at
 * EXTRA_POSITION.
 */
public class BooksListActivity extends ViewPagerActivity<BookClassifyBean, BooksListMainPresenter> {

    /**
     * Intent key for the index of the starting tab.
     */
    public static final String EXTRA_POSITION = "extra_position";

    @Override
    protected BooksListMainPresenter onCreatePresenter() {
        return new BooksListMainPresenter(this);
    }

    @Override
    protected Class<? extends ViewPagerFragment> getFragmentClass() {
        // The template creates one page of this class per category.
        return BooksListFragment.class;
    }

    @Override
    protected int getPageTitleRes() {
        return R.string.books_books;
    }

    @Override
    protected int getClassifyType(BookClassifyBean classify) {
        // The category id serves as each page's type.
        return classify.getId();
    }

    @Override
    public String getClassifyTitle(BookClassifyBean classify) {
        return classify.getTitle();
    }

    @Override
    public void dataSuccess(List<BookClassifyBean> data) {
        // super runs first so that the pages exist before a tab is selected; then the tab at
        // EXTRA_POSITION, default 0, is shown without a scroll animation.
        super.dataSuccess(data);
        mViewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0), false);
    }
}
