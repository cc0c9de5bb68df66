/*
 * Pairs an OrderInfoData with an OrderGroupInfo through plain getters and setters; unlike the
 * other beans here, it is not Parcelable.
 */
package com.bralabex.dfjkt.ui.module_order.bean;

public class OrderInfoBean {
    private OrderInfoData info;
    private OrderGroupInfo group;

    public OrderInfoData getInfo() {
        return info;
    }

    public void setInfo(OrderInfoData info) {
        this.info = info;
    }

    public OrderGroupInfo getGroup() {
        return group;
    }

    public void setGroup(OrderGroupInfo group) {
        this.group = group;
    }
}
