/*
 * ARouter interceptor that watches navigation to "/order/again" and, for items with a zero price,
 * may place the order itself instead of opening that page. Items of shop type 3, or flagged
 * need_address, and every other route go on through onContinue. Otherwise postOrder sends the
 * order through AgainOrderModel.downOrder. A 200 status interrupts the navigation and posts an
 * RxOrderMessage with code 333 and the shop type and id on RxBus, while a failed request
 * interrupts with the ApiException.
 */
package com.bralabex.dfjkt.ui.module_order.interceptor;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.google.gson.JsonElement;
import com.bralabex.dfjkt.ui.module_order.mvp.model.AgainOrderModel;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * ARouter orders interceptors by this priority value.
 */
@Interceptor(priority = 6)
public class PriceFreeInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Only this exact path is inspected; every other route passes straight through.
        if ("/order/again".equals(postcard.getPath())){
            Bundle extras = postcard.getExtras();
            // A missing shop_price reads as 0, so an absent price is handled the same as a free
            // item.
            int shopPrice = extras.getInt("shop_price", 0);
            if (shopPrice == 0){
                int shopId = extras.getInt("shop_id");
                int shopType = extras.getInt("shop_type");
                // Free items of shop type 3, or marked need_address, still open the page; other
                // free items are ordered here without showing it.
                if (shopType == 3 || extras.getBoolean("need_address", false)){
                    callback.onContinue(postcard);
                }else {
                    postOrder(shopType, shopId, callback);
                }
            }else {
                callback.onContinue(postcard);
            }
        }else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        // ARouter calls init when it sets up interceptors; the Context is held only through a weak
        // reference, so it can still be collected.
        mContext = new WeakReference<>(context);
    }


    private WeakReference<Context> mContext;


    /**
     * Sends fixed tag_type and coupon_id values, with order_type taken from getOrderShopType, as
     * the downOrder query map.
     */
    private void postOrder(int shopType, int shopId, InterceptorCallback callback) {
        Map<String, String> data = new HashMap<>();
        data.put("shop_id", String.valueOf(shopId));
        data.put("order_type", String.valueOf(getOrderShopType(shopType)));
        data.put("tag_type", "2");
        data.put("coupon_id", "0");

        HttpManager.getInstance().commonRequest(new AgainOrderModel().downOrder(data), new BJYNetObserver<Result<JsonElement>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Result<JsonElement> data) {
                // Navigation is interrupted with null before the bus post, and the message carries
                // the same shop type and id that were read from the extras.
                if (data.getStatus() == 200) {
                    //回调一个空， 告诉里面要继续跳转的界面已经拦截
                    callback.onInterrupt(null);
                    RxBus.getInstanceBus().post(new RxOrderMessage(333, shopType, shopId));
                }
            }

            @Override
            public void onFail(ApiException e) {
                // The ApiException becomes the interrupt reason, so the navigation is stopped and
                // the caller receives the error.
                callback.onInterrupt(e);
            }

            @Override
            public void onPreRequest() {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Shop types 3, 4, 6 and 7 are sent unchanged; any other value, for example 2 or 5, is sent as
     * 1.
     */
    private int getOrderShopType(int shopType) {
        switch (shopType) {
            case 3:
            case 4:
            case 6:
            case 7:
                return shopType;
        }
        return 1;
    }
}
