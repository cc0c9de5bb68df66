package com.bralabex.dfjkt.ui.module_order.config;

/**
 * Order status codes are not a contiguous range: 4 is skipped and COMPLETE is 7, after the refund
 * codes. Compare by exact value, never by order.
 */
public interface OrderConstant {

    int ORDER_TYPE_ALL = 0;
    int ORDER_TYPE_UN_PAY = 1;
    int ORDER_TYPE_PAYED = 2;
    //已取消
    int ORDER_TYPE_CANCELED = 3;
    //已完成
    int ORDER_TYPE_COMPLETE = 7;
    //申请退款
    int ORDER_TYPE_IN_REFUND = 5;
    //退款完成
    int ORDER_TYPE_REFUND = 6;
    //待收货
    int ORDER_TYPE_UN_RECEIVE = 8;

    // From Api
    // 未发货
    int SHIP_TYPE_TO_SHIP = 1;
    // 部分发货
    int SHIP_TYPE_PART_SHIPED = 2;
    // 已发货
    int SHIP_TYPE_SHIPED = 3;
    //已完成
    int SHIP_TYPE_COMPLETE = 4;

    // From Api
    // 拼课完成
    int SPELL_TYPE_FINISHED = 1;
    //拼课进行中
    int SPELL_TYPE_UNFINISHED = 2;
    //拼课失败
    int SPELL_TYPE_CANCEL = 3;
}
