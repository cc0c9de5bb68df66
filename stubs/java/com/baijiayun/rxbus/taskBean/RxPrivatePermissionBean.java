// Stand-in for the unserved com.baijiayun.rxbus library: posted over RxBus once the user has
// accepted the privacy agreement.
package com.baijiayun.rxbus.taskBean;

public class RxPrivatePermissionBean {

    private final boolean agreed;

    public RxPrivatePermissionBean(boolean agreed) {
        this.agreed = agreed;
    }

    public boolean isAgreed() {
        return agreed;
    }
}
