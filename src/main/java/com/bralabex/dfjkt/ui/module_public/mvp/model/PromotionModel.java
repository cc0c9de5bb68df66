/*
 * Wraps three HttpApiService calls: checkIsBecome, the promotion protocol and becomePromoter. Only
 * the protocol call reads app state, the stored user's token, and it returns a raw String rather
 * than a Result.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_public.config.HttpApiService;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.PromotionContact;

import io.reactivex.Observable;

public class PromotionModel implements PromotionContact.IPromotionModel {

    @Override
    public Observable<Result<JsonObject>> checkIsBecome() {
        return HttpManager.getInstance().getService(HttpApiService.class).checkIsBecome();
    }

    @Override
    public Observable<String> getPromotionProtocol() {
        // getUserInfo() is dereferenced without a null check, so this must be called only while a
        // user is stored; otherwise it throws a NullPointerException before any request is built.
        String token = AppUserInfoHelper.getInstance().getUserInfo().getUserToken();
        return HttpManager.getInstance().getService(HttpApiService.class).getPromotionProtocol(token);
    }

    @Override
    public Observable<Result<JsonObject>> becomePromoter() {
        return HttpManager.getInstance().getService(HttpApiService.class).becomePromoter();
    }
}
