/*
 * Connects the shared view-pager template to book categories. The view goes to the base presenter,
 * and getViewPagerModel supplies a BooksListModel typed to yield a ListResult of BookClassifyBean.
 */
package com.bralabex.dfjkt.ui.module_books.presenter;

import com.bralabex.dfjkt.ui.module_books.bean.BookClassifyBean;
import com.bralabex.dfjkt.ui.module_books.model.BooksListModel;

import www.baijiayun.module_common.bean.ListResult;
import www.baijiayun.module_common.template.viewpager.ViewPagerContact;

public class BooksListMainPresenter extends ViewPagerContact.ViewPagerPresenter<BookClassifyBean, ListResult<BookClassifyBean>> {

    public BooksListMainPresenter(ViewPagerContact.IViewPagerView<BookClassifyBean> view) {
        super(view);
    }

    @Override
    public ViewPagerContact.IViewPagerModel<BookClassifyBean, ListResult<BookClassifyBean>> getViewPagerModel() {
        // Each call creates a new model instance.
        return new BooksListModel();
    }
}
