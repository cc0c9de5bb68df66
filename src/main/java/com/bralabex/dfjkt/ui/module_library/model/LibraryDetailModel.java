/*
 * Fetches one library's detail as an RxJava Observable from the API service obtained through
 * HttpManager, passing the id and login flag straight through; LibraryDetailPresenter sends the
 * flag as "1" or "0".
 */
package com.bralabex.dfjkt.ui.module_library.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryDetailBean;
import com.bralabex.dfjkt.ui.module_library.config.LibraryApiService;
import com.bralabex.dfjkt.ui.module_library.contact.LibraryDetailContact;

import io.reactivex.Observable;

public class LibraryDetailModel implements LibraryDetailContact.ILibraryDetailModel {
    @Override
    public Observable<Result<LibraryDetailBean>> getLibraryDetail(int id, String isLogin) {
        return HttpManager.getInstance().getService(LibraryApiService.class).getLibraryDetail(id, isLogin);
    }
}
