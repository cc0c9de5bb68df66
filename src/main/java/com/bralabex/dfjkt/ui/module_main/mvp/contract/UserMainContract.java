/*
 * Declares what the user tab fragment and its presenter exchange. The view offers three header
 * states and two navigations, while the presenter, declared on raw IBasePresenter without type
 * parameters, offers loading, refreshing and login-click handling.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.contract;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

public interface UserMainContract {
    interface IUserMainView extends BaseView {
        void showNoLoginView();
        void showVipView(UserLoginBean userLoginBean);
        void showNoneVipView(UserLoginBean userLoginBean);
        void jumpToLogin();
        void jumpToUserInfoActivity();
    }

    abstract class IUserMainPresenter extends IBasePresenter {
        public abstract void initUserData();
        public abstract void updateUserInfo();
        public abstract void handleLoginClick();
    }
}
