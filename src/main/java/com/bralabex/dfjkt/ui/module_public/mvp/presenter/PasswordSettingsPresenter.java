/*
 * Drives a password page that works in four modes chosen by a page-type constant: setting a
 * password, binding a phone, recovering a password, and setting a password for the first time.
 * initPageType must run first, because it stores the mode and the phone, code, open id and
 * third-party type that handleSendCode and handleSubmit read later. handleSendCode and
 * changePassword send their requests through the login model via HttpManager and report results
 * back to the view. The bind-phone mode sends no request of its own and instead hands its inputs
 * to the view.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.presenter;

import android.text.TextUtils;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_public.bean.SmsCodeBean;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.LoginController;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.PasswordSettingsContract;
import com.bralabex.dfjkt.ui.module_public.mvp.model.LoginModel;
import com.bralabex.dfjkt.ui.module_public.mvp.model.PasswordSettingsModel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import www.baijiayun.module_common.config.CommonConstant;

public class PasswordSettingsPresenter extends PasswordSettingsContract.PasswordSettingsPresenter {

    /**
     * Page-type constant from CommonConstant. It picks the view in initPageType, the SMS type in
     * handleSendCode and the input checks in handleSubmit.
     */
    private int mPageType;
    /**
     * The stored code and phone are read only by the TYPE_SET_PWD_FIRST branch of handleSubmit.
     * Every other mode uses the values passed into that call.
     */
    private String mCode;
    private String mPhone;
    /**
     * No request here reads these two. handleSubmit only forwards them, open id first, to the
     * view's bindPhone in the TYPE_BIND_PHONE mode.
     */
    private String mOpenId;
    private String mThirdType;
    /**
     * Handles both the SMS code request and the password change.
     */
    private final LoginController.LoginModel mLoginModel;

    public PasswordSettingsPresenter(PasswordSettingsContract.IPasswordSettingsView view) {
        mView = view;
        mModel = new PasswordSettingsModel();
        mLoginModel = new LoginModel();
    }

    @Override
    public void initPageType(int pageType, String code, String phone, String openid, String thirdType) {
        mPageType = pageType;
        mCode =code;
        mPhone = phone;
        mOpenId = openid;
        mThirdType = thirdType;
        // A page type that matches no case still stores the values above but shows no view. Later
        // handleSubmit calls then do nothing.
        switch (pageType) {
            case CommonConstant.TYPE_SET_PWD:
                //设置密码
                mView.showSetPwdView();
                break;
            case CommonConstant.TYPE_BIND_PHONE:
                //绑定手机设置密码
                mView.showBindPhoneView();
                break;
            case CommonConstant.TYPE_FIND_PWD:
                //找回密码
                mView.showFindPwdView();
                break;
            case CommonConstant.TYPE_SET_PWD_FIRST:
                //第一次绑定手机设置密码
                mView.showSetPwdViewFirst();
                break;
        }

    }

    @Override
    public void handleSendCode(String phone) {
        // Only the phone binding page type requests the "loginOauths" SMS type. Every other page
        // type uses "login".
        String smsType = mPageType == CommonConstant.TYPE_BIND_PHONE ? "loginOauths" : "login";
        HttpManager.getInstance().commonRequest(mLoginModel.sendCode(phone, smsType),
            new BJYNetObserver<Result<SmsCodeBean>>() {
                @Override
                public void onPreRequest() {
                    // The countdown starts before any response arrives. onFail ends it so the user
                    // can ask for a new code.
                    mView.beginCountDown();
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    // Registers the request with the base presenter through addSubscribe.
                    addSubscribe(disposable);
                }

                @Override
                public void onSuccess(Result<SmsCodeBean> smsCodeBeanResult) {
                    // On success the countdown keeps running and only the server message is shown.
                    mView.showToastMsg(smsCodeBeanResult.getMsg());
                }

                @Override
                public void onFail(ApiException e) {
                    mView.endCountDown();
                    mView.showToastMsg(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
    }

    @Override
    public void handleSubmit(String phone, String code, String password, String rePassword) {

        // Each branch returns early with a toast when a required input is empty. A page type with
        // no matching case does nothing.
        switch (mPageType) {
            // The first-time page ignores the phone and code passed in and uses the ones stored by
            // initPageType. Here both passwords must be present and equal. The other page types
            // never compare rePassword.
            case CommonConstant.TYPE_SET_PWD_FIRST:
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(rePassword)) {
                    mView.showPasswordEmptyToast();
                    return;
                }
                if (!password.equals(rePassword)) {
                    mView.showPasswordNotEqualsToast();
                    return;
                }
                changePassword(password, mPhone, mCode);
                break;
            case CommonConstant.TYPE_SET_PWD:
                // This mode checks only the password and the code, not the phone.
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(code)) {
                    mView.showPasswordAndCodeEmptyToast();
                    return;
                }
                changePassword(password, phone, code);
                break;
            case CommonConstant.TYPE_BIND_PHONE:
                // This mode also requires the phone. It sends no request itself: the view receives
                // the inputs plus the stored open id and third-party type.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
                    mView.showPasswordAndCodeEmptyToast();
                    return;
                }
                mView.bindPhone(password, phone, code, mOpenId, mThirdType);
                break;
            case CommonConstant.TYPE_FIND_PWD:
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(code)) {
                    mView.showPasswordAndCodeEmptyToast();
                    return;
                }
                changePassword(password, phone, code);
                break;

        }

    }

    private void changePassword(String password, String phone, String code) {
        // The map keys are the request field names. For TYPE_SET_PWD and TYPE_FIND_PWD the phone
        // is not checked here, so an empty phone is sent as is.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_pass", password);
        map.put("mobile", phone);
        map.put("sms_code", code);
        HttpManager.getInstance().commonRequest(mLoginModel.changePwd(map),
            new BJYNetObserver<Result>() {
                @Override
                public void onPreRequest() {
                    // This starts the same view countdown used for the SMS code, and onFail ends
                    // it.
                    mView.beginCountDown();
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    addSubscribe(disposable);
                }

                @Override
                public void onSuccess(Result result) {
                    mView.showToastMsg(result.getMsg());
                    // A successful change shows the server message and then closes the page
                    // through the view's finishWork.
                    mView.finishWork();
                }

                @Override
                public void onFail(ApiException e) {
                    mView.endCountDown();
                    mView.showToastMsg(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
    }

}
