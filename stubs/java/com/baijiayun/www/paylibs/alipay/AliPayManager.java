// Stand-in for the Alipay manager of the unserved billing library com.baijiayun.www.paylibs (a
// billing service: no payment is made here). Every payment is answered unpaid, the way a failed
// Alipay payment is answered: on the main thread, the callback gets isSuccess false, and a short
// notice stands in for the Alipay cashier telling the payer so. Nothing passes as paid.
package com.baijiayun.www.paylibs.alipay;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class AliPayManager {
    static AliPayManager instance;

    protected AliPayManager() {
    }

    public static synchronized AliPayManager getInstance() {
        if (instance == null) {
            instance = new AliPayManager();
        }
        return instance;
    }

    public void sendPay(AliPayConfig config) {
        boolean paid = answer(config);
        String msg = paid ? "支付成功" : "支付未完成";
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!paid) {
                Toast.makeText(config.getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
            if (config.getCall() != null) {
                config.getCall().getPayAliPayStatus(msg, paid);
            }
        });
    }

    /** The billing answer to a payment: always unpaid, since no payment service is reached. */
    protected boolean answer(AliPayConfig config) {
        return false;
    }
}
