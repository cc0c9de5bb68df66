// Stand-in for the WeChat pay manager of the unserved billing library com.baijiayun.www.paylibs
// (a billing service: no payment is made here). Every payment is answered unpaid, the way WeChat
// answers a failed payment: the app's <package>.wxapi.WXPayEntryActivity is started with a pay
// response (errCode -1) through the served WeChat SDK's own message channel, so that the app's
// callback reads it with IWXAPI.handleIntent. No key is made and nothing passes as paid.
package com.baijiayun.www.paylibs.wxpay;

import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WxPayManager {
    /** What WeChat puts on every message it sends to an app; the SDK's handleIntent checks it. */
    private static final String TOKEN_KEY = "wx_token_key";
    private static final String TOKEN = "com.tencent.mm.openapi.token";

    static WxPayManager instance;

    protected WxPayManager() {
    }

    public static synchronized WxPayManager getInstance() {
        if (instance == null) {
            instance = new WxPayManager();
        }
        return instance;
    }

    public void sendPay(WxPayConfig config) {
        Context context = config.getActivity();
        PayResp resp = new PayResp();
        resp.errCode = answer(config);
        resp.errStr = resp.errCode == BaseResp.ErrCode.ERR_OK ? "" : "支付未完成";
        resp.prepayId = config.getPrepayid();
        resp.returnKey = "";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(TOKEN_KEY, TOKEN);

        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.targetClassName = context.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=" + config.getAppId();
        args.bundle = bundle;
        // Started directly (the SDK's pending-intent mode is left for WeChat itself).
        args.launchMode = 0;
        MMessageActV2.send(context, args);
    }

    /** The billing answer to a payment: always a failure, since no payment service is reached. */
    protected int answer(WxPayConfig config) {
        return BaseResp.ErrCode.ERR_COMM;
    }
}
