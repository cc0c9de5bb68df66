/*
 * Loads the course classify list once and selects the tab whose classify id was requested.
 * getFilterInfo fetches the list and gives it to the view together with the matched index.
 * initClassify stores the wanted id and, if the list has already arrived, moves the tab at once,
 * so either call order ends on the matching tab. changePage tracks the current and previous tab
 * positions.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_main.bean.CourseClassify;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.CourseMainContranct;
import com.bralabex.dfjkt.ui.module_main.mvp.module.CourseMainModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

public class CourseMainPresenter
        extends CourseMainContranct.ACourseMainPresenter {
    /**
     * Marks a child classify id that has not been set.
     */
    public static final int INVALID = -1;
    
    private List<CourseClassify> classifyList;
    private boolean isChanged;
    private boolean initFinish = false;
    /**
     * Stays -1 until initClassify runs. An unmatched id makes getClassifyIndex return 1.
     */
    private int courseClassify = -1;
    private int currentPosition;
    private int prePosition;
    private int mPage = 1;
    private int courseChildClassify = INVALID;
    
    public CourseMainPresenter(CourseMainContranct.ICourseMainView mView) {
        this.mView = mView;
        mModel = new CourseMainModel();
    }


    @Override
    public void getFilterInfo() {
        // initFinish is set only on success, so after a failure another call fetches again.
        if (initFinish) {
            return;
        }

        ((CourseMainContranct.ICourseMainModel) mModel).getCourseClassify().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BJYNetObserver<Result<List<CourseClassify>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onSuccess(Result<List<CourseClassify>> listResult) {
                // The list is kept so a later initClassify can switch tabs without fetching again.
                classifyList = listResult.getData();
                initFinish = true;
                mView.closeLoadV();
                mView.initTabAndSelection(classifyList, getClassifyIndex(courseClassify, classifyList));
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
    public void initClassify(int courseClassify, int courseChildClassify) {
        this.courseClassify = courseClassify;
        this.courseChildClassify = courseChildClassify;
        // While the list is still null the ids are only stored, and the success callback in
        // getFilterInfo uses courseClassify for the first selection.
        if (null != classifyList) {
            mView.changeTab(getClassifyIndex(courseClassify, classifyList));
        }
    }

    @Override
    public void changePage(int position) {
        isChanged = true;
        prePosition = currentPosition;
        currentPosition = position;
    }

    /**
     * 获取选中的位置
     */
    private int getClassifyIndex(int classifyId, List<? extends BaseAttributes> classifyList) {
        // Linear search that returns the first index whose id matches. A null list or an absent id
        // gives 1, not -1. For ids [5, 8, 9], id 8 gives 1, and id 7 also gives 1.
        if (null != classifyList) {
            for (int i = 0; i < classifyList.size(); i++) {
                if (classifyList.get(i).getId() == classifyId) {
                    return i;
                }
            }
        }

        return 1;
    }
    
    
}
