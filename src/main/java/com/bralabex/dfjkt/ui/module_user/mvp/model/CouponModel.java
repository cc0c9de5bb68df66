/*
 * Fetches coupon data by handing the caller's query map unchanged to the getCoupon call of the
 * HttpApiService from HttpManager, and returns that Observable without subscribing, leaving that
 * to the caller.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_user.bean.CouponBean;
import com.bralabex.dfjkt.ui.module_user.config.HttpApiService;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.CouponContract;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

public class CouponModel implements CouponContract.ICouponModel {

    @Override
    public Observable<ListItemResult<CouponBean>> getCoupon(Map<String, String> maps) {
        return HttpManager.getInstance().getService(HttpApiService.class).getCoupon(maps);
    }

}
