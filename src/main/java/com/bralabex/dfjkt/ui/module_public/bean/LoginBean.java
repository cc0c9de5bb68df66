package com.bralabex.dfjkt.ui.module_public.bean;

/**
 * <p>
 * Description:登录返回的用户信息（api/app/login、api/app/appOauths）
 * </p>
 */
public class LoginBean {

    /**
     * id : 1
     * mobile : 13800000000
     * user_nickname : 备考小王
     * avatar : http://.../avatar.png
     * sex : 1
     * birthday : 1998-05-20
     * signature : 今年一定上岸！
     * user_type : 1
     * status : 1
     * is_vip : 0
     * is_new_user : 0
     * remember_token : 登录令牌
     */

    private int id;
    private String mobile;
    private String user_nickname;
    private String avatar;
    private int sex;
    private String birthday;
    private String signature;
    private int user_type;
    private int status;
    private int is_vip;
    private int is_new_user;
    private String remember_token;

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSignature() {
        return signature;
    }

    public int getUser_type() {
        return user_type;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_vip() {
        return is_vip;
    }

    /**
     * 1 when the account was made by this login (SMS login of a new number): it has no password yet.
     */
    public int getIs_new_user() {
        return is_new_user;
    }

    public String getRemember_token() {
        return remember_token;
    }
}
