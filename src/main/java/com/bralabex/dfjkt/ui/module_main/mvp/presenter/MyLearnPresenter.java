/*
 * Fetches the user's learning list through the model in a single request and routes the outcome to
 * the view. The loading view shows before the request, the no-data view for a null or empty list,
 * the list itself otherwise, and the error view on failure. The request's disposable is registered
 * with addSubscribe.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_main.bean.MyLearnItemBean;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.MyLearnContract;
import com.bralabex.dfjkt.ui.module_main.mvp.module.MyLearnModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

public class MyLearnPresenter extends MyLearnContract.MyLearPresenter {

    public MyLearnPresenter(MyLearnContract.MyLearnView mView) {
        this.mView = mView;
        this.mModel = new MyLearnModel();
    }

    @Override
    public void getLearnList() {

        // The argument 0 is passed to the model as it stands; this presenter keeps no page state.
        HttpManager.getInstance().commonRequest(((MyLearnContract.IMyLearnModel) mModel).getCourseList(0), new BJYNetObserver<ListItemResult<MyLearnItemBean>>() {

            @Override
            public void onPreRequest() {
                mView.showLoadView();
            }

            @Override
            public void onSuccess(ListItemResult<MyLearnItemBean> bjyBaseResponse) {
                // The list is read straight from the result object, not from a nested data field.
                List<MyLearnItemBean> list = bjyBaseResponse.getList();
                if (list == null || list.size() == 0) {
                    mView.showNoData();
                } else {
                    mView.dataSuccess(list);
                }

            }

            @Override
            public void onFail(ApiException e) {
                mView.showErrorData();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
