// Stand-in for the unserved JShare SDK (cn.jiguang.share): the result of a sign-in (authorize),
// with the user's openid on that platform.
package cn.jiguang.share.android.model;

public class AccessTokenInfo extends BaseResponseInfo {

    private final String token;
    private final String openid;

    public AccessTokenInfo(String token, String openid) {
        this.token = token;
        this.openid = openid;
    }

    public String getToken() {
        return token;
    }

    public String getOpenid() {
        return openid;
    }

    @Override
    public String getOriginData() {
        return "{\"access_token\":\"" + token + "\",\"openid\":\"" + openid + "\"}";
    }
}
