/*
 * Builds the books home page request from BookApiService. BooksMainPresenter runs it through
 * HttpManager.commonRequest and gives the BookHomeBean to its view.
 */
package com.bralabex.dfjkt.ui.module_books.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_books.bean.BookHomeBean;
import com.bralabex.dfjkt.ui.module_books.config.BookApiService;
import com.bralabex.dfjkt.ui.module_books.contact.BooksMainContact;

import io.reactivex.Observable;

public class BooksMainModel implements BooksMainContact.IBooksMainModel {

    @Override
    public Observable<Result<BookHomeBean>> getBookHomeData() {
        return HttpManager.getInstance().getService(BookApiService.class)
                .getBookHomeData();
    }
}
