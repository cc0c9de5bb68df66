/*
 * Loads the face-course filter data once and tracks tab changes, so the filter dialog can be
 * switched to the current tab's classify. getFilterInfo zips three model requests into a
 * CourseFilterSource and hands it to the view. changePage records tab moves, and showFilterDialog
 * checks them before opening the dialog. showFilterDialog reads source, which only a successful
 * getFilterInfo sets.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_main.bean.CourseClassify;
import com.bralabex.dfjkt.ui.module_main.bean.CourseFilterSource;
import com.bralabex.dfjkt.ui.module_main.bean.CourseOptBean;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.CourseFaceListContranct;
import com.bralabex.dfjkt.ui.module_main.mvp.module.CourseFaceModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListResult;

public class CourseFacePresenter
        extends CourseFaceListContranct.ACourseFacePresenter {
    /**
     * Set only on success. A failed load can be retried by calling getFilterInfo again, while any
     * call after success returns at once.
     */
    private boolean initFinish = false;
    private boolean isChanged;
    private int currentPosition;
    private int prePosition;

    private CourseFilterSource source;

    public CourseFacePresenter(CourseFaceListContranct.ICourseMainView mView) {
        this.mView = mView;
        mModel = new CourseFaceModel();
    }
    



    @Override
    public void getFilterInfo() {
        if (initFinish) {
            return;
        }
        // zip waits for one result from each of the three requests and combines them in argument
        // order. An error from any of them ends the stream without a combined value.
        Observable.zip(((CourseFaceListContranct.ICourseMainModel) mModel).getCourseFaceClassify(),
                ((CourseFaceListContranct.ICourseMainModel) mModel).getCourseOpt(),
                ((CourseFaceListContranct.ICourseMainModel) mModel).getCourseAttr(),
                new Function3<Result<List<CourseClassify>>,
                        Result<CourseOptBean>, ListResult<CustomAttributes>, CourseFilterSource>() {
                    @Override
                    public CourseFilterSource apply(Result<List<CourseClassify>> classifyResult,
                                                    Result<CourseOptBean> optResult, ListResult<CustomAttributes> attrResult) throws Exception {
                        return CourseFilterSource.initWithoutCourseType(classifyResult.getData(), optResult.getData(),
                                attrResult.getData());//过滤不需要的课程分类过滤条件
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BJYNetObserver<CourseFilterSource>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onSuccess(CourseFilterSource filterSource) {
                initFinish = true;
                source = filterSource;
                mView.initTabAndSelection(filterSource);
                mView.closeLoadV();
            }

            @Override
            public void onFail(ApiException e) {
                mView.showToastMsg(e.getMessage());
                mView.closeLoadV();
            }

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void showFilterDialog() {
        // The classify is pushed only when changePage has run since the last dialog and moved to a
        // different tab. From tab 0, changePage(2) gives prePosition 0 and currentPosition 2, so
        // classify 2 is sent. Calling changePage(2) while already on tab 2 sets prePosition to 2
        // and sends nothing.
        if (prePosition != currentPosition && isChanged) {
            // Clearing the flag and syncing prePosition keeps the same classify from being sent
            // again on the next open.
            isChanged = false;
            prePosition = currentPosition;
            mView.changeClassify(source.getClassify().get(currentPosition));
        }
        mView.showFilterDialog();
    }

    @Override
    public void changePage(int position) {
        // Saves the old tab before taking the new one, so showFilterDialog can compare the two.
        isChanged = true;
        prePosition = currentPosition;
        currentPosition = position;
    }
}
