/*
 * Relative paths, without a leading slash, for the order, payment, coupon, address, comment,
 * shop-info and receipt requests.
 */
package com.bralabex.dfjkt.ui.module_order.config;

public interface OrderHttpUrlConfig {

    String ORDERINFO="api/order/orderdetails";
    String DOWNORDER="api/down_order";
    String PAYWX="api/order/wxpay";
    String PAYZFB="api/order/alipay";
    String ORDERLIST="api/order";
    String CANCEL_ORDER="api/order/cancelorder";
    /**
     * The {classify_id} placeholder sits inside the path string itself and has to be replaced with
     * a real id before the request is sent.
     */
    String ORDER_COUPON_LSIT="api/app/userCanCouponList/classify_id={classify_id}";
    //收货地址
    String ADDRESS ="api/app/address";
    //发布评论
    String POSTCOMMENTORDER ="api/app/storeComment";
    //拼课界面信息
    String SHOP_INFO="api/order/shopinfo";
    //确认收货
    String RECEIVE="api/order/receive";
}
