/*
 * Returns the Observable for the my-library request from the API service obtained through
 * HttpManager; MyLibraryPresenter subscribes to it and chooses between the empty and the filled
 * view.
 */
package com.bralabex.dfjkt.ui.module_library.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_library.bean.MyLibraryBean;
import com.bralabex.dfjkt.ui.module_library.config.LibraryApiService;
import com.bralabex.dfjkt.ui.module_library.contact.MyLibraryContact;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListResult;

/**
 * 我的题库
 */

public class MyLibraryModel implements MyLibraryContact.IMyLibraryModel {

    @Override
    public Observable<ListResult<MyLibraryBean>> getMyLibrary() {
        return HttpManager.getInstance().getService(LibraryApiService.class).getMyLibrary();
    }
}
