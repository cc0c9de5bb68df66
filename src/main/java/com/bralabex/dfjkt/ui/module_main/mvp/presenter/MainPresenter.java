/*
 * Sends the notice and app-config requests for the main screen. The notice response is read by
 * hand from raw JSON, stored in shared preferences and broadcast over RxBus.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.presenter;

import android.content.Context;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.helper.SharedPrefsHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.MainContract;
import com.bralabex.dfjkt.ui.module_main.mvp.module.MainModel;

import io.reactivex.disposables.Disposable;

import www.baijiayun.module_common.bean.AppConfigBean;

public class MainPresenter extends MainContract.IMainPresenter {

    public MainPresenter(MainContract.IMainView mView) {
        this.mView = mView;
        this.mModel = new MainModel();
    }

    @Override
    public void getNoticeInfo() {
        HttpManager.getInstance().commonRequest(((MainContract.IMainModel) mModel).getNoticeInfo(7), new BJYNetObserver<JsonObject>() {
            @Override
            public void onSuccess(JsonObject jsonObject) {
                // Only a body whose code field is 200 is used, and other codes give no view
                // feedback. The code, data and is_new fields must all be present for these Gson
                // getter chains to succeed.
                if (jsonObject.get("code").getAsInt() == 200) {
                    int newType = jsonObject.get("data").getAsJsonObject().get("is_new").getAsInt();
                    // This cast requires mView to be a Context, such as an Activity. The
                    // application context is used for the preference write.
                    SharedPrefsHelper.saveCommonInfo(((Context) mView).getApplicationContext(), "notice_type", newType);
                    // Subscribers listening for message code 3301 receive the is_new value as a
                    // string, so 1 becomes "1".
                    RxBus.getInstanceBus().post(new RxMessageBean(3301, null, String.valueOf(newType)));
                }
            }

            @Override
            public void onPreRequest() {

            }

            @Override
            public void onFail(ApiException e) {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getAppConfigInfo() {
        HttpManager.getInstance().commonRequest(((MainContract.IMainModel) mModel).getAppConfigInfo(), new BJYNetObserver<Result<AppConfigBean>>() {
            @Override
            public void onSuccess(Result<AppConfigBean> appConfigBeanResult) {

            }

            @Override
            public void onPreRequest() {

            }

            @Override
            public void onFail(ApiException e) {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
