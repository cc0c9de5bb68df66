/*
 * Defines the contract for the user's own library list: the presenter asks the model for the items
 * and passes them to the view. The view also inherits multi-state display handling.
 */
package com.bralabex.dfjkt.ui.module_library.contact;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_library.bean.MyLibraryBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListResult;

public interface MyLibraryContact {

  interface IMyLibraryView extends MultiStateView {

    void dataSuccess(List<MyLibraryBean> myLibraryBeans);

  }

  interface IMyLibraryModel extends BaseModel {
    Observable<ListResult<MyLibraryBean>> getMyLibrary();
  }

  abstract class IMyLibraryPresenter extends IBasePresenter<IMyLibraryView, IMyLibraryModel> {
    public abstract void getMyLibrary();
  }
}
