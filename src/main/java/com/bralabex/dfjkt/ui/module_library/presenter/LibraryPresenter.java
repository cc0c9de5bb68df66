/*
 * Drives the shared view-pager template for the library classifications, giving it LibraryModel as
 * the model for the classification data.
 */
package com.bralabex.dfjkt.ui.module_library.presenter;

import com.bralabex.dfjkt.ui.module_library.bean.LibraryClassifyBean;
import com.bralabex.dfjkt.ui.module_library.model.LibraryModel;

import www.baijiayun.module_common.bean.ListResult;
import www.baijiayun.module_common.template.viewpager.ViewPagerContact;

public class LibraryPresenter extends ViewPagerContact.ViewPagerPresenter<LibraryClassifyBean,ListResult<LibraryClassifyBean>> {

    public LibraryPresenter(ViewPagerContact.IViewPagerView<LibraryClassifyBean> view) {
        super(view);
    }

    /**
     * Creates a new LibraryModel on every call instead of keeping one.
     */
    @Override
    public ViewPagerContact.IViewPagerModel<LibraryClassifyBean, ListResult<LibraryClassifyBean>> getViewPagerModel() {
        return new LibraryModel();
    }
}
