package com.bralabex.dfjkt.ui.module_public.config;

/**
 * @describe 常量配置
 */

public interface ConstantConfig {
    //成功状态码
    int SUCCEEDCODE = 200;

    //找回密码
    int FINDPSD = 1;

    //注册
    int REGISTER = 2;

    //修改绑定手机号
    int EDITMOBILE = 3;

    //用户协议显示
    int DOTSTATUS = 0;

    //验证码短信类型 找回密码
    String SMSTYPE_FINDPSD = "getpassword";

    //验证码短信类型 注册
    String SMSTYPE_REGISTER = "register";

    //验证码短信类型 修改手机号
    String SMSTYPE_EDITMOBILE = "editmobile";

    //登录设备
    String DEVICE_TYPE = "4";

}
