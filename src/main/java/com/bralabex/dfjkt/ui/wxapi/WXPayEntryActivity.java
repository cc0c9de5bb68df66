/*
 * Receives the WeChat pay result and shows it: the SDK object built in onCreate decodes the
 * launching or new intent and calls onResp, which posts the error code to a main-thread Handler.
 * The Handler shows a toast and label for the code, posts an RxBus message for success or cancel,
 * then closes the screen. The layout views must be bound in initView before a result arrives,
 * since the Handler writes to the label. The back and menu keys are swallowed, so the screen is
 * left through its button or the top bar's left action.
 */
package com.bralabex.dfjkt.ui.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxPayMessage;
import com.nj.baijiayun.logger.log.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bralabex.dfjkt.ui.R;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent to decode later intents, so onNewIntent relies
     * on onCreate having run.
     */
    private IWXAPI api;

    private TopBarView pay_topBar;
    private TextView pay_tv;
    private Button pay_btn;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        initView();
        // handleIntent reads the SDK payload from the intent and calls onReq or onResp on this
        // activity.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }


    private void initView() {
        pay_topBar = findViewById(R.id.pay_topBar);
        pay_tv = findViewById(R.id.pay_tv);
        pay_btn = findViewById(R.id.pay_btn);

        pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        pay_topBar.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest result rather than
        // the one that first launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * Created with no Looper argument while the activity is built on the main thread, so
     * handleMessage runs there and may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {

                // The error code arrives boxed as an Integer in onResp, so this cast unboxes it.
                int status = (int) msg.obj;
                switch (status) {
                    case 0://付款成功
                        Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Success posts 901 and cancel posts 902; failure and unknown codes post
                        // nothing, so listeners hear only these two outcomes.
                        RxBus.getInstanceBus().post(new RxPayMessage(901));
                        pay_tv.setText("支付成功");
                        finish();
                        break;
                    case -1://付款失败
                        Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        pay_tv.setText("支付失败");
                        finish();
                        break;
                    case -2://取消付款
                        RxBus.getInstanceBus().post(new RxPayMessage(902));
                        Toast.makeText(WXPayEntryActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                        pay_tv.setText("支付取消");
                        finish();
                        break;
                    // Any code other than 0, -1 or -2 is shown as a failure.
                    default:
                        Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        pay_tv.setText("支付失败");
                        finish();
                        break;
                }

            }
        }
    };

    @Override
    public void onResp(BaseResp resp) {
        Logger.e("微信支付回调" + resp.errStr + resp.errCode + "---");
        Message message = new Message();
        message.what = 1;
        // Hands the code to the Handler so the UI reaction runs through the main-thread switch.
        message.obj = resp.errCode;
        handler.sendMessage(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips Activity's default back handling, so the
        // back key does not close this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
