package com.bralabex.dfjkt.ui.module_books.bean;

import java.util.List;

/**
 * A recommended group of the books home: its name and its books.
 */
public class BookRecommendBean {

    private String name;
    private List<BookInfoBean> book_list;

    public String getName() {
        return name;
    }

    public List<BookInfoBean> getBook_list() {
        return book_list;
    }
}
