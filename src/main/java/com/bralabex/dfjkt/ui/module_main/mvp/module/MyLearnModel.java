/*
 * Fetches the learner's course list for one type value as a ListItemResult observable. The request
 * carries only the type, with no page or filter keys.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.module;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_main.api.MainApiService;
import com.bralabex.dfjkt.ui.module_main.bean.MyLearnItemBean;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.MyLearnContract;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class MyLearnModel implements MyLearnContract.IMyLearnModel {
    @Override
    public Observable<ListItemResult<MyLearnItemBean>> getCourseList(int type) {
        return HttpManager.getInstance().getService(MainApiService.class).getMyLearnCourseList(type);
    }
}
