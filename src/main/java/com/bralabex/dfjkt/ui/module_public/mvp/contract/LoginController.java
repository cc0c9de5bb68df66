/*
 * Contract for login. It covers password login, third-party login in two forms, SMS code sending,
 * the login protocol text and the jump to the forgot-password screen. Most model calls return a
 * Result-wrapped Observable; changePwd returns a bare Result. The view owns the code countdown,
 * switches between the code and password layouts, and gets separate success and failure callbacks
 * for third-party login.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_public.bean.LoginBean;
import com.bralabex.dfjkt.ui.module_public.bean.SmsCodeBean;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginController {

    interface LoginModel extends BaseModel {
        /**
         * Constants declared on an interface are implicitly public static final, so these are read
         * as LoginModel.SMS_TYPE_LOGIN without any instance.
         */
        String SMS_TYPE_REGISTER = "register";
        String SMS_TYPE_LOGIN = "login";
        String SMS_TYPE_EDITMOBILE = "editmobile";
        String SMS_TYPE_GETPASSWORD = "getpassword";
        String SMS_TYPE_LOGINOAUTHS = "loginOauths";

        Observable<Result<LoginBean>> getLogin(Map<String, String> params);
        Observable<Result<LoginBean>> OauthsLogin(Map<String, String> params);
        /**
         * The purpose of the code goes as its own String argument, separate from the mobile
         * number.
         */
        Observable<Result<SmsCodeBean>> sendCode(String mobile, String send_type);
        Observable<Result> changePwd(Map<String, String> params);
        Observable<Result<JsonObject>> getLoginProtocol();
    }

    interface LoginView extends BaseView {
        /**
         * Receives the whole Result wrapper rather than the unwrapped LoginBean.
         */
        void loginFinish(Result<LoginBean> rb);

        void savePhone(String phone);

        /**
         * Pairs with endCountDown, which the view uses to stop the countdown it started here.
         */
        void beginCountDown();

        void endCountDown();

        /**
         * The order is code first, then phone.
         */
        void jumpToPasswordPage(String code, String phone);

        void showCodeLoginView();

        void showPwdLoginView();

        /**
         * type is a plain int flag for the login mode now shown.
         */
        void updateLoginType(int type);

        void showProtocolContent(String content);

        void startForgetActivity();

        void oauthLoginSuccess(Result<LoginBean> rb);

        /**
         * Carries the openid and third-party type together with the error so the view can act on
         * the failed third-party login.
         */
        void oauthLoginFails(String msg, int errorCode, String openId, String thirdType);
    }

    abstract class LoginPresenter extends IBasePresenter<LoginView, LoginModel> {

        public abstract void login(String mobile, String password);
        /**
         * Overload that takes only the third-party type and openid. The five-argument form also
         * takes the SMS code, mobile and password.
         */
        public abstract void oauthLogin(String type, String openId);
        /**
         * The argument order differs from the two-argument overload: openId comes third and type
         * fourth.
         */
        public abstract void oauthLogin(String code, String mobile, String openId, String type, String password);

        public abstract void getLoginProtocol();

        public abstract void changeLoginType();

        public abstract void handleForgetClick();

        public abstract void sendCode(String mobile);
    }
}
