package com.baijiayun.basic.bean;

/**
 * The order the server made for a purchase; zeroBuy marks one that costs nothing and needs no
 * payment.
 */
public class DownOrderData {
    private String order_number;
    private int order_price;
    private String shop_type;
    private int shop_id;
    private boolean zeroBuy;

    public String getOrder_number() {
        return order_number;
    }

    public int getOrder_price() {
        return order_price;
    }

    public String getShop_type() {
        return shop_type;
    }

    public int getShop_id() {
        return shop_id;
    }

    public boolean isZeroBuy() {
        return zeroBuy;
    }
}
