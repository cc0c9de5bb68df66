/*
 * Sets the contract for the library detail screen on top of the shared shop-detail template. The
 * presenter loads detail by id and handles buying and group joining. It reports back through the
 * view's content, bottom-tab and purchase-result callbacks.
 */
package com.bralabex.dfjkt.ui.module_library.contact;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryDetailBean;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryFileBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.template.shopdetail.DetailPresenter;
import www.baijiayun.module_common.template.shopdetail.IDetailView;

public interface LibraryDetailContact {

  interface ILibraryDetailView extends IDetailView {

    void showContent(LibraryDetailBean detailBean, List<CouponBean> couponBeans);

    /**
     * The file list and purchase flag have the same shape that LibraryInfoFragment.newInstance
     * takes.
     */
    void showBottomTab(int groupId, String shareUrl, List<LibraryFileBean> fileBeans, boolean isBuy);

    void showBuySuccess(boolean success, GroupBuyBean groupBuyBean);

  }

  interface ILibraryDetailModel extends BaseModel {
    Observable<Result<LibraryDetailBean>> getLibraryDetail(int course_id, String st);
  }

  abstract class ILibraryDetailPresenter extends DetailPresenter<ILibraryDetailView, ILibraryDetailModel> {
    /**
     * Takes only the id while the model also needs the st token, so the implementation supplies
     * that token.
     */
    public abstract void getLibraryDetail(int courseId);

    public abstract void handleBuyClick();

    public abstract void joinGroup(int groupId);

    public abstract void handleBuySuccess(int course_id, int price);
  }
}
