/*
 * Requests the class selection list once and passes its items to the view, or shows the error
 * state when the data object is null or the request fails.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.presenter;

import android.util.Log;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BaseObserver;
import com.bralabex.dfjkt.ui.module_course.bean.CourseSelectClassBean;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseSelectClassContranct;
import com.bralabex.dfjkt.ui.module_course.mvp.model.CourseSelectClassModel;

import io.reactivex.disposables.Disposable;

public class CourseSelectClassPresenter extends CourseSelectClassContranct.CourseSelectClassPresenter {
    public CourseSelectClassPresenter(CourseSelectClassContranct.CourseSelectClassView mView) {
        this.mView = mView;
        mModel = new CourseSelectClassModel();
    }

    @Override
    public void getCourseSelectClassData() {
        HttpManager.getInstance().commonRequest(mModel.getCourseSelectClassData(), new BaseObserver<Result<CourseSelectClassBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Result<CourseSelectClassBean> courseSelectClassBeanResult) {
                // Only a null data object counts as an error; an empty list is still passed on to
                // SuccessData as it is.
                if (courseSelectClassBeanResult.getData() == null) {
                    mView.showErrorData();
                } else {
                    // Logs the list size at error level before handing the list to the view.
                    Log.e("获取到的数据",courseSelectClassBeanResult.getData().getList().size()+"----");
                    mView.SuccessData(courseSelectClassBeanResult.getData().getList());
                }
            }

            @Override
            public void onFail(ApiException e) {
                // Any failure shows the error state, with no message to the user.
                mView.showErrorData();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
