/*
 * Fetches the home-page index data for the MainItemContact presenter with one fixed request
 * argument, and returns the observable unsubscribed.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.module;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_main.api.MainApiService;
import com.bralabex.dfjkt.ui.module_main.bean.IndexBean;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.MainItemContact;

import io.reactivex.Observable;

public class MainItemModel implements MainItemContact.IMainItemModel {

    @Override
    public Observable<Result<IndexBean>> getHomePageData() {
        // The same literal "4" goes out on every call; the caller cannot pass another value.
        return HttpManager.getInstance().getService(MainApiService.class).getIndexData("4");
    }
}
