/*
 * Holds the book endpoint paths. BOOK_INDEX's leading slash makes Retrofit resolve it from the
 * host root, and the others resolve from the base URL's path.
 */
package com.bralabex.dfjkt.ui.module_books.config;

public interface BookHttpUrlConfig {

    String BOOK_INDEX = "/api/app/book/index";
    String BOOK_LIST = "api/app/book";
    String BOOK_CLASSIFY = "api/app/book/classify";
    String BOOK_DETAIL = "api/app/bookInfo/book_id={book_id}/st={st}";
}
