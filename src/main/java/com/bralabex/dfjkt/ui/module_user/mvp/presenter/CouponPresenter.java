/*
 * Drives the paged coupon list: getCouponList(type) stores the filter and starts a first refresh,
 * and later loads call getCouponList(refresh, first) to fetch the next page of ten. The filter and
 * page counter are shared between requests, and the counter only advances after a successful
 * response, so a failed load asks for the same page again next time.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_user.bean.CouponBean;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.CouponContract;
import com.bralabex.dfjkt.ui.module_user.mvp.model.CouponModel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

public class CouponPresenter extends CouponContract.ICouponPresenter {

    private int mCouponType;
    /**
     * Number of pages loaded so far; each request asks for page + 1, so 0 means the next request
     * fetches page 1.
     */
    private int page = 0;

    public CouponPresenter(CouponContract.ICouponView mView) {
        this.mView = mView;
        this.mModel = new CouponModel();
    }

    @Override
    public void getCouponList(int type) {
        mCouponType = type;
        getCouponList(true, true);
    }

    @Override
    public void getCouponList(final boolean refresh, final boolean first) {
        if (refresh) {
            page = 0;
        }
        Map<String, String> maps = new HashMap<>();
        // TYPE_ALL omits the states filter; any other type is sent as its number.
        if (mCouponType != CouponBean.TYPE_ALL){
            maps.put("states", String.valueOf(mCouponType));
        }
        maps.put("page", String.valueOf(page + 1));
        maps.put("limit", "10");
        HttpManager.getInstance().commonRequest(mModel.getCoupon(maps),
                new BJYNetObserver<ListItemResult<CouponBean>>() {
                    @Override
                    public void onPreRequest() {
                        if (first) {
                            mView.showLoadView();
                        }
                    }

                    @Override
                    public void onSuccess(ListItemResult<CouponBean> bean) {
                        List<CouponBean> couponInfos = bean.getList();
                        // && binds tighter than ||, so a load-more always counts as success even
                        // with an empty page, while a refresh with no items shows the empty view
                        // instead. Example: a refresh returning 0 items calls showNoData, but
                        // loading page 3 with 0 items still advances page and calls dataSuccess.
                        if (couponInfos != null && couponInfos.size() != 0 || !refresh) {
                            page++;
                            mView.dataSuccess(couponInfos, refresh);
                            // Passes true only when the page held 10 or more items; a page of 7
                            // passes false.
                            mView.loadFinish(couponInfos != null && couponInfos.size() >= 10);
                        } else {
                            mView.showNoData();
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {
                        mView.showErrorData();
                        mView.showToastMsg(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
