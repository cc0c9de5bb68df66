// Stand-in for the unserved com.baijiayun.rxbus library: the order event sent over RxBus
// (action type such as 333 for a finished purchase, then the shop type and shop id).
package com.baijiayun.rxbus.taskBean;

public class RxOrderMessage {

    private final int actionType;
    private final int shopType;
    private final int shopId;

    public RxOrderMessage(int actionType, int shopType, int shopId) {
        this.actionType = actionType;
        this.shopType = shopType;
        this.shopId = shopId;
    }

    public int getActionType() {
        return actionType;
    }

    public int getShopType() {
        return shopType;
    }

    public int getShopId() {
        return shopId;
    }

    @Override
    public String toString() {
        return "RxOrderMessage{actionType=" + actionType + ", shopType=" + shopType + ", shopId=" + shopId + "}";
    }
}
