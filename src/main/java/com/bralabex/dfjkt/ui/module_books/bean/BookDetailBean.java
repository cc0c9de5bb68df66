/*
 * Holds the book detail response: the book's own fields in info, the coupons offered for it, and
 * any group-buy data in spellGroup. IBooksDetailModel.getBooksDetail returns it wrapped in a
 * Result, and Gson leaves any of the three null when its key is absent.
 */
package com.bralabex.dfjkt.ui.module_books.bean;

import com.baijiayun.basic.bean.CouponBean;

import java.util.List;

import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;

public class BookDetailBean {


    private BookInfoBean info;
    private List<CouponBean> couponList;
    private GroupBuyBean spellGroup;

    public BookInfoBean getInfo() {
        return info;
    }

    public void setInfo(BookInfoBean info) {
        this.info = info;
    }

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponBean> couponList) {
        this.couponList = couponList;
    }

    public GroupBuyBean getSpellGroup() {
        return spellGroup;
    }

    public void setSpellGroup(GroupBuyBean spellGroup) {
        this.spellGroup = spellGroup;
    }
}
