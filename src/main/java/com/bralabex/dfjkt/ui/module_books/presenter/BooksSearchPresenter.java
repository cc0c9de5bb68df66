/*
 * Gives the shared search presenter its books data source. getSearchModel returns a
 * BooksSearchModel, which turns a keyword and page into a book list request.
 */
package com.bralabex.dfjkt.ui.module_books.presenter;

import com.bralabex.dfjkt.ui.module_books.bean.BookInfoBean;
import com.bralabex.dfjkt.ui.module_books.model.BooksSearchModel;

import www.baijiayun.module_common.template.search.SearchContract;
import www.baijiayun.module_common.template.search.SearchPresenter;

public class BooksSearchPresenter extends SearchPresenter<BookInfoBean> {
    public BooksSearchPresenter(SearchContract.SearchView<BookInfoBean> view) {
        super(view);
    }

    @Override
    protected SearchContract.SearchModel<BookInfoBean> getSearchModel() {
        return new BooksSearchModel();
    }
}
