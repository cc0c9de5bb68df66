/*
 * Plain holder of the user's profile and session fields with getters and setters. getEmpty builds
 * an instance with every field unset and the empty flag raised, clone gives an independent copy to
 * change, and toString prints only a few fields.
 */
package com.baijiayun.basic.bean;

/**
 * The logged-in user as the app stores it (Gson into shared preferences). "empty" marks the
 * stand-in that subscribers get when nobody is logged in.
 */
public class UserLoginBean implements Cloneable {
    /**
     * Public and separate from the data fields, so an instance from getEmpty has null strings, 0
     * type and false vip, and only this flag tells it apart from a real user.
     */
    public boolean empty;
    private String uid;
    private String userAcc;
    private String userAval;
    private String userBri;
    private String userExt;
    private String userNiceName;
    private String userPhone;
    private String userPwd;
    private String userSex;
    private String userToken;
    private int userType;
    private boolean vip;

    /**
     * Each call returns a new object, so flagging one never affects another.
     */
    public static UserLoginBean getEmpty() {
        UserLoginBean bean = new UserLoginBean();
        bean.empty = true;
        return bean;
    }

    @Override
    public UserLoginBean clone() {
        try {
            // Object.clone copies field by field; every field is a primitive or an immutable
            // String, so setters on the copy never change the original.
            return (UserLoginBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserAcc() {
        return userAcc;
    }

    public void setUserAcc(String userAcc) {
        this.userAcc = userAcc;
    }

    public String getUserAval() {
        return userAval;
    }

    public void setUserAval(String userAval) {
        this.userAval = userAval;
    }

    public String getUserBri() {
        return userBri;
    }

    public void setUserBri(String userBri) {
        this.userBri = userBri;
    }

    public String getUserExt() {
        return userExt;
    }

    public void setUserExt(String userExt) {
        this.userExt = userExt;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    @Override
    public String toString() {
        // Lists uid, account, nickname, type and vip only; password, token, phone and the other
        // fields are left out of the text.
        return "UserLoginBean{uid=" + uid + ", userAcc=" + userAcc + ", userNiceName=" + userNiceName
                + ", userType=" + userType + ", vip=" + vip + "}";
    }
}
