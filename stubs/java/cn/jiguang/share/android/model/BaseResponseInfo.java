// Stand-in for the unserved JShare SDK (cn.jiguang.share): the data of a completed platform
// action.
package cn.jiguang.share.android.model;

public class BaseResponseInfo {

    public String getOriginData() {
        return "{}";
    }
}
