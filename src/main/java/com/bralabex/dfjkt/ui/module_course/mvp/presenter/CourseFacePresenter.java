/*
 * Loads the face list for its view: getFaceList shows the loading view, subscribes
 * CourseFaceModel's request through HttpManager.commonRequest, and registers the Disposable with
 * addSubscribe. The result becomes one of three view states: data, no data, or error.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_course.bean.CourseFaceBean;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseFaceContract;
import com.bralabex.dfjkt.ui.module_course.mvp.model.CourseFaceModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

public class CourseFacePresenter extends CourseFaceContract.AbstractCourseFacePresenter {
    public CourseFacePresenter(CourseFaceContract.ICourseFaceView mView) {
        this.mView = mView;
        mModel = new CourseFaceModel();
    }

    @Override
    public void getFaceList() {
        // Unlike the chapter presenter, no callback here checks mView for null, so the view must
        // stay attached while the request runs.
        HttpManager.getInstance().commonRequest(mModel.getFaceList(), new BJYNetObserver<ListItemResult<CourseFaceBean>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadView();

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(ListItemResult<CourseFaceBean> result) {
                List<CourseFaceBean> list = result.getList();
                // A null list and an empty list are treated alike; a result with zero items shows
                // the empty state rather than calling dataSuccess.
                if (list == null || list.size() == 0){
                    mView.showNoData();
                }else {
                    mView.dataSuccess(list);
                }

            }

            @Override
            public void onFail(ApiException e) {
                mView.showToastMsg(e.getMessage());
                mView.showErrorData();
            }

            @Override
            public void onComplete() {

            }


        });
    }
}
