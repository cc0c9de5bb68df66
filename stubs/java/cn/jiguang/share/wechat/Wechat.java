// Stand-in for the unserved JShare SDK (cn.jiguang.share): the WeChat platform name.
package cn.jiguang.share.wechat;

public final class Wechat {

    public static final String Name = "Wechat";

    private Wechat() {
    }
}
