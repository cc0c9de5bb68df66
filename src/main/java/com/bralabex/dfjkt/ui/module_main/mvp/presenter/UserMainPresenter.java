/*
 * Reflects the stored login state in the user home view. initUserData subscribes to
 * AppUserInfoHelper, and each delivered user selects one of three views: not logged in, logged in
 * without VIP, or VIP. The last delivered user is kept in userLoginInfo, which the click handler
 * and updateUserInfo read. unSubscribe removes the registration made under this presenter.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.presenter;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.UserMainContract;

import io.reactivex.functions.Consumer;

public class UserMainPresenter extends UserMainContract.IUserMainPresenter {
    private final UserMainContract.IUserMainView mView;
    //用户信息
    private UserLoginBean userLoginInfo;

    public UserMainPresenter(UserMainContract.IUserMainView mView) {
        this.mView = mView;
    }

    @Override
    public void initUserData() {
        // Registered with this presenter as key, together with three field names, so unSubscribe
        // can remove it with the same key.
        AppUserInfoHelper.getInstance().subscribe(this, new Consumer<UserLoginBean>() {
            @Override
            public void accept(UserLoginBean userLoginBean) throws Exception {
                Logger.d("User Main user info changed ,userInfo is " + (userLoginBean.empty ? "null" : userLoginBean.toString()));
                userLoginInfo = userLoginBean;
                if (userLoginInfo.empty) {
                    mView.showNoLoginView();
                } else if (!userLoginInfo.isVip()) {
                    mView.showNoneVipView(userLoginInfo);
                } else {
                    mView.showVipView(userLoginInfo);
                }
            }
        }, "isVip",
                "userAval",
                "userNiceName");
    }


    @Override
    public void handleLoginClick() {
        // Before the first delivery userLoginInfo is null and is treated like a logged-out user.
        if (userLoginInfo == null || userLoginInfo.empty) {
            mView.jumpToLogin();
        } else {
            mView.jumpToUserInfoActivity();
        }
    }

    @Override
    public void updateUserInfo() {
        // Needs a user already delivered by initUserData, because userLoginInfo is dereferenced
        // directly.
        userLoginInfo.setVip(true);
        AppUserInfoHelper.getInstance().saveLoginInfo(userLoginInfo);
    }

    @Override
    public void unSubscribe() {
        super.unSubscribe();
        AppUserInfoHelper.getInstance().unSubscribe(this);
    }
}
