// Stand-in for the unserved com.baijiayun.rxbus library: the login event sent over RxBus
// (the app posts 99, 777 for an expired login, 1002 after a login, 1003 after a logout).
package com.baijiayun.rxbus.taskBean;

public class RxLoginBean {

    private final int loginType;

    public RxLoginBean(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginType() {
        return loginType;
    }

    @Override
    public String toString() {
        return "RxLoginBean{loginType=" + loginType + "}";
    }
}
