/*
 * Requests payment parameters for an existing order from one of two payment channels and returns
 * the Observable from the order API service. Both methods send identical parameters and differ
 * only in the endpoint and the response type.
 */
package com.bralabex.dfjkt.ui.module_order.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_order.api.OrderApiService;
import com.bralabex.dfjkt.ui.module_order.bean.WxPayWrapper;
import com.bralabex.dfjkt.ui.module_order.bean.ZfbPayBean;
import com.bralabex.dfjkt.ui.module_order.mvp.contranct.PayOrderContranct;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PayOrderModel implements PayOrderContranct.PayOrderModel {
    @Override
    public Observable<Result<ZfbPayBean>> payZfb(String orderNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("order_number", orderNumber);
        // Both calls send the fixed "tag_type" value "2", the same value
        // AgainOrderPresenter.postOrder sends when it creates the order.
        params.put("tag_type", "2");
        return HttpManager.getInstance().getService(OrderApiService.class)
                .PayZfb(params);
    }

    @Override
    public Observable<Result<WxPayWrapper>> payWx(String orderNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("order_number", orderNumber);
        params.put("tag_type", "2");
        return HttpManager.getInstance().getService(OrderApiService.class).PayWx(params);
    }
}
