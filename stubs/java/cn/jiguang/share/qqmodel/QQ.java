// Stand-in for the unserved JShare SDK (cn.jiguang.share): the QQ platform name.
package cn.jiguang.share.qqmodel;

public final class QQ {

    public static final String Name = "QQ";

    private QQ() {
    }
}
