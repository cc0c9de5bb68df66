/*
 * Declares the contract for a live course calendar. The view gets the dates in a month that have
 * courses and the course entries for the current day.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_main.bean.LiveCourseBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyLearnLiveContranct {

    interface IMyLearnLiveView extends MultiStateView {
        /**
         * Dates in the month that have courses.
         */
        void setMouthCourseList(List<String> courseDates);
        void setCurrentCourseInfo(List<LiveCourseBean.ListBean> listBeans);
    }


    interface IMyLearnLiveModel extends BaseModel {
        /**
         * Takes a time in whole seconds since the epoch, not a year.
         */
        Observable<Result<LiveCourseBean>> getLiveCourse(int timeSeconds);

    }

    abstract class IMyLearnLivePresenter extends IBasePresenter<IMyLearnLiveView,IMyLearnLiveModel> {
        /**
         * The model takes seconds since the epoch, so this overload must turn year, month and day
         * into that value before calling getLiveCourse.
         */
        public abstract  void getLiveCourseList(int year,int month,int day);
        /**
         * The no-argument overload leaves the choice of date to the implementation.
         */
        public abstract void    getLiveCourseList();

    }
}
