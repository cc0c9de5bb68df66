/*
 * Loads the home page data in one request and hands the IndexBean in the result to the view. This
 * presenter never opens the loading view, only closes it, on failure and on completion. The
 * request's disposable is registered with addSubscribe.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_main.bean.IndexBean;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.MainItemContact;
import com.bralabex.dfjkt.ui.module_main.mvp.module.MainItemModel;

import io.reactivex.disposables.Disposable;

public class MainItemPresenter extends MainItemContact.IMainItemPresenter {

    public MainItemPresenter(MainItemContact.IMainItemView mView) {
        this.mView = mView;
        this.mModel = new MainItemModel();
    }

    @Override
    public void getHomePageData() {
        HttpManager.getInstance().commonRequest(((MainItemContact.IMainItemModel) mModel).getHomePageData(), new BJYNetObserver<Result<IndexBean>>() {

            @Override
            public void onPreRequest() {

            }

            @Override
            public void onSuccess(Result<IndexBean> bjyBaseResponse) {
                // getData() is passed on without checks, so any empty-state handling is left to
                // the view.
                mView.SuccessIndexData(bjyBaseResponse.getData());
            }

            @Override
            public void onFail(ApiException e) {
                // The error view comes first, then the loading view is closed so it does not stay
                // on screen after a failure.
                mView.showErrorData();
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }
        });
    }
}
