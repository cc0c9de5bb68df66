package com.baijiayun.www.paylibs.wxpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import stubserver.OrderModule;
import stubserver.Store;

/**
 * Test-side only: a WeChat pay manager whose billing answer is "paid". It tells the back-end
 * stand-in so, as the payment service's notice would, then answers the app as WeChat answers a
 * payment that went through.
 */
public class PaidWxPayManager extends WxPayManager {
    private final Store store;

    private PaidWxPayManager(Store store) {
        this.store = store;
    }

    /** From now on every WeChat payment is paid, for orders of this store. */
    public static void install(Store store) {
        instance = new PaidWxPayManager(store);
    }

    /** Back to the billing stand-in that answers every payment unpaid. */
    public static void uninstall() {
        instance = null;
    }

    @Override
    protected int answer(WxPayConfig config) {
        return OrderModule.payNotice(store, config.getPrepayid()) ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM;
    }
}
