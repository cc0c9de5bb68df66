/*
 * Handles choosing a VIP plan and ordering it. selectVip keeps at most one selected index and
 * tells the view which items to mark or unmark, and setVipInfo stores the plan list. handleBuy
 * turns the selected child plan into an order request and, on success, opens payment with the
 * first returned order's details.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.presenter;

import com.baijiayun.basic.bean.DownOrderData;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_user.bean.VipInfoBean;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.MemberStoreContract;
import com.bralabex.dfjkt.ui.module_user.mvp.model.MemberStoreModel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import www.baijiayun.module_common.bean.ListResult;

public class MemberStorePresenter extends MemberStoreContract.IMemberStorePresenter {
    /**
     * Index into the child list of mVipInfo, or -1 when nothing is selected.
     */
    private int mCurrentVip = -1;
    private VipInfoBean mVipInfo;

    public MemberStorePresenter(MemberStoreContract.IMemberStoreView mView) {
        this.mView = mView;
        this.mModel = new MemberStoreModel();
    }

    @Override
    public void selectVip(int index) {
        // Tapping the selected item again clears the selection. Example: with 2 selected, tapping
        // 2 unmarks 2 and sets -1; tapping 1 instead unmarks 2 and marks 1.
        if (mCurrentVip == index) {
            mView.handleSelectionChanged(mCurrentVip, false);
            mCurrentVip = -1;
        }else {
            if (mCurrentVip != -1){
                mView.handleSelectionChanged(mCurrentVip, false);
            }
            mCurrentVip = index;
            mView.handleSelectionChanged(mCurrentVip, true);
        }
    }


    @Override
    public void setVipInfo(VipInfoBean vipInfo) {
        this.mVipInfo = vipInfo;
    }

    @Override
    public void handleBuy() {
        if (mCurrentVip == -1){
            mView.showToastMsg("请选择vip类型");
        }else {

            Map<String, String> params = new HashMap<>();
            // mCurrentVip indexes the child list of the stored plan info, so setVipInfo must have
            // supplied it and the index must be in range.
            VipInfoBean.ChildBean childBean = mVipInfo.getChild().get(mCurrentVip);
            params.put("shop_id", String.valueOf(childBean.getId()));
            params.put("order_type", "5");
            params.put("tag_type", "2");

            HttpManager.getInstance().commonRequest(mModel.downOrder(params),
                    new BJYNetObserver<ListResult<DownOrderData>>() {

                @Override
                public void onPreRequest() {
                    mView.showLoadV();
                }

                @Override
                public void onSuccess(ListResult<DownOrderData> result) {
                    // Only the first order in the returned list is used; its number, price, shop
                    // type and shop id start the payment screen.
                    DownOrderData data = result.getData().get(0);
                    mView.startPayActivity(data.getOrder_number(),
                            data.getOrder_price(),
                            data.getShop_type(),
                            data.getShop_id());
                }

                @Override
                public void onFail(ApiException e) {
                    mView.closeLoadV();
                    mView.showToastMsg(e.getMessage());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addSubscribe(d);
                }

                @Override
                public void onComplete() {
                    mView.closeLoadV();
                }
            });
        }
    }
}
