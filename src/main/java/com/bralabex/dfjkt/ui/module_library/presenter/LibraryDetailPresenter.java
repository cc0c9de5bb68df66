/*
 * Loads one library's detail, keeps it with its id, and turns buy and group-join taps into order
 * confirmations built from that detail. getLibraryDetail must succeed before handleBuyClick or
 * joinGroup, because both read the stored detail. A successful purchase reloads the detail so the
 * view shows the new state.
 */
package com.bralabex.dfjkt.ui.module_library.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryDetailBean;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryInfoBean;
import com.bralabex.dfjkt.ui.module_library.contact.LibraryDetailContact;
import com.bralabex.dfjkt.ui.module_library.model.LibraryDetailModel;

import io.reactivex.disposables.Disposable;

import www.baijiayun.module_common.config.CommonConstant;

/**
 * Presenter  题库详情
 */
public class LibraryDetailPresenter extends LibraryDetailContact.ILibraryDetailPresenter {

    /**
     * Replaced on each successful load and kept when a reload fails.
     */
    private LibraryDetailBean mDetailBean;
    private int mId;

    public LibraryDetailPresenter(LibraryDetailContact.ILibraryDetailView mView) {
        this.mView = mView;
        mModel = new LibraryDetailModel();
    }

    @Override
    public void handleBuyClick() {
        LibraryInfoBean info = mDetailBean.getInfo();
        // The VIP price is sent when the info reports VIP, otherwise the regular price;
        // getShopType(2) yields 4.
        mView.confirmOrder(mId, info.getNeed_address() == 1, getShopType(2), info.isVip() ? info.getVip_price() : info.getPrice());
    }

    @Override
    public void getLibraryDetail(final int id) {
        // The id is stored before the request, so handleBuySuccess and the order calls can use it
        // even if this load fails.
        this.mId = id;
        // Any stored user info counts as logged in and sends "1"; null sends "0".
        String isLogin = AppUserInfoHelper.getInstance().getUserInfo() != null ? "1" : "0";

        HttpManager.getInstance().commonRequest(mModel.getLibraryDetail(id, isLogin),
                new BJYNetObserver<Result<LibraryDetailBean>>() {
                    @Override
                    public void onPreRequest() {
                        mView.showLoadView();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Passes the subscription to addSubscribe so the presenter tracks it with
                        // its others.
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onComplete() {
                        mView.closeLoadV();
                    }

                    @Override
                    public void onSuccess(Result<LibraryDetailBean> result) {
                        LibraryDetailBean bean = result.getData();
                        mDetailBean = bean;
                        LibraryInfoBean info = bean.getInfo();
                        mView.showContent(bean, bean.getCouponList());
                        mView.showBottomTab(info.getId(), info.getAppDetailUrl() , info.getFiles() ,info.isBuy());
                    }

                    @Override
                    public void onFail(ApiException e) {
                        mView.showErrorData();
                        mView.showToastMsg(e.getMessage());
                        mView.closeLoadV();
                    }
                });
    }


    @Override
    protected int getStarType() {
        return CommonConstant.SCOLLECT_TYPE_LIBRARY;
    }

    @Override
    public void handleBuySuccess(int ordertid, int goodsType) {
        getLibraryDetail(mId);
    }

    @Override
    public void joinGroup(int index) {
        LibraryInfoBean info = mDetailBean.getInfo();
        // The stored detail's getSpellGroup must be non-null, since its spell id goes into the
        // order along with the tapped index.
        mView.confirmOrder(mId, getShopType(2), info.getNeed_address() == 1, info.isVip() ? info.getVip_price() : info.getPrice(), mDetailBean.getSpellGroup().getSpell_id(), index);
    }

    @Override
    protected int getShopId() {
        return mId;
    }

    /**
     * Maps 1 to 2 and any other value to 4; for example, getShopType(2) returns 4.
     */
    @Override
    public int getShopType(int id) {
        if (id == 1) {
            return 2;
        } else {
            return 4;
        }
    }

}
