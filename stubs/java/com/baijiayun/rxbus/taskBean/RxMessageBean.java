// Stand-in for the unserved com.baijiayun.rxbus library: a typed message sent over RxBus
// (type, an optional message text and an optional extra string).
package com.baijiayun.rxbus.taskBean;

public class RxMessageBean {

    private final int messageType;
    private final String message;
    private final String extras;

    public RxMessageBean(int messageType, String message, String extras) {
        this.messageType = messageType;
        this.message = message;
        this.extras = extras;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMessage() {
        return message;
    }

    public String getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return "RxMessageBean{messageType=" + messageType + ", message=" + message + ", extras=" + extras + "}";
    }
}
