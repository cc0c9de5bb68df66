package com.baijiayun.basic.config;

/**
 * The third-party platforms the app signs in with.
 */
public class ShapeTypeConfig {
    public static final String WX = "Wechat";
    public static final String QQ = "QQ";
}
