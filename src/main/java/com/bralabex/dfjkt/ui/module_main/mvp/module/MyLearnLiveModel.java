/*
 * Requests live-course data for the my-learn live presenter. It forwards the timeSeconds int
 * unchanged to the endpoint, with no unit conversion, and returns the observable for the presenter
 * to subscribe.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.module;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_main.api.MainApiService;
import com.bralabex.dfjkt.ui.module_main.bean.LiveCourseBean;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.MyLearnLiveContranct;

import io.reactivex.Observable;

public class MyLearnLiveModel implements MyLearnLiveContranct.IMyLearnLiveModel {
    @Override
    public Observable<Result<LiveCourseBean>> getLiveCourse(int timeSeconds) {
        return HttpManager.getInstance().getService(MainApiService.class).getLiveCourse(timeSeconds);
    }
}
