/*
 * Loads the user's own library list through MyLibraryModel and shows either an empty state or the
 * list. The request shows a loading view first and registers its subscription with the presenter.
 * Success stores the list and chooses the view, while failure shows the error view and the error
 * message.
 */
package com.bralabex.dfjkt.ui.module_library.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_library.bean.MyLibraryBean;
import com.bralabex.dfjkt.ui.module_library.contact.MyLibraryContact;
import com.bralabex.dfjkt.ui.module_library.model.MyLibraryModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

import www.baijiayun.module_common.bean.ListResult;

public class MyLibraryPresenter extends MyLibraryContact.IMyLibraryPresenter {


    /**
     * Holds the latest successful result, even when it is null or empty; a failure leaves it
     * unchanged.
     */
    private List<MyLibraryBean> mLibraryList;

    public MyLibraryPresenter(MyLibraryContact.IMyLibraryView mView) {
        this.mView = mView;
        mModel = new MyLibraryModel();
    }

    /**
     * 获取我的题库
     */
    @Override
    public void getMyLibrary() {

        HttpManager.getInstance().commonRequest(mModel.getMyLibrary(), new BJYNetObserver<ListResult<MyLibraryBean>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadView();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onSuccess(ListResult<MyLibraryBean> result) {
                List<MyLibraryBean> list = result.getList();
                mLibraryList = list;
                // A null list and an empty list both lead to the no-data view.
                if (list == null || list.size() == 0) {

                    mView.showNoData();
                } else {
                    mView.dataSuccess(list);
                }

            }

            @Override
            public void onFail(ApiException e) {
                mView.showErrorData();
                mView.showToastMsg(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });

    }


}
