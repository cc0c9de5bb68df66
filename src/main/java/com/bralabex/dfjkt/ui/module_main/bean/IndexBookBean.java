package com.bralabex.dfjkt.ui.module_main.bean;

import java.util.List;

/**
 * A group of books on the home page (IndexBean.bookList).
 */
public class IndexBookBean {
    private int id;
    private String name;
    private List<IndexBookItem> book_list;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<IndexBookItem> getBook_list() {
        return book_list;
    }
}
