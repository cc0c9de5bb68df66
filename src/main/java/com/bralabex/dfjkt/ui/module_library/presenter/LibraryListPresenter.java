/*
 * Supplies the paged library list to the shared multi-refresh template, which asks
 * getListObservable for each page.
 */
package com.bralabex.dfjkt.ui.module_library.presenter;

import com.bralabex.dfjkt.ui.module_library.bean.LibraryItemBean;
import com.bralabex.dfjkt.ui.module_library.model.LibraryModel;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.multirefresh.IMultiRefreshView;
import www.baijiayun.module_common.template.multirefresh.MultiRefreshPresenter;

public class LibraryListPresenter extends MultiRefreshPresenter<LibraryItemBean, ListItemResult<LibraryItemBean>,
        IMultiRefreshView<LibraryItemBean>, LibraryModel> {

    public LibraryListPresenter(IMultiRefreshView<LibraryItemBean> view) {
        super(view);
        mModel=new LibraryModel();
    }

    /**
     * The template passes page first but the model takes classifyId first, so the arguments are
     * swapped; page 2 of classification 5 calls getLibraryList(5, 2).
     */
    @Override
    public Observable<ListItemResult<LibraryItemBean>> getListObservable(int page, int classifyId) {
        return mModel.getLibraryList(classifyId, page);
    }

}
