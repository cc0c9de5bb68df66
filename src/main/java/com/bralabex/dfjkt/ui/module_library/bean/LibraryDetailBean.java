/*
 * Holds a library detail response: the item info, its coupon list and the spellGroup group-buy
 * data. The accessors only store and return the fields, so any part missing from the source stays
 * null.
 */
package com.bralabex.dfjkt.ui.module_library.bean;

import com.baijiayun.basic.bean.CouponBean;

import java.util.List;

import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;

public class LibraryDetailBean {

    private LibraryInfoBean info;

    private List<CouponBean> couponList;

    /**
     * 组团信息
     */
    private GroupBuyBean spellGroup;

    public GroupBuyBean getSpellGroup() {
        return spellGroup;
    }

    public void setSpellGroup(GroupBuyBean spellGroup) {
        this.spellGroup = spellGroup;
    }

    public LibraryInfoBean getInfo() {
        return info;
    }

    public void setInfo(LibraryInfoBean info) {
        this.info = info;
    }

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponBean> couponList) {
        this.couponList = couponList;
    }
}
