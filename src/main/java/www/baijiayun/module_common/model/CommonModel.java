/*
 * Wraps the collect, share-info and coupon endpoints of CommonHttpService, fetching the service
 * from the HttpManager singleton on each call and returning its Observable without subscribing, so
 * callers choose threading and subscription.
 */
package www.baijiayun.module_common.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import www.baijiayun.module_common.config.CommonHttpService;

public class CommonModel {

    public Observable<Result<JsonObject>> collect(int id, int collect) {
        return HttpManager.getInstance().getService(CommonHttpService.class).collect(id, collect);
    }

    public Observable<Result<ShareInfo>> getShareInfo(int id, int type) {
        return HttpManager.getInstance().getService(CommonHttpService.class).getShareInfo(id, type);
    }

    public Observable<Result<JsonObject>> collectCoupon(String code) {
        return HttpManager.getInstance().getService(CommonHttpService.class).collectCoupon(code);
    }

    /**
     * Optional query entries are added only when set: a packageId of -1 leaves out group_id and a
     * userId of 0 leaves out us; for example packageId 5 and userId 42 send group_id "5" and us
     * "t42".
     */
    public Observable<Result<ShareInfo>> getShareInfo(int type, int productId, int packageId, int userId) {
        Map<String, String> params = new HashMap<>();
        if (packageId != -1) {
            params.put("group_id", String.valueOf(packageId));
        }
        if (userId != 0) {
            params.put("us", "t" + String.valueOf(userId));
        }
        return HttpManager.getInstance().getService(CommonHttpService.class).getShareInfo(type, productId, params);
    }

    /**
     * Passes userId 0, so this overload never sends the us entry.
     */
    public Observable<Result<ShareInfo>> getShareInfo(int type, int productId, int packageId) {
        return getShareInfo(type, productId, packageId, 0);
    }
}
