/*
 * Submits feedback through FeedBackModel and mirrors the request's lifecycle in the view: a
 * progress dialog opens before sending and is closed on both success and failure before the result
 * or error message is shown. Each subscription is registered with addSubscribe.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_user.bean.FeedbackBean;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.FeedBackContract;
import com.bralabex.dfjkt.ui.module_user.mvp.model.FeedBackModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class FeedBackPresenter extends FeedBackContract.FeedBackPresenter {

    public FeedBackPresenter(FeedBackContract.FeedBackView mView) {
        this.mView = mView;
        this.mModel = new FeedBackModel();
    }

    @Override
    public void setOpinion(Map<String, String> maps) {
        HttpManager.getInstance().commonRequest(mModel.setOpinion(maps),
                new BJYNetObserver<Result<FeedbackBean>>() {

                    @Override
                    public void onPreRequest() {
                        mView.showLoadV("提交中...");
                    }

                    @Override
                    public void onSuccess(Result<FeedbackBean> result) {
                        // The dialog is closed here rather than in onComplete, which is empty, so
                        // success and failure each close it themselves.
                        mView.closeLoadV();
                        mView.setData(result);
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // On failure the view gets only the error message; setData is not called.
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
