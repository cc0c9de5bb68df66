// Stand-in for the unserved com.baijiayun.rxbus library: the payment result sent over RxBus
// (901 paid, 902 cancelled).
package com.baijiayun.rxbus.taskBean;

public class RxPayMessage {

    private final int payState;

    public RxPayMessage(int payState) {
        this.payState = payState;
    }

    public int getPayState() {
        return payState;
    }

    @Override
    public String toString() {
        return "RxPayMessage{payState=" + payState + "}";
    }
}
