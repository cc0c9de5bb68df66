package com.bralabex.dfjkt.ui.module_order.bean;

/**
 * The address an order is delivered to, as kept with the order.
 */
public class OrderAddress {
    private String name;
    private String mobile;
    private String detailed_address;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDetailed_address() {
        return detailed_address;
    }
}
