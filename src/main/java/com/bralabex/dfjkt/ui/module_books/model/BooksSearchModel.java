/*
 * Backs the shared search template for books by turning a keyword and page into a book list
 * request. It uses the same call shape as the category list, with the keyword in place of a
 * category id.
 */
package com.bralabex.dfjkt.ui.module_books.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_books.bean.BookInfoBean;
import com.bralabex.dfjkt.ui.module_books.config.BookApiService;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.search.SearchContract;

public class BooksSearchModel implements SearchContract.SearchModel<BookInfoBean> {
    @Override
    public Observable<ListItemResult<BookInfoBean>> getList(String keyword, int page) {
        // As in BooksListModel, 0 is sent first and each page holds 10 books.
        return HttpManager.getInstance().getService(BookApiService.class)
                .getBookList(0, page, keyword, 10);
    }
}
