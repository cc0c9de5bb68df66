/*
 * Builds the request for one book's detail through the shared HTTP service for BookApiService and
 * returns it as an Observable, so the detail presenter decides when it runs. isBuy is passed
 * through unchanged.
 */
package com.bralabex.dfjkt.ui.module_books.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_books.bean.BookDetailBean;
import com.bralabex.dfjkt.ui.module_books.config.BookApiService;
import com.bralabex.dfjkt.ui.module_books.contact.BooksDetailContact;

import io.reactivex.Observable;

public class BooksDetailModel implements BooksDetailContact.IBooksDetailModel {

    @Override
    public Observable<Result<BookDetailBean>> getBooksDetail(int id, int isBuy) {
        return HttpManager.getInstance().getService(BookApiService.class)
                .getBooksDetail(id, isBuy);
    }
}
