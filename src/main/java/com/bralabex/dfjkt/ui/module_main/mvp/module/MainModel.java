/*
 * Provides the main screen's two requests: notice info as a raw Gson JsonObject and app
 * configuration wrapped in Result. Each is returned as an observable for the presenter to
 * subscribe.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.module;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_main.api.MainApiService;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.MainContract;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.AppConfigBean;

public class MainModel implements MainContract.IMainModel {
    @Override
    public Observable<JsonObject> getNoticeInfo(int noticeType) {
        // A raw JsonObject leaves all field parsing to the caller, unlike the typed Result from
        // getAppConfigInfo.
        return HttpManager.getInstance().getService(MainApiService.class).getNoticeInfo();
    }

    @Override
    public Observable<Result<AppConfigBean>> getAppConfigInfo() {
        return HttpManager.getInstance().getService(MainApiService.class).getAppConfigInfo();
    }

}
