// Stand-in for the Alipay result callback of the unserved billing library
// com.baijiayun.www.paylibs: told the outcome of a payment and its message.
package com.baijiayun.www.paylibs.alipay.call;

public interface AliPayStatusCall {
    void getPayAliPayStatus(String msg, boolean isSuccess);
}
