/*
 * Drives the order detail screen: it loads one order by id, keeps the returned bean and its info
 * part as shared state, and routes the screen's actions from that state. Every action method
 * (comment, cancel, pay click, share, group progress, shop click, receive) reads mInfo or mData,
 * so a load through getOrderInfo must have succeeded first. Each request goes through HttpManager
 * with an observer that toggles the view's loading indicator, shows failures as toast text and
 * registers its Disposable through addSubscribe. After a cancel or receive succeeds, the order is
 * reloaded without the full loading view and a bus message is posted for other subscribers.
 */
package com.bralabex.dfjkt.ui.module_order.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.bralabex.dfjkt.ui.module_order.bean.OrderGroupInfo;
import com.bralabex.dfjkt.ui.module_order.bean.OrderInfoBean;
import com.bralabex.dfjkt.ui.module_order.bean.OrderInfoData;
import com.bralabex.dfjkt.ui.module_order.config.OrderConstant;
import com.bralabex.dfjkt.ui.module_order.mvp.contranct.OrderInfoContract;
import com.bralabex.dfjkt.ui.module_order.mvp.model.OrderInfoModel;

import io.reactivex.disposables.Disposable;

import www.baijiayun.module_common.bean.ListResult;
import www.baijiayun.module_common.config.CommonConstant;
import www.baijiayun.module_common.model.CommonModel;

public class OrderInfoPresenter extends OrderInfoContract.OrderInfoPresenter {

    /**
     * Whole response bean from the last successful load; updateGroupBuy and the spell-order check
     * in handlePayClick read its group part.
     */
    private OrderInfoBean mData;
    /**
     * Info part of mData, replaced on every load; it is null only when the load returned no data
     * or no info, and the action methods then have nothing to read.
     */
    private OrderInfoData mInfo;
    private CommonModel mCommonModel;

    /**
     * The model serves the order requests, while the common model is used only for share info.
     */
    public OrderInfoPresenter(OrderInfoContract.OrderInfoView mView) {
        this.mView = mView;
        mModel = new OrderInfoModel();
        mCommonModel = new CommonModel();
    }

    /**
     * The public entry is the first load, so it shows the full loading view; reloads after cancel
     * or receive call the private overload with first set to false.
     */
    @Override
    public void getOrderInfo(int orderId) {
        getOrderInfo(orderId, true);
    }

