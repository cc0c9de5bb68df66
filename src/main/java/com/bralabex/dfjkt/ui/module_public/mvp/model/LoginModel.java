/*
 * Wraps the login-related calls of HttpApiService: a login taking a parameter map, sending an SMS
 * code, changing the password, OauthsLogin and fetching the login protocol. Each method gets the
 * service proxy from the HttpManager singleton and returns the Observable as is, with no state, so
 * callers handle subscribing and disposal.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_public.bean.LoginBean;
import com.bralabex.dfjkt.ui.module_public.bean.SmsCodeBean;
import com.bralabex.dfjkt.ui.module_public.config.HttpApiService;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.LoginController;

import io.reactivex.Observable;

import java.util.Map;

public class LoginModel implements LoginController.LoginModel{

    @Override
    public Observable<Result<LoginBean>> getLogin(Map<String, String> map) {
        return HttpManager.getInstance().getService(HttpApiService.class).getLogin(map);
    }

    @Override
    public Observable<Result<SmsCodeBean>>  sendCode(String phone, String type) {
        // sendCode maps onto the service's getSmsCode; phone and type are forwarded without
        // validation.
        return HttpManager.getInstance().getService(HttpApiService.class).getSmsCode(phone,type);
    }

    @Override
    public Observable<Result> changePwd(Map<String, String> params) {
        return HttpManager.getInstance().getService(HttpApiService.class).changePwd(params);
    }

    @Override
    public Observable<Result<LoginBean>> OauthsLogin(Map<String, String> map) {
        // OauthsLogin returns the same LoginBean result type as getLogin, so both responses can be
        // handled the same way.
        return HttpManager.getInstance().getService(HttpApiService.class).OauthsLogin(map);
    }

    @Override
    public Observable<Result<JsonObject>> getLoginProtocol() {
        return HttpManager.getInstance().getService(HttpApiService.class).getLoginProtocol();
    }

}
