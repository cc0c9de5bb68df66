/*
 * Requests membership details for one user id by forwarding uid to the service's getMemberInfo
 * call; MemberCenterPresenter supplies the id from the stored user info and reads the VIP data
 * from the result.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_user.bean.MemberBean;
import com.bralabex.dfjkt.ui.module_user.config.HttpApiService;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.MemberCenterContract;

import io.reactivex.Observable;

public class MemberCenterModel implements MemberCenterContract.IMemberCenterModel {

    @Override
    public Observable<Result<MemberBean>> getMemberInfo(String uid) {
        return HttpManager.getInstance().getService(HttpApiService.class).getMemberInfo(uid);
    }
}
