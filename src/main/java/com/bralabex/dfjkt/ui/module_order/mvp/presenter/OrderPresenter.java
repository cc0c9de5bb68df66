/*
 * Backs the paged order list: it supplies each page's request observable and turns a per-row
 * action into payment, a comment dialog or a share. It keeps no order state of its own, taking the
 * row's OrderData and list position as arguments. Comment and receive requests go through
 * OrderInfoModel and share requests through CommonModel. Each observer toggles the loading
 * indicator, shows failures as toast text and registers its Disposable through addSubscribe.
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
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.bralabex.dfjkt.ui.module_order.bean.OrderData;
import com.bralabex.dfjkt.ui.module_order.bean.OrderSpellInfo;
import com.bralabex.dfjkt.ui.module_order.config.OrderConstant;
import com.bralabex.dfjkt.ui.module_order.mvp.contranct.OrderContract;
import com.bralabex.dfjkt.ui.module_order.mvp.model.OrderInfoModel;
import com.bralabex.dfjkt.ui.module_order.mvp.model.OrderModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import www.baijiayun.module_common.bean.DataListResult;
import www.baijiayun.module_common.model.CommonModel;

/**
 * The view is handed to the base constructor, and three models are created for list, order and
 * share requests.
 */
public class OrderPresenter extends OrderContract.OrderPresenter {

    private final CommonModel mCommonModel;
    private final OrderInfoModel mOrderInfoModel;

    public OrderPresenter(OrderContract.OrderView view) {
        super(view);
        mModel = new OrderModel();
        mCommonModel = new CommonModel();
        mOrderInfoModel = new OrderInfoModel();
    }

    /**
     * The model takes the pay-state filter first and the page second, the reverse of this method's
     * parameters.
     */
    @Override
    public Observable<DataListResult<OrderData>> getListObservable(int page, int payState) {
        return mModel.getOrderList(payState, page);
    }

    /**
     * Unpaid rows open payment, and completed rows open the comment dialog only if not yet
     * evaluated. Paid rows open either a share or the comment dialog; any other action, or a
     * completed row that is already evaluated, does nothing.
     */
    @Override
    public void handleOrderAction(int action, final OrderData data, final int position) {
        if (action == OrderConstant.ORDER_TYPE_UN_PAY) {
            mView.payOrder(data.getOrder_price(), data.getShop_id(), data.getOrder_number(), data.getShop_type());
        } else if (action == OrderConstant.ORDER_TYPE_COMPLETE && !data.isEvaluate()) {
            mView.showCommentDialog(data.getOrder_number(), data.getShop_id(), data.getShop_type(), position);
        } else if (action == OrderConstant.ORDER_TYPE_PAYED) {
            // A positive spell id marks a spell order; it shares only when its spell info exists
            // and its status is unfinished, and otherwise falls through to commenting like a
            // normal order.
            if (data.getSpell_id() > 0) {
                OrderSpellInfo spell_info = data.getSpell_info();
                if (spell_info != null && spell_info.getStatus() == OrderConstant.SPELL_TYPE_UNFINISHED) {
                    getShareInfo(data);
                } else {
                    mView.showCommentDialog(data.getOrder_number(), data.getShop_id(), data.getShop_type(), position);
                }
            } else {
                mView.showCommentDialog(data.getOrder_number(), data.getShop_id(), data.getShop_type(), position);
            }
        }
    }

    /**
     * The share type is derived from the row's shop type by getShareType, and the row's group id
     * is sent.
     */
    public void getShareInfo(OrderData data) {
        HttpManager.getInstance().commonRequest(mCommonModel.getShareInfo(data.getShop_id(), getShareType(data.getShop_type()), data.getGroup_id()), new BJYNetObserver<Result<ShareInfo>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(Result<ShareInfo> result) {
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
     * The position is kept only so that a successful comment refreshes that single list item
     * rather than the whole list.
     */
    @Override
    public void postComment(String orderNumber, String comment, int star, int shopId, int shopType, final int position) {
        HttpManager.getInstance().commonRequest(mOrderInfoModel.postComment(orderNumber, String.valueOf(shopId), shopType, comment, String.valueOf(star)), new BJYNetObserver<Result>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(Result result) {
                mView.closeLoadV();
                // A non-200 status shows the server message and leaves the item unchanged.
                if (result.getStatus() == 200) {
                    mView.refreshItemCommented(position);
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
     * The current user's uid comes from AppUserInfoHelper; the position argument is not used in
     * the request or its result.
     */
    @Override
    public void receiveOrder(final int orderId, final int position) {
        UserLoginBean userInfo = AppUserInfoHelper.getInstance().getUserInfo();
        HttpManager.getInstance().commonRequest(mOrderInfoModel.receiveOrder(orderId, userInfo.getUid()), new BJYNetObserver<Result>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    // The bus message is posted with zero for both shop type and order id, so it
                    // names no particular order.
                    RxBus.getInstanceBus().post(new RxOrderMessage(444, 0, 0));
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
     * Shop type 4 gives share type 2 and shop type 3 gives share type 3, and any other value gives
     * 1.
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
