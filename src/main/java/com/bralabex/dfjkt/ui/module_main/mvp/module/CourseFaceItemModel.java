/*
 * Wraps the face-course list endpoint of MainApiService for CourseFaceItemPresenter. It returns
 * the service observable without subscribing, so the caller decides threading and disposal.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.module;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_main.api.MainApiService;
import com.bralabex.dfjkt.ui.module_main.bean.CourseFaceBean;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.CourseFaceContract;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

public class CourseFaceItemModel implements CourseFaceContract.ICourseFaceModule {

    @Override
    public Observable<ListItemResult<CourseFaceBean>> getFaceList(Map<String, String> map) {
        // The map is forwarded as-is, so the page, classify_id and free_type keys come entirely
        // from the presenter.
        return HttpManager.getInstance().getService(MainApiService.class).getFaceList(map);
    }


}
