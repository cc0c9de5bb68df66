/*
 * Shows the details of one order. initView reads the order id and cover image from the intent,
 * binds the views and asks the presenter for the order. SuccessOrderData then fills the price,
 * status, payment, address, delivery and group-buy sections, and it sets the action button by
 * payment state. Button, image and dialog actions go to the presenter, which answers through this
 * view's contract methods (payOrder, userComment, showReceiveDialog, share, jumpTo...).
 * orderInfoData and orderGroupInfo are set by SuccessOrderData and read later by click handlers,
 * isShowShareGroup and updateGroupDesc, so those need a loaded order. For group orders with an end
 * time, GroupCountDownHandler polls the presenter every 5 seconds until onDestroy.
 */
package com.bralabex.dfjkt.ui.module_order.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.RoundImageView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.dialog.CommentDialog;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.bralabex.dfjkt.ui.module_order.R;
import com.bralabex.dfjkt.ui.module_order.bean.DeliveryInfo;
import com.bralabex.dfjkt.ui.module_order.bean.OrderAddress;
import com.bralabex.dfjkt.ui.module_order.bean.OrderGroupInfo;
import com.bralabex.dfjkt.ui.module_order.bean.OrderInfoBean;
import com.bralabex.dfjkt.ui.module_order.bean.OrderInfoData;
import com.bralabex.dfjkt.ui.module_order.config.OrderConstant;
import com.bralabex.dfjkt.ui.module_order.helper.OrderStatusHelper;
import com.bralabex.dfjkt.ui.module_order.mvp.contranct.OrderInfoContract;
import com.bralabex.dfjkt.ui.module_order.mvp.presenter.OrderInfoPresenter;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.config.CommonConstant;
import www.baijiayun.module_common.groupbuy.widget.GroupUserLayout;

public class OrderInfoActivity extends MvpActivity<OrderInfoPresenter> implements OrderInfoContract.OrderInfoView {
    private MultipleStatusView multipleStatusView;
    private RoundImageView courseIv;
    private TextView orderDescTv; //订单描述
    private TextView mSalesNameTv;
    private TopBarView topBarView; //订单详情
    private TextView order_num_tv;
    private TextView order_creat_tv;
    private TextView order_yfk_tv;
    private TextView actionTv;
    private TextView pay_style_tv;
    private TextView mOrderStatusTxt;//订单状态
    private TextView mCancelOrderTxt;//取消订单

    private TextView order_title;
    private TextView order_price_tv;

    private TextView mVipPriceTxt; // 会员价

    private TextView mCouponPriceTxt; //优惠券抵扣
    private TextView mPayPriceTxt; //实付金额

    private LinearLayout statusLayout;

    /**
     * Last loaded order, replaced on each reload; null until the first SuccessOrderData arrives.
     */
    private OrderInfoData orderInfoData;
    private int orderId;

    private String courseImag;
    /**
     * Created at most once per page by showGroupLayout and cleared in onDestroy; its non-null
     * value also blocks a second countdown loop.
     */
    private GroupCountDownHandler countDownHandler;
    private OrderGroupInfo orderGroupInfo;

    private RelativeLayout groupLayout;
    private View groupDivider;
    private TextView groupStatusTv;
    private TextView groupDescTv;
    private GroupUserLayout groupUserLayout;

    private RelativeLayout addressLayout;
    private TextView nameTv;
    private TextView phoneTv;
    private TextView addressDetailTv;

    private FrameLayout invalidFl; //失效标识

    private CommentDialog commentDialog;
    private CommonMDDialog cancelDialog;