    /**
     * Order number, shop id and shop type come from the loaded order, so only the comment text and
     * star rating are taken from the caller; the star count is sent as a string.
     */
    @Override
    public void postComment(String comment, int star) {
        HttpManager.getInstance().commonRequest(mModel.postComment(String.valueOf(mInfo.getOrder_number()), String.valueOf(mInfo.getShop_id()), mInfo.getShop_type(), comment, String.valueOf(star)), new BJYNetObserver<Result>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(Result result) {
                mView.closeLoadV();
                // A response can arrive without an error but still carry a non-200 status; in that
                // case the server message is shown instead of the success callback.
                if (result.getStatus() == 200) {
                    mView.successPostComment();
                } else {
                    mView.showToastMsg(result.getMsg());
                }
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

            }
        });
    }

    /**
     * The request needs the current user's uid from AppUserInfoHelper as well as the loaded order
     * id.
     */
    @Override
    public void cancelOrder() {
        UserLoginBean userInfo = AppUserInfoHelper.getInstance().getUserInfo();
        HttpManager.getInstance().commonRequest(mModel.cancelOrder(String.valueOf(mInfo.getOrder_id()), userInfo.getUid()), new BJYNetObserver<ListResult>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(ListResult result) {
                // On a non-200 status only a toast is shown, and the loading indicator is closed
                // in onComplete rather than here.
                if (result.getStatus() == 200) {
                    //更新订单信息
                    getOrderInfo(mInfo.getOrder_id(), false);
                    //更新订单列表
                    RxMessageBean rxMessageBean = new RxMessageBean(3401, null, null);
                    // The message carries code 3401 with no payload.
                    RxBus.getInstanceBus().post(rxMessageBean);
                } else {
                    mView.showToastMsg(result.getMsg());
                }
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

    /**
     * Pay state 1 opens payment with price, order number, shop type and shop id; pay state 7
     * always opens commenting; pay state 2 opens commenting unless the order is a spell order
     * whose group is still unfinished; any other state does nothing.
     */
    @Override
    public void handlePayClick() {
        switch (mInfo.getPay_states()) {
            case 1:
                mView.payOrder(mInfo.getOrder_price(), mInfo.getOrder_number(),mInfo.getShop_type(),mInfo.getShop_id());
                break;
            case 2:
                // mData's group is read only when isSpellOrder is true; the share request then
                // takes the place of commenting and the method returns early.
                if (mInfo.isSpellOrder() && mData.getGroup().getStatus() == OrderConstant.SPELL_TYPE_UNFINISHED) {
                    //拼团状态为 2 时改为分享
                    getShareInfo();
                    return;
                }
                mView.userComment();
                break;
            case 7:
                mView.userComment();
                break;
        }
    }

    /**
     * The share type is derived from the shop type, and the order's group id is sent along with
     * its shop id.
     */
    public void getShareInfo() {
        HttpManager.getInstance().commonRequest(mCommonModel.getShareInfo(mInfo.getShop_id(), getShareType(mInfo.getShop_type()), mInfo.getGroup_id()), new BJYNetObserver<Result<ShareInfo>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(Result<ShareInfo> result) {
                // The ShareInfo payload goes to the view as returned, and the loader is closed in
                // onComplete.
                mView.share(result.getData());
            }

            @Override
            public void onFail(ApiException e) {
                mView.showToastMsg(e.getMessage());
                mView.closeLoadV();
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

    /**
     * Does nothing when the order has no group; otherwise the view gets the current time, the
     * group's end time and the number of places still open.
     */
    @Override
    public void updateGroupBuy() {
        OrderGroupInfo group = mData.getGroup();
        if (group != null) {
            // Open places are the group's required user count minus the users already listed; for
            // example, 5 required with 3 listed gives 2.
            mView.updateGroupDesc(System.currentTimeMillis(), group.getEnd_time(), group.getUser_num() - group.getUserList().size());
        }
    }

    /**
     * Orders marked invalid are ignored, so no page is opened for them.
     */
    @Override
    public void handleShopClick() {
        if (!mInfo.isInvalid()) {
            switchShopPage(mInfo.getShop_type(), mInfo.getShop_id());
        }
    }

    /**
     * Course, face and system shop types all open the course page; books and library types open
     * their own pages, and any other type does nothing.
     */
    private void switchShopPage(int type, int shopId) {
        switch (type) {
            case CommonConstant.SHOP_TYPE_COURSE:
            case CommonConstant.SHOP_TYPE_FACE:
            case CommonConstant.SHOP_TYPE_SYSTEM:
                mView.jumpToCourse(shopId);
                break;
            case CommonConstant.SHOP_TYPE_BOOKS:
                mView.jumpToBooks(shopId);
                break;
            case CommonConstant.SHOP_TYPE_LIBRARY:
                mView.jumpToLibrary(shopId);
                break;
        }
    }

    /**
     * The uid of the current user is sent with the order id.
     */
    public void receiveOrder() {
        UserLoginBean userInfo = AppUserInfoHelper.getInstance().getUserInfo();
        HttpManager.getInstance().commonRequest(mModel.receiveOrder(mInfo.getOrder_id(), userInfo.getUid()), new BJYNetObserver<Result>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    //更新订单信息
                    getOrderInfo(mInfo.getOrder_id(), false);
                    //更新订单列表
                    RxOrderMessage rxMessageBean = new RxOrderMessage(444, mInfo.getShop_type(), mInfo.getOrder_id());
                    // Unlike the cancel message, this one carries the order's shop type and id
                    // with code 444.
                    RxBus.getInstanceBus().post(rxMessageBean);
                } else {
                    mView.showToastMsg(result.getMsg());
                }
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

    /**
     * The first flag only decides whether the full loading view is shown; success and failure
     * handling are the same for both.
     */
    private void getOrderInfo(final int orderId, final boolean first) {
        HttpManager.getInstance().commonRequest(mModel.getOrderInfo(orderId), new BJYNetObserver<Result<OrderInfoBean>>() {
            @Override
            public void onPreRequest() {
                if (first) {
                    mView.showLoadView();
                }
            }

            @Override
            public void onSuccess(Result<OrderInfoBean> result) {
                mData = result.getData();
                // Both fields are replaced before the null check, so a response without data
                // clears the earlier order state.
                mInfo = mData == null ? null : mData.getInfo();
                if (mInfo == null) {
                    mView.showErrorData();
                    return;
                }
                // The whole bean goes to the view, not just the info part.
                mView.SuccessOrderData(mData);
            }

            // Any request failure, including during a silent reload, switches the screen to its
            // error state.
            @Override
            public void onFail(ApiException e) {
                mView.showErrorData();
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

    /**
     * Shop type 4 maps to share type 2 and shop type 3 to share type 3, and any other type falls
     * back to 1; for example, shop type 5 yields 1.
     */
    private int getShareType(int shopType) {
        int shareType = 1;
        switch (shopType) {
            case 4:
                shareType = 2;
                break;
            case 3:
                shareType = 3;
                break;
        }
        return shareType;
    }
}
