package com.bralabex.dfjkt.ui.module_public.bean;

/**
 * <p>
 * Description:注册返回（api/app/register）
 * </p>
 */
public class SigninBean {
}
