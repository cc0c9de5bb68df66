/*
 * Supplies the library screens with two requests from the API service obtained through
 * HttpManager: a paged item list for one classification, and the classification list.
 * LibraryListPresenter uses the first and LibraryPresenter the second; both return RxJava
 * Observables.
 */
package com.bralabex.dfjkt.ui.module_library.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryClassifyBean;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryItemBean;
import com.bralabex.dfjkt.ui.module_library.config.LibraryApiService;
import com.bralabex.dfjkt.ui.module_library.contact.LibraryContact;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public class LibraryModel implements LibraryContact.ILibraryModel{

    @Override
    public Observable<ListItemResult<LibraryItemBean>> getLibraryList(int classifyId, int page) {
        // The third and fourth arguments are fixed at "0" and 10 for every page; only classifyId
        // and page vary between requests.
        return HttpManager.getInstance().getService(LibraryApiService.class).getLibraryList(classifyId, page, "0", 10);
    }

    /**
     * Takes no arguments, so the classification list comes from one call with no paging.
     */
    @Override
    public Observable<ListResult<LibraryClassifyBean>> getClassify() {
        return HttpManager.getInstance().getService(LibraryApiService.class).getLibraryClassify();
    }
}
