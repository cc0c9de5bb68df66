package com.bralabex.dfjkt.ui.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

/**
 * Contract for one screen that finds, sets or first sets a password, or binds a phone.
 */
public interface PasswordSettingsContract {
    interface IPasswordSettingsView extends BaseView {
        void beginCountDown();

        void endCountDown();


        void showFindPwdView();

        void showSetPwdView();

        void showSetPwdViewFirst();

        void showBindPhoneView();

        void bindPhone(String mobile, String smsCode, String password ,String mOauthId, String mOauthType);

        void finishWork();

        void showPasswordNotEqualsToast();

        void showPasswordEmptyToast();

        void showPasswordAndCodeEmptyToast();
    }

    /**
     * Empty. It exists only to fill the model slot of IBasePresenter.
     */
    interface IPasswordSettingsModel extends BaseModel {

    }

    abstract class PasswordSettingsPresenter extends IBasePresenter<IPasswordSettingsView, IPasswordSettingsModel> {
        /**
         * mType picks the mode, and with it which of the show...View methods the view gets.
         */
        public abstract void initPageType(int mType, String title, String phone, String oauthId, String oauthType);

        public abstract void handleSendCode(String phone);

        public abstract void handleSubmit(String s, String s1, String targetValue, String subtitle);
    }
}
