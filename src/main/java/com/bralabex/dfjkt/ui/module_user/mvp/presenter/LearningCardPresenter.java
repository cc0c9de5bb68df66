/*
 * Loads the learning-card list once through LearningCardModel and maps the outcome to one of three
 * view states: the list itself, an empty view when the data is null or has no cards, or an error
 * view with a toast on failure. A loading view is shown before the request starts; onComplete does
 * nothing.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_user.bean.LearningCardBean;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.LearningCardContract;
import com.bralabex.dfjkt.ui.module_user.mvp.model.LearningCardModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LearningCardPresenter extends LearningCardContract.ILearningCardPresenter {

    public LearningCardPresenter(LearningCardContract.ILearningCardView mView) {
        this.mView = mView;
        this.mModel = new LearningCardModel();
    }

    @Override
    public void getLearningCardInfo() {
        HttpManager.getInstance().commonRequest(mModel.getLearningCardInfo(),
                new BJYNetObserver<Result<List<LearningCardBean>>>() {
                    @Override
                    public void onPreRequest() {
                        mView.showLoadView();
                    }

                    @Override
                    public void onSuccess(Result<List<LearningCardBean>> result) {
                        List<LearningCardBean> data = result.getData();
                        // Null and an empty list are treated alike, so this method never passes an
                        // empty list to dataSuccess.
                        if (data == null || data.size() == 0) {
                            mView.showNoData();
                        }else {
                            mView.dataSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // Shows the error state and also the exception message as a toast.
                        mView.showErrorData();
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
