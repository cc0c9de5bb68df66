/*
 * Gathers one order's identity, money amounts, payment state, group-buy link and delivery data.
 * Most fields have getters. spell_id, is_del and is_evaluate have no raw getter; they are read
 * only through isSpellOrder, isInvalid and isEvaluate, which turn them into boolean tests.
 */
package com.bralabex.dfjkt.ui.module_order.bean;

import java.util.ArrayList;

/**
 * One order as the detail screen shows it. Prices are in fen (1/100 yuan), times in epoch
 * seconds.
 */
public class OrderInfoData {
    private int order_id;
    private String order_number;
    private int shop_id;
    private int shop_type;
    private String shop_name;
    private int price;
    private int vip_price;
    private int other_account;
    private int coupon_account;
    private int order_price;
    private int pay_states;
    private int pay_type;
    private int created_at;
    private int spell_id;
    private int group_id;
    private int is_del;
    private int is_evaluate;
    /**
     * The field and its getter share the spelling actulAddress, so tracing uses of the delivery
     * address needs that exact name.
     */
    private OrderAddress actulAddress;
    private ArrayList<DeliveryInfo> deliverys;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public int getShop_id() {
        return shop_id;
    }

    public int getShop_type() {
        return shop_type;
    }

    public String getShop_name() {
        return shop_name;
    }

    public int getPrice() {
        return price;
    }

    public int getVip_price() {
        return vip_price;
    }

    public int getOther_account() {
        return other_account;
    }

    public int getCoupon_account() {
        return coupon_account;
    }

    public int getOrder_price() {
        return order_price;
    }

    public int getPay_states() {
        return pay_states;
    }

    public int getPay_type() {
        return pay_type;
    }

    public int getCreated_at() {
        return created_at;
    }

    public int getGroup_id() {
        return group_id;
    }

    /**
     * A group-buy order carries the id of the group buy it belongs to.
     */
    public boolean isSpellOrder() {
        // Any positive spell_id counts as a group-buy order. For example, spell_id 15 gives true,
        // while 0 or a negative value gives false.
        return spell_id > 0;
    }

    public boolean isInvalid() {
        // Only exactly 1 marks the order invalid. A value of 0, 2 or anything else reads as valid.
        return is_del == 1;
    }

    public boolean isEvaluate() {
        // As with isInvalid, only the value 1 gives true, and any other value gives false.
        return is_evaluate == 1;
    }

    public OrderAddress getActulAddress() {
        return actulAddress;
    }

    public ArrayList<DeliveryInfo> getDeliverys() {
        return deliverys;
    }
}
