/*
 * Holds the book home page payload returned by getBookHomeData: banners, categories,
 * recommendations and a list of books, each kept as a list.
 */
package com.bralabex.dfjkt.ui.module_books.bean;

import java.util.List;

import www.baijiayun.module_common.bean.BannerBean;

public class BookHomeBean {
    /**
     * These fields are package-private and named exactly like the response keys, so Gson fills
     * them directly; a key missing from the response leaves its list null rather than empty.
     */
    List<BannerBean> banner;
    List<BookClassifyBean> cateList;
    List<BookRecommendBean> recList;
    List<BookInfoBean> roundList;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<BookClassifyBean> getCateList() {
        return cateList;
    }

    public void setCateList(List<BookClassifyBean> cateList) {
        this.cateList = cateList;
    }

    public List<BookRecommendBean> getRecList() {
        return recList;
    }

    public void setRecList(List<BookRecommendBean> recList) {
        this.recList = recList;
    }

    public List<BookInfoBean> getRoundList() {
        return roundList;
    }

    public void setRoundList(List<BookInfoBean> roundList) {
        this.roundList = roundList;
    }
}
