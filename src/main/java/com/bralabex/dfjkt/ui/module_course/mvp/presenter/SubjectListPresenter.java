/*
 * Fetches the items of one subject and moves the view through loading, empty, success or error
 * states. showLoadView runs before the request, then one of showNoData, dataSuccess or
 * showErrorData follows from the response.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_course.bean.SubjectItemBean;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.SubjectListContract;
import com.bralabex.dfjkt.ui.module_course.mvp.model.SubjectListModule;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * Loads the item list for one subject.
 */
public class SubjectListPresenter extends SubjectListContract.SubjectListPresenter {

    /**
     * Wires the given view to a new SubjectListModule model.
     */
    public SubjectListPresenter(SubjectListContract.ISubjectListView view) {
        this.mView = view;
        this.mModel = new SubjectListModule();
    }

    @Override
    public void getSubjectInfo(String subjectId) {
        // subjectId is passed to the model as a string, without parsing.
        Observable<ListItemResult<SubjectItemBean>> observable = mModel.getSubjectInfo(subjectId);
        HttpManager.getInstance().commonRequest(observable, new BJYNetObserver<ListItemResult<SubjectItemBean>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadView();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Each subscription is tracked through addSubscribe.
                addSubscribe(d);
            }

            @Override
            public void onSuccess(ListItemResult<SubjectItemBean> subjectItemBeanListItemResult) {
                List<SubjectItemBean> list = subjectItemBeanListItemResult.getList();
                // A null list and an empty list both show no data; only a list with at least one
                // item reaches dataSuccess.
                if (list == null || list.size() == 0) {
                    mView.showNoData();
                } else {
                    mView.dataSuccess(list);
                }
            }

            @Override
            public void onFail(ApiException e) {
                // Any failure shows the error state without a message.
                mView.showErrorData();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
