/*
 * Runs the paged order list on top of MultiRefreshFragment with an OrderItemAdapter. It hands each
 * row's action button to OrderPresenter.handleOrderAction along with the order and its position.
 * The view methods here are the OrderContract.OrderView callbacks the presenter uses to open the
 * pay screen, ask for a comment, confirm receipt or share. Tapping a row opens the order detail
 * screen, and so does a finished comment. Certain RxBus messages reload the whole list through
 * initData.
 */
package com.bralabex.dfjkt.ui.module_order.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.dialog.CommentDialog;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.bralabex.dfjkt.ui.module_order.R;
import com.bralabex.dfjkt.ui.module_order.adapter.OrderItemAdapter;
import com.bralabex.dfjkt.ui.module_order.bean.OrderData;
import com.bralabex.dfjkt.ui.module_order.mvp.contranct.OrderContract;
import com.bralabex.dfjkt.ui.module_order.mvp.presenter.OrderPresenter;
import com.bralabex.dfjkt.ui.module_order.ui.OrderInfoActivity;
import com.bralabex.dfjkt.ui.module_order.ui.PayOrderActivity;

import io.reactivex.functions.Consumer;

import www.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

public class OrderListFragment extends MultiRefreshFragment<OrderData, OrderPresenter> implements OrderContract.OrderView {

    @Override
    protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.setPadding(0, DensityUtil.dp2px(10f), 0, DensityUtil.dp2px(10f));
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, RecyclerView.VERTICAL).setLineWidthDp(5));
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        ((OrderItemAdapter) mAdapter).setActionListener(new OrderItemAdapter.OnActionListener() {
            @Override
            public void onActionClick(int payState, OrderData item, int position) {
                mPresenter.handleOrderAction(payState, item, position);
            }
        });
        // Both subscriptions are registered against this fragment; any message type or value not
        // checked below is ignored.
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new Consumer<RxMessageBean>() {
            @Override
            public void accept(RxMessageBean rxMessageBean) throws Exception {
                // 3401: refresh order list
                if(rxMessageBean.getMessageType()==3401){
                    initData();
                }
            }
        });
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new Consumer<RxOrderMessage>() {
            @Override
            public void accept(RxOrderMessage rxOrderMessage) throws Exception {
                int actionType=rxOrderMessage.getActionType();
                // Only these two action types reload the list; any other RxOrderMessage is
                // dropped.
                if(actionType==333||actionType==444){
                    initData();
                }
            }
        });
    }

    @Override
    protected void onPageItemClick(int position, OrderData item) {
        jumpToDetail(item);
    }

    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        return new OrderItemAdapter(mActivity);
    }

    private void jumpToDetail(OrderData item) {
        // The detail screen gets the order id and the cover under the keys orderId and courseImag,
        // and these strings must match the keys OrderInfoActivity reads.
        Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
        intent.putExtra("orderId", item.getOrder_id());
        intent.putExtra("courseImag", item.getCourse_cover());
        startActivity(intent);
    }

    @Override
    public void payOrder(int orderPrice, int shopId, String orderNumber, int shopType) {
        // Builds the pay screen intent from the presenter's values; the keys orderNum, orderPrice,
        // shopId and shopType must stay in step with PayOrderActivity.
        Intent intent = new Intent(mActivity, PayOrderActivity.class);
        intent.putExtra("orderNum", orderNumber);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("shopId", shopId);
        // Every value but the order number goes as an int, as the pay screen reads them.
        intent.putExtra("shopType", shopType);
        startActivity(intent);
    }

    /**
     * Held so refreshItemCommented can close the dialog once the presenter reports success; each
     * showCommentDialog call replaces it with a fresh dialog.
     */
    private CommentDialog commentDialog;
    @Override
    public void showCommentDialog(String orderNumber, int shopId, int shopType,int position) {
        commentDialog = BJYDialogFactory.buildCommentDialog(mActivity);
        commentDialog.setCommentCommitListener(new CommentDialog.CommentCommitListener() {
            @Override
            public void commentCommit(final String comment, int score) {
                // An empty comment only shows a toast and leaves the dialog open. Otherwise the
                // presenter posts it with the row position so its result can be tied back to that
                // row.
                if (StringUtils.isEmpty(comment)) {
                    showToastMsg("请输入评价内容！");
                } else {
                    mPresenter.postComment(orderNumber, comment, score, shopId, shopType,position);
                }
            }
        }).show();
    }

    @Override
    public void refreshItemCommented(int position) {
        // Guards against a dialog that was never built or is already closed.
        if(commentDialog != null && commentDialog.isShowing()){
            commentDialog.dismiss();
        }
        // notifyCommented(position) returns the order that is then opened in the detail screen.
        jumpToDetail(((OrderItemAdapter) mAdapter).notifyCommented(position));
    }

    @Override
    public void showReceiveOrder(final int orderId,final int position) {
        final CommonMDDialog commonMDDialog = BJYDialogFactory.buildMDDialog(mActivity);
        commonMDDialog.setTitleTxt(R.string.common_tip)
                .setContentTxt(R.string.order_receive_tip)
                .setPositiveTxt(R.string.common_confirm)
                .setNegativeTxt(R.string.common_cancel)
                .setOnPositiveClickListener(new CommonMDDialog.OnPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // Sends the order id and row position to the presenter before closing the
                        // dialog; nothing here handles the negative button.
                        mPresenter.receiveOrder(orderId,position);
                        commonMDDialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void share(ShareInfo shareInfo) {
        // A null ShareInfo is silently ignored; otherwise it goes to JPushHelper.openShape with a
        // listener built for this fragment.
        if(shareInfo==null)return;
        JPushHelper.ShareListener listener = new JPushHelper.ShareListener(this);
        JPushHelper.getInstance().openShape(mActivity, shareInfo, listener);
    }

    @Override
    protected OrderPresenter onCreatePresenter() {
        // The presenter receives this fragment as its OrderView, so the callbacks above are how it
        // reaches the UI.
        return new OrderPresenter(this);
    }


    @Override
    public boolean isLazyFragment() {
        // Opts into the base class's lazy mode.
        return true;
    }
}
