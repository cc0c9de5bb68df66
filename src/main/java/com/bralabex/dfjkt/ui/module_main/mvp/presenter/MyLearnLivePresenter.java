/*
 * Drives a live-course calendar: for a chosen day it fetches that day's live courses and, for each
 * month, the days that have courses. mMonthCourseDays caches those day lists by month string, and
 * mCurrentMonth tracks the month last shown. With these, getLiveCourseList(year, month, day) can
 * skip the request for a day the cache marks as empty. Every fetch goes through
 * getLiveCourseList(int), whose success handler updates both the course list and the month cache.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.utils.TimeUtils;
import com.bralabex.dfjkt.ui.module_main.bean.LiveCourseBean;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.MyLearnLiveContranct;
import com.bralabex.dfjkt.ui.module_main.mvp.module.MyLearnLiveModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLearnLivePresenter extends MyLearnLiveContranct.IMyLearnLivePresenter {


    private Map<String, List<String>> mMonthCourseDays = new HashMap<>();    //key为月份 value为该月有课程的日期集合
    private String mCurrentMonth;//保存当前月

    public MyLearnLivePresenter(MyLearnLiveContranct.IMyLearnLiveView mView) {
        this.mView = mView;
        this.mModel = new MyLearnLiveModel();
    }

    @Override
    public void getLiveCourseList() {
        // Unix time in seconds, narrowed to int for the model call.
        int currentTime = (int) (System.currentTimeMillis() / 1000);
        getLiveCourseList(currentTime);
    }

    @Override
    public void getLiveCourseList(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so month is taken as 1-based here; for example, 3
        // becomes 2, which is March.
        calendar.set(year, month - 1, day);
        String monthStr = TimeUtils.getMonth(calendar.getTimeInMillis() / 1000);
        List<String> selectMouthCourse = mMonthCourseDays.get(monthStr);
        // Switching to another month shows its cached days at once, if any, and always refetches.
        // Within the same month, a day missing from the cached list clears the course list without
        // any request.
        if (!monthStr.equals(mCurrentMonth)) {
            mCurrentMonth = monthStr;
            if (selectMouthCourse != null)
                mView.setMouthCourseList(selectMouthCourse);
        } else {
            String currentTimeDay = TimeUtils.getDate(calendar.getTimeInMillis() / 1000);
            if (selectMouthCourse != null) {
                // contains compares strings, so this only matches when TimeUtils.getDate gives the
                // same format as the day entries from the server.
                if (!selectMouthCourse.contains(currentTimeDay)) {
                    mView.setCurrentCourseInfo(null);
                    return;
                }
            }
        }
        // TimeUtils receives the 1-based month here, unlike the Calendar call above.
        int time = TimeUtils.getTimeInSecond(year, month, day);
        getLiveCourseList(time);
    }

    public void getLiveCourseList(final int timeStamp) {
        HttpManager.getInstance().commonRequest(((MyLearnLiveContranct.IMyLearnLiveModel) mModel).getLiveCourse(timeStamp), new BJYNetObserver<Result<LiveCourseBean>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(Result<LiveCourseBean> bjyBaseResponse) {
                LiveCourseBean liveCourseBean = bjyBaseResponse.getData();
                mView.setCurrentCourseInfo(liveCourseBean.getList());
                handleMouthCourseGet(timeStamp, liveCourseBean.getTimeList());
            }

            @Override
            public void onFail(ApiException e) {
                mView.showToastMsg(e.getMessage());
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

    /**
     * Caches a month's course days and pushes them to the view only the first time that month is
     * cached, and only if the list is non-empty. Later fetches in the same month replace the
     * cached list without telling the view. The key comes from TimeUtils.getMonth, the same call
     * used for lookups, so the keys match.
     */
    private void handleMouthCourseGet(int timeStamp, List<String> timeList) {
        String month = TimeUtils.getMonth(timeStamp);
        // A null list is stored as empty so the month still counts as cached.
        if (timeList == null)
            timeList = new ArrayList<>();
        List<String> previousDays = mMonthCourseDays.put(month, timeList);
        if (previousDays == null) {
            if (timeList != null && timeList.size() > 0) {
                mView.setMouthCourseList(timeList);
            }
        }
    }


}
