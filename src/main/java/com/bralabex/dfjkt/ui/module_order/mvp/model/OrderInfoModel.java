/*
 * Builds request parameters for the order-detail calls (detail lookup, posting a comment,
 * cancelling and confirming receipt) and returns the order API service's Observables for the
 * caller to subscribe to. The calls share no state, and each one obtains the service from the
 * HttpManager singleton.
 */
package com.bralabex.dfjkt.ui.module_order.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_order.api.OrderApiService;
import com.bralabex.dfjkt.ui.module_order.bean.OrderInfoBean;
import com.bralabex.dfjkt.ui.module_order.mvp.contranct.OrderInfoContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import www.baijiayun.module_common.bean.ListResult;

public class OrderInfoModel implements OrderInfoContract.OrderInfoModel {
    @Override
    public Observable<Result<OrderInfoBean>> getOrderInfo(int orderId) {
        // The int id is sent as its decimal string under "order_id", so 15 becomes "15".
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(orderId));
        return HttpManager.getInstance().getService(OrderApiService.class)
                .getOrderInfo(params);
    }

    @Override
    public Observable<Result> postComment(String orderNumber, String shopId, int type, String content, String rate) {
        Map<String, String> params = new HashMap<>();
        // shopId is sent under "course_id", content under "content" and rate under "grade", as
        // strings unchanged.
        params.put("course_id", shopId);
        params.put("order_number", orderNumber);
        params.put("content", content);
        params.put("grade", rate);
        // type is the only int parameter here, so it is the only value converted. The string
        // arguments go into the HashMap unchanged, including null.
        params.put("type", String.valueOf(type));
        return HttpManager.getInstance().getService(OrderApiService.class)
                .postOrderComment(params);
    }

    @Override
    public Observable<ListResult> cancelOrder(String orderId, String userId) {
        // Cancel and receive pass their ids as separate arguments rather than a map, and cancel's
        // response is a ListResult instead of a Result.
        return HttpManager.getInstance().getService(OrderApiService.class)
                .cancelOrder(orderId,userId);
    }

    @Override
    public Observable<Result> receiveOrder(int orderId, String userId) {
        return HttpManager.getInstance().getService(OrderApiService.class)
                .receiveOrder(orderId,userId);
    }
}
