/*
 * Fetches one page of the current user's orders filtered by pay state, reading the user id from
 * the shared user-info singleton when the request is built.
 */
package com.bralabex.dfjkt.ui.module_order.mvp.model;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_order.api.OrderApiService;
import com.bralabex.dfjkt.ui.module_order.bean.OrderData;
import com.bralabex.dfjkt.ui.module_order.mvp.contranct.OrderContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import www.baijiayun.module_common.bean.DataListResult;

public class OrderModel implements OrderContract.OrderModel {
	@Override
	public Observable<DataListResult<OrderData>> getOrderList(int payState, int page) {
		Map<String,String> params=new HashMap<>();
		params.put("pay_states", String.valueOf(payState));
		params.put("page",String.valueOf(page));
		// User info must already be present when this runs. page and payState are sent as decimal
		// strings, so page 2 is sent as "2".
		params.put("user_id",AppUserInfoHelper.getInstance().getUserInfo().getUid());
		return HttpManager.getInstance().getService(OrderApiService.class)
				.getOrderListData(params);
	}
}
