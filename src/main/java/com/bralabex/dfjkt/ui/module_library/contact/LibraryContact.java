/*
 * Binds the library category pager to the shared view-pager template, whose generic contracts the
 * view and model reuse with category beans. The presenter adds one call, which loads the
 * categories.
 */
package com.bralabex.dfjkt.ui.module_library.contact;

import com.baijiayun.basic.mvp.IBasePresenter;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryClassifyBean;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryItemBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;
import www.baijiayun.module_common.template.viewpager.ViewPagerContact;

public interface LibraryContact {

  interface ILibraryView extends ViewPagerContact.IViewPagerView<LibraryClassifyBean> {

  }

  interface ILibraryModel extends ViewPagerContact.IViewPagerModel<LibraryClassifyBean, ListResult<LibraryClassifyBean>> {
    /**
     * Takes only the category and page, unlike the service call, which also needs order_by and
     * limit.
     */
    Observable<ListItemResult<LibraryItemBean>> getLibraryList(int classifyid, int page);
  }

  abstract class ILibraryPresenter extends IBasePresenter<ILibraryView, ILibraryModel> {
    public abstract void getLibraryClassify();
  }
}
