/*
 * Plugs books into the multi-refresh list template. The base presenter is given the view, and
 * getListObservable forwards each page and category id to BooksListModel, which asks for 10 books
 * per page.
 */
package com.bralabex.dfjkt.ui.module_books.presenter;

import com.bralabex.dfjkt.ui.module_books.bean.BookInfoBean;
import com.bralabex.dfjkt.ui.module_books.contact.BooksListContact;
import com.bralabex.dfjkt.ui.module_books.model.BooksListModel;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.multirefresh.IMultiRefreshView;
import www.baijiayun.module_common.template.multirefresh.MultiRefreshPresenter;

public class BooksListPresenter extends MultiRefreshPresenter<BookInfoBean, ListItemResult<BookInfoBean>,
        IMultiRefreshView<BookInfoBean>, BooksListContact.IBooksListModel> {


    public BooksListPresenter(IMultiRefreshView<BookInfoBean> view) {
        super(view);
        // getListObservable relies on mModel, which is set only after super returns.
        this.mModel = new BooksListModel();
    }

    @Override
    public Observable<ListItemResult<BookInfoBean>> getListObservable(int page, int classifyId) {
        return mModel.getBookList(page, classifyId);
    }
}
