/*
 * Places a membership order by forwarding the caller's parameter map to the service's downOrder
 * call; MemberStorePresenter builds that map from the selected VIP option and reads the first
 * returned order.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.model;

import com.baijiayun.basic.bean.DownOrderData;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_user.config.HttpApiService;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.MemberStoreContract;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.bean.ListResult;

public class MemberStoreModel implements MemberStoreContract.IMemberStoreModel {

    @Override
    public Observable<ListResult<DownOrderData>> downOrder(Map<String, String> params) {
        return HttpManager.getInstance().getService(HttpApiService.class).downOrder(params);
    }
}
