/*
 * Declares the order module's Retrofit endpoints, each returning an RxJava Observable that wraps
 * the server result. All POST calls are form-encoded: most take a caller-built field map, while
 * cancelOrder and receiveOrder name their order and user fields. The two GET calls fetch coupons,
 * with the classify id placed in the path and dis_type sent as a query parameter, and the address
 * list.
 */
package com.bralabex.dfjkt.ui.module_order.api;

import com.baijiayun.basic.bean.InfoResult;
import com.baijiayun.basic.bean.Result;
import com.google.gson.JsonElement;
import com.bralabex.dfjkt.ui.module_order.bean.CouponInfoBean;
import com.bralabex.dfjkt.ui.module_order.bean.OrderData;
import com.bralabex.dfjkt.ui.module_order.bean.OrderInfoBean;
import com.bralabex.dfjkt.ui.module_order.bean.ShopInfoBean;
import com.bralabex.dfjkt.ui.module_order.bean.WxPayWrapper;
import com.bralabex.dfjkt.ui.module_order.bean.ZfbPayBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.bean.DataListResult;
import www.baijiayun.module_common.bean.ListResult;

public interface OrderApiService {
    @FormUrlEncoded
    @POST("api/order")
    Observable<DataListResult<OrderData>> getOrderListData(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("api/order/shopinfo")
    Observable<InfoResult<ShopInfoBean>> getShopInfo(@FieldMap Map<String, String> data);

    /**
     * Returns a raw JsonElement payload, so the caller parses the order result itself.
     */
    @FormUrlEncoded
    @POST("api/down_order")
    Observable<Result<JsonElement>> downOrder(@FieldMap Map<String, String> params);

    /**
     * Payment calls take the same field-map form and differ only in path and response bean.
     */
    @FormUrlEncoded
    @POST("api/order/wxpay")
    Observable<Result<WxPayWrapper>> PayWx(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/order/alipay")
    Observable<Result<ZfbPayBean>> PayZfb(@FieldMap Map<String, String> params);


    /**
     * Sends order_id as a string, while receiveOrder sends it as an int; both travel as form text.
     */
    @FormUrlEncoded
    @POST("api/order/cancelorder")
    Observable<ListResult> cancelOrder(@Field("order_id") String order_id, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/order/orderdetails")
    Observable<Result<OrderInfoBean>> getOrderInfo(@FieldMap Map<String, String> params);

    /**
     * Uses an untyped Result, so callers can rely only on the wrapper's shared fields.
     */
    @FormUrlEncoded
    @POST("api/app/storeComment")
    Observable<Result> postOrderComment(@FieldMap Map<String, String> params);

    /**
     * Sends the numeric order id and the user id as form fields.
     */
    @FormUrlEncoded
    @POST("api/order/receive")
    Observable<Result> receiveOrder(@Field("order_id") int orderId, @Field("user_id") String userId);

    //获取优惠券
    @GET("api/app/userCanCouponList/classify_id={classify_id}")
    Observable<Result<CouponInfoBean>> getCouponList(@Path("classify_id") int type, @Query("dis_type") int dis_type);


    //获取地址列表
    @GET("api/app/address")
    Observable<ListResult<AddressBean>> getDefaultAddress();

}
