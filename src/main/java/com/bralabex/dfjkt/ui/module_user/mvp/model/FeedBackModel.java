/*
 * Submits feedback: setOpinion passes the caller's form map unchanged to the service's setFeedBack
 * call and returns that Observable, so the map's keys must already match what that endpoint
 * expects.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_user.bean.FeedbackBean;
import com.bralabex.dfjkt.ui.module_user.config.HttpApiService;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.FeedBackContract;

import io.reactivex.Observable;

import java.util.Map;

public class FeedBackModel implements FeedBackContract.FeedBackModel{

    @Override
    public Observable<Result<FeedbackBean>> setOpinion(Map<String, String> maps) {
        return HttpManager.getInstance().getService(HttpApiService.class).setFeedBack(maps);
    }

}
