/*
 * Shows an order's number and formatted price, lets the user pick one of two payment paths, and on
 * submit asks the presenter for payment data for that path. The presenter answers through
 * SuccessZfb or SuccessWx, which hand that data to the matching pay manager. The shared field
 * currentPayType is set from the intent, changed by the two option rows and read by the submit
 * button, and the two check images always mirror it. A Zfb success arrives through the manager's
 * callback, while a Wx result arrives as an RxPayMessage on the bus; either success posts
 * RxOrderMessage(333, shopType, shopId) and closes the page.
 */
package com.bralabex.dfjkt.ui.module_order.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.baijiayun.rxbus.taskBean.RxPayMessage;
import com.baijiayun.www.paylibs.alipay.AliPayConfig;
import com.baijiayun.www.paylibs.alipay.AliPayManager;
import com.baijiayun.www.paylibs.alipay.call.AliPayStatusCall;
import com.baijiayun.www.paylibs.wxpay.WxPayConfig;
import com.baijiayun.www.paylibs.wxpay.WxPayManager;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_order.R;
import com.bralabex.dfjkt.ui.module_order.bean.WxPayBean;
import com.bralabex.dfjkt.ui.module_order.bean.ZfbPayBean;
import com.bralabex.dfjkt.ui.module_order.mvp.contranct.PayOrderContranct;
import com.bralabex.dfjkt.ui.module_order.mvp.presenter.PayOrderPresenter;

import io.reactivex.functions.Consumer;

/**
 * 订单支付界面
 */
@Route(path = "/order/payorder")
public class PayOrderActivity extends MvpActivity<PayOrderPresenter> implements PayOrderContranct.PayOrderView {


    private TextView post_order_tv, order_name_tv;
    private TextView order_num_tv;
    /**
     * Only "1" selects the Zfb path; every other value, including unexpected ones from the intent,
     * is treated as Wx by both the submit button and the image selection.
     */
    private String currentPayType = "2";//2表示微信（1表示支付宝）

    private String orderNum;

    private int orderPrice;

    private ImageView ali_img, wx_img;
    private LinearLayout wxpay_ll, alpay_ll;

    private int mShopType;
    private int mShopId;

    private TopBarView pay_tb;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.order_pay_layout);

        orderNum = getIntent().getStringExtra("orderNum");
        orderPrice = getIntent().getIntExtra("orderPrice", 0);
        // A missing extra gives 2, and 0 is mapped to "2"; any other value is turned into text, so
        // 1 gives "1" (Zfb) while 5 gives "5", which still falls through to Wx.
        int payType = getIntent().getIntExtra("PayType", 2);

        // Both default to -1 when absent and are only forwarded unchanged in the success
        // RxOrderMessage.
        mShopType = getIntent().getIntExtra("shopType",-1);
        mShopId = getIntent().getIntExtra("shopId",-1);
        if (payType == 0) {
            currentPayType = "2";
        } else {
            currentPayType = payType + "";
        }

        order_num_tv = getViewById(R.id.order_num_tv);
        order_name_tv = getViewById(R.id.order_name_tv);
        post_order_tv = getViewById(R.id.post_order_tv);
        alpay_ll = getViewById(R.id.alpay_ll);
        wxpay_ll = getViewById(R.id.wxpay_ll);
        pay_tb = getViewById(R.id.pay_tb);
        order_num_tv.setText(orderNum);
        // orderPrice defaults to 0 when the extra is absent, so the label then shows the formatted
        // zero price.
        order_name_tv.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderPrice)));

        wx_img = getViewById(R.id.wx_img);
        ali_img = getViewById(R.id.al_img);
        // These defaults are overwritten just below so the images match currentPayType.
        wx_img.setSelected(true);
        ali_img.setSelected(false);

        if (currentPayType.equals("1")) {

            wx_img.setSelected(false);
            ali_img.setSelected(true);
        } else {
            wx_img.setSelected(true);
            ali_img.setSelected(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void SuccessZfb(ZfbPayBean order) {
        // The signed order string from getResponse() goes straight to the manager; when isSuccess
        // is false the callback does nothing, so the page stays open with no message.
        AliPayConfig config =
                new AliPayConfig.Builder().with(this).setSignedOrder(
                        order.getResponse()).setmCall(new AliPayStatusCall() {
                    @Override
                    public void getPayAliPayStatus(String msg, boolean isSuccess) {

                        if (isSuccess) {
                            showToastMsg(msg);
                            // Same success handling as the 901 bus message, so listeners see one
                            // kind of order event whichever path paid.
                            RxBus.getInstanceBus().post(new RxOrderMessage(333,mShopType,mShopId));
                            finish();

                        }
                    }
                }).builder();
        AliPayManager.getInstance().sendPay(config);
    }


    @Override
    public void SuccessWx(WxPayBean order) {
        Logger.e("----->>微信支付" + order.toString() + "----" + System.currentTimeMillis());
        // Every field of the bean is copied into the config unchanged; the outcome does not come
        // back here but through the RxPayMessage listener registered in registerListener.
        WxPayConfig config = new WxPayConfig.Builder()
                .with(this)
                .setAppId(order.getAppid())
                .setNoncestr(order.getNoncestr())
                .setPackagex(order.getPackageX())
                .setPartnerid(order.getPartnerid())
                .setPrepayid(order.getPrepayid())
                .setSign(order.getSign())
                .setTimestamp(order.getTimestamp()).builder();
        WxPayManager.getInstance().sendPay(config);
    }


    @Override
    protected PayOrderPresenter onCreatePresenter() {
        return new PayOrderPresenter(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {
        post_order_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The choice is read at click time, so the row tapped last wins.
                if (currentPayType.equals("1")) {
                    //调用支付宝支付

                    mPresenter.payZfb(orderNum);

                } else {
                    //调用微信支付

                    mPresenter.payWx(orderNum);
                }
            }
        });


        alpay_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row sets the type and flips both images so exactly one stays selected.
                currentPayType = "1";
                wx_img.setSelected(false);
                ali_img.setSelected(true);
            }
        });

        wxpay_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPayType = "2";
                wx_img.setSelected(true);
                ali_img.setSelected(false);
            }
        });

        //支付结果监听
        RxBus.getInstanceBus().registerRxBus(this, RxPayMessage.class, new Consumer<RxPayMessage>() {
            @Override
            public void accept(RxPayMessage rxPayMessage) throws Exception {
                // 901 is handled like a Zfb success and 902 only shows a cancel toast; any other
                // state is ignored and the page stays open.
                if (rxPayMessage.getPayState() == 901) {
                    //成功
                    RxBus.getInstanceBus().post(new RxOrderMessage(333,mShopType,mShopId));
                    finish();
                } else if (rxPayMessage.getPayState() == 902) {
                    //取消支付

                    showToastMsg(R.string.order_pay_cancel);
                }
            }
        });

        pay_tb.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Only the left button is handled; other top bar actions are ignored.
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    //返回
                    finish();
                }
            }
        });
    }
}