    private Dialog dialog;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.order_orderinfo_layout);
        // A missing extra gives order id 0, which is still sent to the presenter as is.
        orderId = getIntent().getIntExtra("orderId", 0);
        // Cover image comes from the caller, not from the loaded order, and is reused on every
        // reload.
        courseImag = getIntent().getStringExtra("courseImag");
        multipleStatusView = getViewById(R.id.multiplestatusview);
        courseIv = getViewById(R.id.course_img);
        orderDescTv = getViewById(R.id.order_desc_tv);
        pay_style_tv = getViewById(R.id.pay_style_tv);
        order_title = getViewById(R.id.order_title);
        order_price_tv = getViewById(R.id.order_price_tv);
        topBarView = getViewById(R.id.order_tb);

        mOrderStatusTxt = getViewById(R.id.order_status_tv);
        order_num_tv = getViewById(R.id.order_num_tv);
        order_creat_tv = getViewById(R.id.order_creat_tv);
        order_yfk_tv = getViewById(R.id.order_yfk_tv);
        actionTv = getViewById(R.id.action_txt);
        mVipPriceTxt = getViewById(R.id.vip_price_txt);

        mSalesNameTv = getViewById(R.id.tv_sales_name);
        mCouponPriceTxt = getViewById(R.id.coupon_price_txt);
        mPayPriceTxt = getViewById(R.id.pay_price_txt);

        groupLayout = getViewById(R.id.group_layout);
        groupDivider = getViewById(R.id.divider);
        groupStatusTv = getViewById(R.id.tv_group_status);
        groupDescTv = getViewById(R.id.tv_group_desc);
        groupUserLayout = getViewById(R.id.group_user_layout);

        addressLayout = getViewById(R.id.rl_address);
        nameTv = getViewById(R.id.tv_name);
        phoneTv = getViewById(R.id.tv_phone);
        addressDetailTv = getViewById(R.id.tv_address_detail);

        statusLayout = getViewById(R.id.ll_status);

        // Starts the load; the result comes back through SuccessOrderData or one of the show...
        // state methods below.
        mPresenter.getOrderInfo(orderId);

        mCancelOrderTxt = getViewById(R.id.cancel_txt);

        invalidFl = getViewById(R.id.fl_invalid);

        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new Consumer<RxOrderMessage>() {
            @Override
            public void accept(RxOrderMessage message) {
                // Order messages with action type 333 reload this same order; other action types
                // are ignored.
                if (message.getActionType() == 333) {
                    mPresenter.getOrderInfo(orderId);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing queued COUNT_DOWN messages ends the polling loop, so no presenter call is made
        // after the page is destroyed.
        if (countDownHandler != null) {
            countDownHandler.removeCallbacksAndMessages(null);
            countDownHandler = null;
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    /**
     * Renders a fetched order. It runs after the first load and again after each reload (RxBus
     * message, posted comment), so every branch sets visibility both ways.
     */
    @Override
    public void SuccessOrderData(OrderInfoBean orderInfoBean) {
        OrderInfoData orderInfo = orderInfoBean.getInfo();
        orderGroupInfo = orderInfoBean.getGroup();
        // Must be stored before showGroupLayout and isShowShareGroup run, because both read
        // orderInfoData.
        orderInfoData = orderInfo;
        // Group section is only considered for group (spell) orders; showGroupLayout itself skips
        // a null group or group status 0.
        if (orderInfo.isSpellOrder()) {
            showGroupLayout(orderGroupInfo);
        }
        getTypeDifferentView(orderInfo.getShop_type(), orderInfo);
        // Pay state picks the status colour and the action button: 1 shows pay and cancel; 2 shows
        // share for an unfinished group, else evaluate if not yet evaluated; 7 shows evaluate if
        // not yet evaluated; any other state hides both buttons.
        switch (orderInfo.getPay_states()) {
            case 2:
                mOrderStatusTxt.setTextColor(getResources().getColor(R.color.main_text_color_content));
                mCancelOrderTxt.setVisibility(View.GONE);
                if (isShowShareGroup()) {
                    actionTv.setVisibility(View.VISIBLE);
                    actionTv.setText(R.string.order_group_share);
                } else {
                    if (!orderInfo.isEvaluate()) {
                        actionTv.setVisibility(View.VISIBLE);
                        actionTv.setText("去评价");
                    } else {
                        actionTv.setVisibility(View.GONE);
                    }
                }
                break;
            case 1://待付款
                mOrderStatusTxt.setTextColor(getResources().getColor(R.color.main_text_color_red_accent));
                actionTv.setVisibility(View.VISIBLE);
                actionTv.setText("立即支付");
                mCancelOrderTxt.setVisibility(View.VISIBLE);
                // Only state 1 recolours the description text; for books, getTypeDifferentView has
                // already set it, so this overrides that colour.
                orderDescTv.setTextColor(getResources().getColor(R.color.main_text_color_red_accent));
                break;
            case 7:
                mOrderStatusTxt.setTextColor(getResources().getColor(R.color.main_text_color_title));
                mCancelOrderTxt.setVisibility(View.GONE);
                if (!orderInfo.isEvaluate()) {
                    actionTv.setVisibility(View.VISIBLE);
                    actionTv.setText("去评价");
                } else {
                    actionTv.setVisibility(View.GONE);
                }
                break;
            default:
                mOrderStatusTxt.setTextColor(getResources().getColor(R.color.main_text_color_content));
                mCancelOrderTxt.setVisibility(View.GONE);
                actionTv.setVisibility(View.GONE);
                break;
        }
        if (orderInfo.isInvalid()) {
            invalidFl.setVisibility(View.VISIBLE);
        } else {
            invalidFl.setVisibility(View.GONE);
        }
        order_creat_tv.setText("下单时间：" + TimeUtils.getDateToString(orderInfo.getCreated_at(), "yyyy-MM-dd HH:mm:ss"));
        order_title.setText(orderInfo.getShop_name());
        order_price_tv.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfo.getPrice())));
        order_num_tv.setText("订单编号：" + orderInfo.getOrder_number());
        // Amount due shows the same getPrice value as the list price above; the actual paid amount
        // is order_price below.
        order_yfk_tv.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfo.getPrice())));

        // One row is reused for two discounts: a group order shows other_account labelled as
        // group, otherwise the VIP price is shown.
        if (orderInfo.isSpellOrder()) {
            mSalesNameTv.setText("拼团：");
            mVipPriceTxt.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfo.getOther_account())));
        } else {
            mSalesNameTv.setText("会员：");
            mVipPriceTxt.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfo.getVip_price())));
        }
        mCouponPriceTxt.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfo.getCoupon_account())));
        mPayPriceTxt.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfo.getOrder_price())));

        // Exact method is named only for states 2 and 7; a pay type other than 1 or 2 leaves
        // whatever text the view already had.
        if (orderInfo.getPay_states() == 2 || orderInfo.getPay_states() == 7) {
            if (orderInfo.getPay_type() == 1) {
                pay_style_tv.setText("支付方式：微信支付");
            } else if (orderInfo.getPay_type() == 2) {
                pay_style_tv.setText("支付方式：支付宝支付");
            }
        } else {
            pay_style_tv.setText("支付方式：在线支付");
        }

        // No address hides the whole block; the phone number is passed through getEncryptPhoneNum
        // before display.
        OrderAddress orderAddress = orderInfo.getActulAddress();
        if (orderAddress != null) {
            addressLayout.setVisibility(View.VISIBLE);
            addressDetailTv.setText(orderAddress.getDetailed_address());
            nameTv.setText(orderAddress.getName());
            phoneTv.setText(StringUtils.getEncryptPhoneNum(orderAddress.getMobile()));
        } else {
            addressLayout.setVisibility(View.GONE);
        }

        mOrderStatusTxt.setText(OrderStatusHelper.getNewStatusName(this, orderInfo.getPay_states()));
        GlideManager.getInstance().setCommonPhoto(courseIv, this, courseImag);
        // Content is revealed only after all fields are filled, replacing the loading view.
        multipleStatusView.showContent();
    }

    /**
     * True only for a group order whose group status is 2. This needs orderInfoData, so it must
     * not be called before the first SuccessOrderData.
     */
    private boolean isShowShareGroup() {
        if (orderInfoData.isSpellOrder() && orderGroupInfo != null && orderGroupInfo.getStatus() == OrderConstant.SPELL_TYPE_UNFINISHED) {
            return true;
        }

        return false;
    }

    /**
     * Sets the cover's aspect ratio by shop type from float dimen resources, and shows delivery
     * text only for books.
     */
    private void getTypeDifferentView(int shop_type, OrderInfoData orderInfo) {
        //根据订单内容类型区别显示
        Resources resources = getResources();
        TypedValue typedValue = new TypedValue();
        switch (shop_type) {
            case CommonConstant.SHOP_TYPE_BOOKS://图书
                // getValue with resolveRefs false followed by getFloat needs these dimens stored
                // as float values.
                resources.getValue(R.dimen.basic_book_height_scale, typedValue, false);
                courseIv.setAdapterScale(typedValue.getFloat());
                //物流信息显示
                orderDescTv.setVisibility(View.VISIBLE);
                List<DeliveryInfo> deliveryList = orderInfo.getDeliverys();
                orderDescTv.setTextColor(ContextCompat.getColor(this, R.color.main_text_color_title));
                // Only the first delivery entry is shown; an empty or null list clears the text.
                if (deliveryList != null && deliveryList.size() > 0) {
                    DeliveryInfo deliveryInfo = deliveryList.get(0);
                    // Turns literal backslash-n sequences into line breaks, e.g. "sent\\narrived"
                    // shows as two lines.
                    orderDescTv.setText(deliveryInfo.getOrder_action().replace("\\n", "\n"));
                } else {
                    orderDescTv.setText("");
                }
                break;
            case CommonConstant.SHOP_TYPE_LIBRARY:
                orderDescTv.setVisibility(View.GONE);
                resources.getValue(R.dimen.basic_book_height_scale, typedValue, false);
                courseIv.setAdapterScale(typedValue.getFloat());
                break;
            case CommonConstant.SHOP_TYPE_VIP:
                orderDescTv.setVisibility(View.GONE);
                // VIP covers also get a 3dp corner radius; other types keep the view's existing
                // radius.
                courseIv.setRoundRadiusDP(3);
                resources.getValue(R.dimen.basic_vip_scale, typedValue, false);
                courseIv.setAdapterScale(typedValue.getFloat());
                break;
            default: //课程
                resources.getValue(R.dimen.basic_course_height_scale, typedValue, false);
                courseIv.setAdapterScale(typedValue.getFloat());
                orderDescTv.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fills the group-buy panel; it reads orderInfoData, so SuccessOrderData must have stored it
     * first.
     */
    private void showGroupLayout(OrderGroupInfo groupInfo) {
        if (groupInfo == null || groupInfo.getStatus() == 0) {
            return;
        }
        groupLayout.setVisibility(View.VISIBLE);
        groupDivider.setVisibility(View.VISIBLE);

        //拼团信息的展示
        groupUserLayout.setUserList(groupInfo.getUserList(), groupInfo.getUser_num());
        groupStatusTv.setText(OrderStatusHelper.getGroupStatusTxt(groupInfo.getStatus(), orderInfoData.getPay_states()));
        // Every group status except cancel uses the pink accent colour.
        if (groupInfo.getStatus() != OrderConstant.SPELL_TYPE_CANCEL) {
            groupStatusTv.setTextColor(ContextCompat.getColor(this, R.color.main_color_pink_bg));
        } else {
            groupStatusTv.setTextColor(ContextCompat.getColor(this, R.color.main_text_color_content));
        }
        // Countdown starts only on the first render with a positive end time. On later reloads the
        // handler already exists, so the description is cleared here and the running loop's next
        // update is what can fill it again.
        if (countDownHandler == null && groupInfo.getEnd_time() > 0) {
            // Open slots are the group size minus joined users, e.g. 3 needed and 1 joined gives
            // 2.
            updateGroupDesc(System.currentTimeMillis(), groupInfo.getEnd_time(), groupInfo.getUser_num() - groupInfo.getUserList().size());
            countDownHandler = new GroupCountDownHandler(this);
            countDownHandler.sendEmptyMessage(GroupCountDownHandler.COUNT_DOWN);
        } else {
            groupDescTv.setText("");
        }
    }

    /**
     * Writes the remaining group time. curTime is in milliseconds and endTime in seconds, so
     * curTime is divided by 1000 first. Example: curTime 1,000,000,000 ms is 1,000,000 s; endTime
     * 1,007,500 leaves 7500 s, giving 2 hours and 5 minutes (7500 % 3600 = 300 s). Leftover
     * seconds are dropped, and an endTime of 0 or less leaves the text unchanged.
     */
    @Override
    public void updateGroupDesc(long curTime, long endTime, int remainingSlots) {
        if (endTime > 0) {
            long remainSecond = endTime - curTime / 1000;
            // An expired group is clamped to 0, so it shows 0 hours 0 minutes instead of a
            // negative time.
            if (remainSecond < 0) {
                remainSecond = 0;
            }

            int hours = (int) (remainSecond / 3600);
            int minutes = (int) (remainSecond % 3600 / 60);
            //拼团描述
            if (isShowShareGroup()) {
                groupDescTv.setText(getString(R.string.order_group_remain_format, remainingSlots, hours, minutes));
            } else {
                groupDescTv.setText("");
            }
        }
    }

    /**
     * Repeating 5-second poll. The first COUNT_DOWN is sent at once by showGroupLayout; each one
     * calls updateGroupBuy and queues the next. The weak reference keeps queued messages from
     * holding the activity; once it is collected, nothing is rescheduled and the loop ends.
     */
    public static class GroupCountDownHandler extends Handler {
        /**
         * Message id checked by handleMessage; any other what value is ignored and does not
         * reschedule.
         */
        public static final int COUNT_DOWN = 22;
        private WeakReference<OrderInfoActivity> refActivity;

        public GroupCountDownHandler(OrderInfoActivity activity) {
            refActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == COUNT_DOWN) {
                OrderInfoActivity activity = refActivity.get();
                if (activity != null) {
                    activity.updateGroupBuy();
                    sendEmptyMessageDelayed(COUNT_DOWN, 5000);
                }
            }
        }
    }

    @Override
    public void share(ShareInfo shareInfo) {
        // Null share data does nothing, so no share panel opens.
        if (shareInfo == null) {
            return;
        }
        JPushHelper.ShareListener listener = new JPushHelper.ShareListener(this);
        JPushHelper.getInstance().openShape(this, shareInfo, listener);
    }

    @Override
    public void jumpToBooks(int shopId) {
        // Book and library pages get an int id under different extra keys, while the course page
        // below gets the id as a string.
        ARouter.getInstance().build("/books/detail").withInt("extra_id", shopId).navigation();
    }

    @Override
    public void jumpToLibrary(int shopId) {
        ARouter.getInstance().build("/library/detail").withInt("extra_library_id", shopId).navigation();
    }

    @Override
    public void jumpToCourse(int courseId) {
        ARouter.getInstance().build("/course/info").withString("course_id", String.valueOf(courseId)).navigation();
    }

    /**
     * Called only from GroupCountDownHandler on each tick; the refresh itself is done by the
     * presenter.
     */
    private void updateGroupBuy() {
        mPresenter.updateGroupBuy();
    }

    /**
     * Reloads the order so the evaluate flag and button update, then closes the comment dialog. If
     * the reload or dismiss throws, the catch dismisses again, or simply returns if the dialog was
     * never built.
     */
    @Override
    public void successPostComment() {
        try {
            mPresenter.getOrderInfo(orderId);
            commentDialog.dismiss();
        } catch (Exception e) {
            if (commentDialog == null) {
                return;
            }
            commentDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void registerListener() {
        // The whole click goes to the presenter; this view does not branch on the button's current
        // text.
        actionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.handlePayClick();
            }
        });

        statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs a loaded order. Books open the delivery page unless the pay state is 3 or
                // 1; other shop types ignore the click.
                int payState = orderInfoData.getPay_states();
                if (orderInfoData.getShop_type() == CommonConstant.SHOP_TYPE_BOOKS && payState != 3 && payState != 1) {
                    //判断是否是图书跳转物流信息详情
                    Intent intent = new Intent(OrderInfoActivity.this, OrderDeliverActivity.class);
                    // The cast needs getDeliverys to return an ArrayList of Parcelable items,
                    // otherwise it throws ClassCastException.
                    intent.putParcelableArrayListExtra("deliver_info", (ArrayList<? extends Parcelable>) orderInfoData.getDeliverys());
                    intent.putExtra("order_number", orderInfoData.getOrder_number());
                    startActivity(intent);
                }
            }
        });

        mCancelOrderTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog is built on first use and then reused; confirming asks the
                // presenter to cancel and closes it.
                if (cancelDialog == null) {
                    cancelDialog = BJYDialogFactory.buildMDDialog(OrderInfoActivity.this)
                            .setTitleTxt(R.string.common_tip)
                            .setContentTxt(R.string.order_cancel_tip)
                            .setPositiveTxt(R.string.common_confirm)
                            .setNegativeTxt(R.string.common_cancel)
                            .setOnPositiveClickListener(new CommonMDDialog.OnPositiveClickListener() {
                                @Override
                                public void positiveClick() {
                                    mPresenter.cancelOrder();
                                    cancelDialog.dismiss();
                                }
                            });
                }
                cancelDialog.show();
            }
        });

        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The top bar's left button closes the page.
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new Consumer<RxOrderMessage>() {
            @Override
            public void accept(RxOrderMessage message) throws Exception {
                if (message.getActionType() == 333) {
                    mPresenter.getOrderInfo(orderId);
                }
            }
        });

        // The cover click goes to the presenter; its shop navigation goes through the jumpTo...
        // callbacks above.
        courseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.handleShopClick();
            }
        });
    }

    /**
     * Each of these four maps a presenter load state onto one MultipleStatusView screen.
     */
    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showToastMsg(String msg) {
        showLongToast(msg);
    }

    @Override
    public void showLoadV(String msg) {
        showLoadDiaLog(msg);
    }

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
    }

    @Override
    protected OrderInfoPresenter onCreatePresenter() {
        return new OrderInfoPresenter(this);
    }

    @Override
    public void userComment() {
        // Built once and reused. Empty content shows a toast and posts nothing; otherwise the text
        // and star level go to the presenter.
        if (commentDialog == null) {
            commentDialog = BJYDialogFactory.buildCommentDialog(this).setCommentCommitListener(new CommentDialog.CommentCommitListener() {
                @Override
                public void commentCommit(String content, int level) {
                    //content 为评论内容， level为评论星星等级
                    if (StringUtils.isEmpty(content)) {
                        showToastMsg("请输入评价内容！");
                        return;
                    }
                    mPresenter.postComment(content, level);
                }
            });
        }
        commentDialog.show();
    }

    @Override
    public void payOrder(int orderPrice, String orderNum, int shopType, int shopId) {
        Intent intent = new Intent(OrderInfoActivity.this, PayOrderActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("shopType", shopType);
        intent.putExtra("shopId", shopId);
        startActivity(intent);
    }

    @Override
    public void showReceiveDialog() {
        // Unlike the cancel dialog, a new receive dialog is built on each call; confirming asks
        // the presenter to mark the order received.
        CommonMDDialog receiveDialog = BJYDialogFactory.buildMDDialog(this);
        receiveDialog.setTitleTxt(R.string.common_tip).setContentTxt(R.string.order_receive_tip)
                .setPositiveTxt(R.string.common_confirm).setNegativeTxt(R.string.common_cancel).setOnPositiveClickListener(new CommonMDDialog.OnPositiveClickListener() {
            @Override
            public void positiveClick() {
                mPresenter.receiveOrder();
                receiveDialog.dismiss();
            }
        });
        receiveDialog.show();
    }
}
