/*
 * Requests payment data for an order number in one of two flows and passes what the backend
 * returns to the view, which starts the payment. Both requests show a loading message while
 * running, close it on success or failure, report failures as toast text and register their
 * Disposable through addSubscribe. The model is created in the constructor, and nothing else is
 * held between calls.
 */
package com.bralabex.dfjkt.ui.module_order.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_order.bean.WxPayWrapper;
import com.bralabex.dfjkt.ui.module_order.bean.ZfbPayBean;
import com.bralabex.dfjkt.ui.module_order.mvp.contranct.PayOrderContranct;
import com.bralabex.dfjkt.ui.module_order.mvp.model.PayOrderModel;

import io.reactivex.disposables.Disposable;

public class PayOrderPresenter extends PayOrderContranct.PayOrderPresenter {

    public PayOrderPresenter(PayOrderContranct.PayOrderView mView) {
        this.mView = mView;
        mModel = new PayOrderModel();
    }

    @Override
    public void payZfb(String orderNum) {
        HttpManager.getInstance().commonRequest(mModel.payZfb(orderNum),
                new BJYNetObserver<Result<ZfbPayBean>>() {
                    @Override
                    public void onPreRequest() {
                        mView.showLoadV("下单中...");
                    }

                    @Override
                    public void onSuccess(Result<ZfbPayBean> result) {
                        mView.closeLoadV();
                        mView.SuccessZfb(result.getData());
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

                    }
                });
    }

    @Override
    public void payWx(String orderNum) {
        HttpManager.getInstance().commonRequest(mModel.payWx(orderNum),
                new BJYNetObserver<Result<WxPayWrapper>>() {
                    @Override
                    public void onPreRequest() {
                        mView.showLoadV("下单中...");
                    }

                    @Override
                    public void onSuccess(Result<WxPayWrapper> resultResult) {
                        mView.closeLoadV();
                        mView.SuccessWx(resultResult.getData().getResponse());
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

                    }
                });
    }
}
