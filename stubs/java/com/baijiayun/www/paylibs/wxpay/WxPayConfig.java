// Stand-in for the WeChat pay request of the unserved billing library com.baijiayun.www.paylibs:
// the fields of a WeChat pay request, built with its Builder.
package com.baijiayun.www.paylibs.wxpay;

import android.app.Activity;

/**
 * Holds the WeChat pay request fields that WxPayManager.sendPay reads (the activity for its
 * package name, the app id and the prepay id); builder() returns the one instance the Builder
 * fills, and no field is checked.
 */
public class WxPayConfig {
    private Activity activity;
    private String appId;
    private String noncestr;
    private String packagex;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;

    private WxPayConfig() {
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAppId() {
        return appId;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackagex() {
        return packagex;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public static class Builder {
        private final WxPayConfig config = new WxPayConfig();

        public Builder with(Activity activity) {
            config.activity = activity;
            return this;
        }

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setNoncestr(String noncestr) {
            config.noncestr = noncestr;
            return this;
        }

        public Builder setPackagex(String packagex) {
            config.packagex = packagex;
            return this;
        }

        public Builder setPartnerid(String partnerid) {
            config.partnerid = partnerid;
            return this;
        }

        public Builder setPrepayid(String prepayid) {
            config.prepayid = prepayid;
            return this;
        }

        public Builder setSign(String sign) {
            config.sign = sign;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            config.timestamp = timestamp;
            return this;
        }

        public WxPayConfig builder() {
            return config;
        }
    }
}
