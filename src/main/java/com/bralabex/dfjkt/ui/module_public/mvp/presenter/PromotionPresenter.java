/*
 * Checks whether the user is a promoter, registers the user as one and fetches share data, each
 * through an HttpManager request whose callbacks drive the view's loading state, toasts and
 * dialogs. checkIsBecome and becomePromoter both store the promoter id in deneralizeId, and
 * getShareInfo then sends that id with the share request. Share info requested before either call
 * succeeds therefore sends the field's default of 0. A 210 error from the check opens the protocol
 * dialog. Becoming a promoter ends in loadPromotionInfo, just like a successful check.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.utils.StringUtils;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_public.config.ConstantConfig;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.PromotionContact;
import com.bralabex.dfjkt.ui.module_public.mvp.model.PromotionModel;

import io.reactivex.disposables.Disposable;

import www.baijiayun.module_common.model.CommonModel;

public class PromotionPresenter extends PromotionContact.APromotionPresenter {

    private CommonModel mCommonModel;
    /**
     * Stays at 0, the int default, until checkIsBecome finds deneralize_id or becomePromoter finds
     * id.
     */
    private int deneralizeId; //成为推广员后返回的推广id

    public PromotionPresenter(PromotionContact.IPromotionView view) {
        mView = view;
        mModel = new PromotionModel();
        mCommonModel = new CommonModel();
    }

    @Override
    public void checkIsBecome() {
        HttpManager.getInstance().commonRequest(((PromotionContact.IPromotionModel) mModel).checkIsBecome(),
            new BJYNetObserver<Result<JsonObject>>() {
                @Override
                public void onPreRequest() {
                    mView.showLoadV();
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    addSubscribe(disposable);
                }

                @Override
                public void onSuccess(Result<JsonObject> jsonObjectResult) {
                    // Only a status equal to ConstantConfig.SUCCEEDCODE reads the id and loads
                    // data. A response without the key keeps the earlier id but still triggers the
                    // load.
                    if (jsonObjectResult.getStatus() == ConstantConfig.SUCCEEDCODE) {
                        JsonObject object = jsonObjectResult.getData();
                        if (object.has("deneralize_id")) {
                            deneralizeId = object.get("deneralize_id").getAsInt();
                        }
                        mView.loadPromotionInfo();//获取成功加载数据
                        mView.closeLoadV();
                    }     //自动调用本方法，是否成为推广员，如果成为了，直接调用推广数据接口

                }

                @Override
                public void onFail(ApiException e) {
                    // 错误码 210 时显示推广协议弹窗
                    if (e.getErrorCode() == 210) {
                        mView.showProtocolDialog();
                        mView.closeLoadV();
                        // Returning here skips the toast and failLoad, so this case shows only the
                        // dialog.
                        return;
                    }
                    // Any other error closes the loading view, shows the message and marks the
                    // load as failed.
                    mView.closeLoadV();
                    mView.showToastMsg(e.getMessage());
                    mView.failLoad();
                }

                @Override
                public void onComplete() {

                }
            });
    }

    @Override
    public void becomePromoter() {
        HttpManager.getInstance().commonRequest(((PromotionContact.IPromotionModel) mModel).becomePromoter(),
            new BJYNetObserver<Result<JsonObject>>() {
                @Override
                public void onPreRequest() {
                    mView.showLoadV();
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    addSubscribe(disposable);
                }

                @Override
                public void onSuccess(Result<JsonObject> jsonObjectResult) {
                    // Unlike checkIsBecome, this reads the id from the key id and checks no status
                    // before using the data.
                    JsonObject object = jsonObjectResult.getData();
                    if (object.has("id")) {
                        deneralizeId = object.get("id").getAsInt();
                    }
                    mView.closeLoadV();
                    mView.loadPromotionInfo();
                }

                @Override
                public void onFail(ApiException e) {
                    mView.closeLoadV();
                    // A failure here only closes loading and shows a toast. failLoad is not
                    // called, so the page keeps its current state.
                    mView.showToastMsg(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
    }

    @Override
    public void getShareInfo(int id, int channel, int shareType) {
        // The third argument is fixed at -1 and the last is the stored promoter id. For example,
        // channel 4 sends share type 3 and channel 2 sends 2; the shareType argument is not used
        // in the result.
        HttpManager.getInstance().commonRequest(mCommonModel.getShareInfo(id, getShareType(channel, shareType), -1, deneralizeId),
            new BJYNetObserver<Result<ShareInfo>>() {

                @Override
                public void onPreRequest() {
                    mView.showLoadV();

                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    addSubscribe(disposable);
                }

                @Override
                public void onSuccess(Result<ShareInfo> shareInfoResult) {
                    // On success, closing the loading view is left to onComplete.
                    mView.share(shareInfoResult.getData());
                }

                @Override
                public void onFail(ApiException e) {
                    mView.showToastMsg(e.getMessage());
                    // The failure path closes the loading view itself, after the message is shown.
                    mView.closeLoadV();

                }

                @Override
                public void onComplete() {
                    mView.closeLoadV();
                }
            });

    }

    /**
     * 渠道为 4 时按 3 处理，其余原样返回
     */
    private int getShareType(int channel, int shareType) {
        if (channel == 4) {
            return 3;
        }
        return channel;
    }

    /***
     * 请求推广协议
     */
    private void getPromotionProtocol() {
        HttpManager.getInstance().commonRequest(((PromotionContact.IPromotionModel) mModel).getPromotionProtocol(),
            new BJYNetObserver<String>() {

                @Override
                public void onPreRequest() {

                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    addSubscribe(disposable);
                }

                @Override
                public void onSuccess(String result) {
                    if (!StringUtils.isEmpty(result)) {//获取成功，显示协议dialog
                        mView.showProtocolDialog();
                        mView.closeLoadV();
                    }

                }

                @Override
                public void onFail(ApiException e) {
                    mView.closeLoadV();
                    mView.showToastMsg(e.getMessage());
                    mView.failLoad();
                }

                @Override
                public void onComplete() {

                }
            });
    }

}
