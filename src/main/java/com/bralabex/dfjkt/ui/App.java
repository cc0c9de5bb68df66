package com.bralabex.dfjkt.ui;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxPrivatePermissionBean;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jpush.android.api.JPushInterface;

/**
 * The app: sets up what the classes read at run time (the context, the stored user, the HTTP
 * manager, the router), and starts push and share only once the user has accepted the agreement.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        AppUserInfoHelper.init();
        HttpManager.getInstance();
        ARouter.init(this);
        RxBus.getInstanceBus().registerRxBus(this, RxPrivatePermissionBean.class, bean -> {
            if (bean.isAgreed()) {
                JPushInterface.init(this);
                JShareInterface.init(this);
            }
        });
    }
}
