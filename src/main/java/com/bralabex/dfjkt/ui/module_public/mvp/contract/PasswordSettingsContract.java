/*
 * Contract for a password page that serves several layouts chosen by pageType: find password, set
 * password, first-time set password and bind phone. The presenter reports input problems through
 * the view's three toast callbacks. It also sends SMS codes, and the view runs the countdown. The
 * model declares no methods of its own.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

public interface PasswordSettingsContract {
    interface IPasswordSettingsView extends BaseView {
        void beginCountDown();

        void endCountDown();


        void showFindPwdView();

        void showSetPwdView();

        void showSetPwdViewFirst();

        void showBindPhoneView();

        /**
         * Takes the same openId and thirdType parameters as initPageType, along with the password,
         * mobile and SMS code.
         */
        void bindPhone(String password, String mobile, String smsCode, String openId, String thirdType);

        void finishWork();

        void showPasswordNotEqualsToast();

        void showPasswordEmptyToast();

        void showPasswordAndCodeEmptyToast();
    }

    interface IPasswordSettingsModel extends BaseModel {

    }

    abstract class PasswordSettingsPresenter extends IBasePresenter<IPasswordSettingsView, IPasswordSettingsModel> {
        /**
         * pageType picks the mode, and with it which of the show...View methods the view gets.
         */
        public abstract void initPageType(int pageType, String code, String phone, String openId, String thirdType);

        public abstract void handleSendCode(String phone);

        /**
         * Both password entries are passed, along with the phone and code.
         */
        public abstract void handleSubmit(String phone, String code, String password, String rePassword);
    }
}
