// Stand-in for the Alipay request of the unserved billing library com.baijiayun.www.paylibs: the
// signed order string and the callback for the result, built with its Builder.
package com.baijiayun.www.paylibs.alipay;

import android.app.Activity;

import com.baijiayun.www.paylibs.alipay.call.AliPayStatusCall;

public class AliPayConfig {
    private Activity activity;
    private String signedOrder;
    private AliPayStatusCall call;

    private AliPayConfig() {
    }

    public Activity getActivity() {
        return activity;
    }

    public String getSignedOrder() {
        return signedOrder;
    }

    public AliPayStatusCall getCall() {
        return call;
    }

    public static class Builder {
        private final AliPayConfig config = new AliPayConfig();

        public Builder with(Activity activity) {
            config.activity = activity;
            return this;
        }

        public Builder setSignedOrder(String signedOrder) {
            config.signedOrder = signedOrder;
            return this;
        }

        public Builder setmCall(AliPayStatusCall call) {
            config.call = call;
            return this;
        }

        public AliPayConfig builder() {
            return config;
        }
    }
}
