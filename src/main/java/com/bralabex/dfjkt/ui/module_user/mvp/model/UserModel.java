/*
 * Wraps the user-profile endpoints. Profile updates and avatar uploads pass straight through to
 * the service and return raw JSON, while getUserInfo unwraps the user record from its Result. For
 * type 0 it also loads the custom attribute list alongside the user request and attaches that list
 * to the user before emitting it.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_user.bean.UserBean;
import com.bralabex.dfjkt.ui.module_user.config.HttpApiService;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.UserContract;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.Map;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListResult;

public class UserModel implements UserContract.UserModel {

    @Override
    public Observable<JsonObject> updateUserInfo(Map<String, String> params) {
        return HttpManager.getInstance().getService(HttpApiService.class).update(params);
    }

    @Override
    public Observable<UserBean> getUserInfo(String uid, int type) {
        // Type 0 is the only value that fetches attributes; any other type value takes the
        // single-request path.
        if (type == 0) {
            // zip emits only after both the user request and the attribute request have each
            // produced an item, and an error from either one fails the combined stream.
            return Observable.zip(HttpManager.getInstance().getService(HttpApiService.class).showOne(uid),
                    HttpManager.getInstance().getService(HttpApiService.class).getUserAttrs(),
                    new BiFunction<Result<UserBean>, ListResult<CustomAttributes>, UserBean>() {
                        @Override
                        public UserBean apply(Result<UserBean> userBeanResult, ListResult<CustomAttributes> result) throws Exception {
                            UserBean userBean = userBeanResult.getData();
                            userBean.setAllAttrs(result.getData());
                            return userBean;
                        }
                    });
        } else {
            // Unwraps the Result so callers get the bare UserBean, the same output type as the zip
            // branch.
            return HttpManager.getInstance().getService(HttpApiService.class).showOne(uid).map(new Function<Result<UserBean>, UserBean>() {
                @Override
                public UserBean apply(Result<UserBean> userBeanResult) throws Exception {
                    return userBeanResult.getData();
                }
            });
        }
    }

    @Override
    public Observable<JsonObject> uploadHeadImg(int userId, String imageBase64) {
        return HttpManager.getInstance().getService(HttpApiService.class).uploadHeadImg(userId, imageBase64);
    }

}
