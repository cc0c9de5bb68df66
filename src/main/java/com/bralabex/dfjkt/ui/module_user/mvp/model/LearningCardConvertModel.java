/*
 * Builds the request map for redeeming a learning card and returns the service Observable without
 * subscribing. The card number and password are always sent, the address id is optional, and a
 * fixed tag_type is always added.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.model;

import android.util.ArrayMap;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.utils.StringUtils;
import com.bralabex.dfjkt.ui.module_user.config.HttpApiService;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.LearningCardConvertContract;

import io.reactivex.Observable;

import java.util.Map;

public class LearningCardConvertModel implements LearningCardConvertContract.ILearningCardConvertModel {

    @Override
    public Observable<Result> convertLearningCard(String cardNumber, String cardPsw, String addressId) {
        Map<String, String> params = new ArrayMap<>();
        params.put("card_number", cardNumber);
        params.put("password", cardPsw);
        // An empty or null id, which the presenter passes when no address is chosen, leaves the
        // key out.
        if (!StringUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }
        params.put("tag_type", "2");
        return HttpManager.getInstance().getService(HttpApiService.class).convertLearningCard(params);
    }
}
