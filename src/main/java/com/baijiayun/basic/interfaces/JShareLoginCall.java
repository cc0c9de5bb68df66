package com.baijiayun.basic.interfaces;

import cn.jiguang.share.android.model.AccessTokenInfo;

/**
 * Gets the result of a third-party sign-in: the token info, whether it succeeded, and a message.
 */
public interface JShareLoginCall {
    void getJShareLogin(AccessTokenInfo info, boolean isSuccess, String msg);
}
