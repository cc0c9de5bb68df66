/*
 * Fetches membership details for the user stored in AppUserInfoHelper and hands the VIP part of
 * the response, together with that user object, to the view. A loading dialog is shown before the
 * request; it is closed in onFail on error and in onComplete otherwise.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_user.bean.MemberBean;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.MemberCenterContract;
import com.bralabex.dfjkt.ui.module_user.mvp.model.MemberCenterModel;

import io.reactivex.disposables.Disposable;

public class MemberCenterPresenter extends MemberCenterContract.IMemberCenterPresenter {

    public MemberCenterPresenter(MemberCenterContract.IMemberCenterView mView) {
        this.mView = mView;
        this.mModel = new MemberCenterModel();
    }

    @Override
    public void getMemberInfo() {
        // The uid comes from the stored user info; getUserInfo must return a non-null user here,
        // as it is dereferenced at once.
        UserLoginBean user = AppUserInfoHelper.getInstance().getUserInfo();
        HttpManager.getInstance().commonRequest(mModel.getMemberInfo(user.getUid()),
                new BJYNetObserver<Result<MemberBean>>() {

                    @Override
                    public void onPreRequest() {
                        mView.showLoadV();
                    }

                    @Override
                    public void onSuccess(Result<MemberBean> result) {
                        MemberBean bean = result.getData();
                        // The same user object read before the request is passed back, so the view
                        // gets both without a second lookup.
                        mView.dataSuccess(bean.getVip_data(), user);
                    }

                    @Override
                    public void onFail(ApiException e) {
                        mView.closeLoadV();
                        mView.showToastMsg(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onComplete() {
                        mView.closeLoadV();
                    }
                });

    }
}
