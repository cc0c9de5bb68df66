/*
 * Supplies both the paged book list and the book categories from BookApiService.
 * BooksListPresenter uses getBookList, and the same class is also handed to BooksListMainPresenter
 * as its view-pager model. Both methods only build Observables, which run once a caller
 * subscribes.
 */
package com.bralabex.dfjkt.ui.module_books.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_books.bean.BookClassifyBean;
import com.bralabex.dfjkt.ui.module_books.bean.BookInfoBean;
import com.bralabex.dfjkt.ui.module_books.config.BookApiService;
import com.bralabex.dfjkt.ui.module_books.contact.BooksListContact;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public class BooksListModel implements BooksListContact.IBooksListModel {
    @Override
    public Observable<ListItemResult<BookInfoBean>> getBookList(int page, int classifyId) {
        // The leading argument is always 0 and the page size is fixed at 10 books per request.
        return HttpManager.getInstance().getService(BookApiService.class)
                .getBookList(0, page, classifyId, 10);
    }

    @Override
    public Observable<ListResult<BookClassifyBean>> getClassify() {
        return HttpManager.getInstance().getService(BookApiService.class)
                .getBooksClassify();
    }
}
