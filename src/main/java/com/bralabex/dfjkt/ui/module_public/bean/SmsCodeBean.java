package com.bralabex.dfjkt.ui.module_public.bean;

/**
 * <p>
 * Description:发送验证码的返回（只用到外层的 msg）
 * </p>
 */
public class SmsCodeBean {
}
