/*
 * Drives the login screen by tracking whether the user signs in with a password or an SMS code,
 * then building the request form for password, code or third-party (openid) login and sending it
 * through the model via HttpManager. Each request's observer shows and hides the loading view,
 * registers its Disposable with addSubscribe, and routes errors to a toast. Both login paths end
 * in loginSuccess, which stores the returned account through AppUserInfoHelper, posts an RxBus
 * event and tells the view to finish. The login form depends on mCurrentLoginType, so the mode
 * chosen with changeLoginType decides which fields are sent.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.basic.utils.PhoneUtils;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_public.bean.LoginBean;
import com.bralabex.dfjkt.ui.module_public.bean.SmsCodeBean;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.LoginController;
import com.bralabex.dfjkt.ui.module_public.mvp.model.LoginModel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class LoginPresent extends LoginController.LoginPresenter {
    private static final int LOGIN_TYPE_PWD = 0;
    private static final int LOGIN_TYPE_CODE = 1;
    /**
     * Starts in password mode. changeLoginType flips it, and login and handleForgetClick read it,
     * so the view's mode and this field must stay in step.
     */
    private int mCurrentLoginType = LOGIN_TYPE_PWD;

    public LoginPresent(LoginController.LoginView mView) {
        this.mView = mView;
        mModel = new LoginModel();
    }

    @Override
    public void oauthLogin(String type, String openId) {
        // Delegates with a null code, mobile and password, so the overload below sends only
        // openid, type and device_type.
        oauthLogin(null, null, openId, type, null);
    }


    @Override
    public void changeLoginType() {
        // Toggles between the two modes. Both branches end with updateLoginType receiving the new
        // value, which is 0 for password and 1 for code.
        if (mCurrentLoginType == LOGIN_TYPE_PWD) {
            mCurrentLoginType = LOGIN_TYPE_CODE;
            mView.showCodeLoginView();
        } else {
            mView.showPwdLoginView();
            mCurrentLoginType = LOGIN_TYPE_PWD;
        }
        mView.updateLoginType(mCurrentLoginType);
    }

    @Override
    public void login(String phone, String pwd) {
        // Reads the device identifier, which is sent as device_id with every password or code
        // login.
        String imei = PhoneUtils.newInstance().getIMEI(AppUtils.getContext());
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // In code mode the pwd argument carries the SMS code: it goes into sms_code and user_pass
        // gets a fixed value, so both modes send the same keys. For example, login(phone, "4829")
        // in code mode sends mobile, user_pass=000000 and sms_code=4829.
        if (mCurrentLoginType == LOGIN_TYPE_PWD) {
            map.put("user_pass", pwd);
        } else {
            map.put("user_pass", "000000");
            map.put("sms_code", pwd);
        }
        map.put("device_id", imei);
        map.put("device_type", "4");
        HttpManager.getInstance().commonRequest(((LoginController.LoginModel) mModel).getLogin(map), new BJYNetObserver<Result<LoginBean>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(Result<LoginBean> data) {
                // The phone is saved before the result is inspected, so it is remembered for new
                // and existing users alike.
                mView.savePhone(phone);
                LoginBean loginBean = data.getData();
                //判断是否是第一次登录
                if(loginBean.getIs_new_user()==1){
                  mView.jumpToPasswordPage(pwd,phone);
                }
                loginSuccess(data);


            }

            @Override
            public void onFail(ApiException e) {
                // Closes the loading view itself rather than relying on onComplete.
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registers the request's Disposable through addSubscribe, as every request in
                // this presenter does.
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }
        });
    }

    /**
     * Shared end of password and third-party login. It saves the account before posting event 3302
     * and calling loginFinish, so the stored user info is already in place when either runs.
     */
    private void loginSuccess(Result<LoginBean> result) {
        saveData(result);
        RxBus.getInstanceBus().post(new RxMessageBean(3302, null, null));
        mView.loginFinish(result);
    }

    @Override
    public void sendCode(String phone) {
        // Requests a code with the purpose string "login". The countdown starts in onPreRequest,
        // before any reply; it keeps running on success, and onFail stops it with endCountDown.
        HttpManager.getInstance().commonRequest(((LoginController.LoginModel) mModel).sendCode(phone, "login"), new BJYNetObserver<Result<SmsCodeBean>>() {
            @Override
            public void onPreRequest() {
                mView.beginCountDown();
            }

            @Override
            public void onSuccess(Result<SmsCodeBean> smsCodeBeanResult) {
                // The server's message text is shown as the confirmation.
                mView.showToastMsg(smsCodeBeanResult.getMsg());

            }

            @Override
            public void onFail(ApiException e) {
                mView.endCountDown();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void oauthLogin(String code, String mobile, String openId, String type, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("openid", openId);
        map.put("type", type);
        if (code != null) {
            map.put("sms_code", code);
        }
        if (mobile != null) {
            map.put("mobile", mobile);
        }
        map.put("device_type", "1");
        if (pwd != null) {
            map.put("user_pass", pwd);
        }
        HttpManager.getInstance().commonRequest(((LoginController.LoginModel) mModel).OauthsLogin(map), new BJYNetObserver<Result<LoginBean>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV("验证中...");
            }

            @Override
            public void onSuccess(Result<LoginBean> data) {
                // Unlike password login, no new-user check is made; the result goes straight to
                // loginSuccess.
                mView.closeLoadV();
                loginSuccess(data);

            }

            @Override
            public void onFail(ApiException e) {
                mView.closeLoadV();
                // Error code 210 is handed to oauthLoginFails together with the openid and type,
                // so the view receives them. Every other error is only toasted.
                if (e.getErrorCode() == 210) {
                    mView.oauthLoginFails(e.getMessage(), e.getErrorCode(), openId, type);
                } else {
                    mView.showToastMsg(e.getMessage());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void handleForgetClick() {
        // Forgot-password opens only in password mode; in code mode the click does nothing.
        if (mCurrentLoginType == LOGIN_TYPE_PWD) {
            mView.startForgetActivity();
        }
    }

    @Override
    public void getLoginProtocol() {
        HttpManager.getInstance().commonRequest(((LoginController.LoginModel) mModel).getLoginProtocol(), new BJYNetObserver<Result<JsonObject>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV("验证中...");
            }

            @Override
            public void onSuccess(Result<JsonObject> jsonObjectResult) {
                mView.closeLoadV();
                JsonObject jsonObject = jsonObjectResult.getData();
                // Only a "content" field is used. When it is absent, the loader is closed and
                // nothing is shown.
                if (jsonObject.has("content")) {
                    String result = jsonObject.get("content").getAsString();
                    mView.showProtocolContent(result);
                }
            }

            @Override
            public void onFail(ApiException e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 保存用户信息
     */
    private void saveData(Result<LoginBean> result) {
        // Maps the server account onto UserLoginBean. Numeric id, sex and status become strings by
        // concatenation, is_vip becomes a boolean (1 means VIP), and the token comes from
        // remember_token.
        LoginBean accountBean = result.getData();
        UserLoginBean userLoginBean = new UserLoginBean();
        userLoginBean.setUid(accountBean.getId() + "");
        userLoginBean.setUserAval(accountBean.getAvatar());
        userLoginBean.setUserType(accountBean.getUser_type());
        userLoginBean.setUserBri(accountBean.getBirthday());
        userLoginBean.setUserPhone(accountBean.getMobile());
        userLoginBean.setUserSex(accountBean.getSex() + "");
        userLoginBean.setUserToken(accountBean.getRemember_token());
        userLoginBean.setUserAcc(accountBean.getStatus() + "");
        userLoginBean.setUserNiceName(accountBean.getUser_nickname());
        userLoginBean.setVip(accountBean.getIs_vip() == 1);
        userLoginBean.setUserExt(accountBean.getSignature());
        userLoginBean.setUserPwd(accountBean.getId() + "");
        // Stores the mapped user through the same helper whose getUserInfo() NewsDetailPresenter
        // checks before user actions.
        AppUserInfoHelper.getInstance().saveLoginInfo(userLoginBean);
    }
}
