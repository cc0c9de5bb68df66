/*
 * Launch screen that gates the app behind a one-time agreement dialog and then forwards to
 * MainActivity. A stored FIRST_OPEN flag, true until the user agrees, decides whether the dialog
 * shows; agreeing stores false, posts a permission event on the bus and schedules the jump, while
 * declining just closes the screen. Once agreed, the jump happens after three seconds, or at once
 * on a tap, and onDestroy cancels any pending jump and dismisses the dialog.
 */
package com.bralabex.dfjkt.ui.module_main.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.baijiayun.basic.helper.SharedPrefsHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.utils.ToActivityUtil;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxPrivatePermissionBean;
import com.bralabex.dfjkt.ui.module_main.R;

import www.baijiayun.module_common.activity.CommonWebViewActivity;

public class SplanActivity extends Activity {

    private Handler handler;
    private FrameLayout flContainer;
    private CommonMDDialog commonMDDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies when the window is built.
        setTheme(R.style.AppWelcome);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_splan_layout);
        if (handler == null) {
            // Bound to the main looper so the delayed jump runs on the UI thread.
            handler = new Handler(Looper.getMainLooper());
        }
        flContainer = findViewById(R.id.fl_container);
        flContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap skips the wait only after agreement; while FIRST_OPEN is still true, which
                // is also the default when nothing is stored, it does nothing.
                if (SharedPrefsHelper.getCommonInfo(SplanActivity.this, "FIRST_OPEN", true)) {
                    return;
                } else {
                    toActivity();
                }
            }
        });
        checkToShowProtocol();
    }


    private void scheduleJumpToMain() {
        // The 3000 ms callback is removed in onDestroy, so a screen destroyed before then does not
        // navigate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toActivity();
            }
        }, 3000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback and message, including the scheduled
            // jump.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (commonMDDialog != null) {
            // Dismissing here keeps the dialog's window from outliving the activity.
            commonMDDialog.dismiss();
            commonMDDialog = null;
        }
    }

    private void toActivity() {
        // finish removes the splash screen, so going back from MainActivity does not return to it.
        ToActivityUtil.newInsance().toNextActivity(this, MainActivity.class);
        finish();
    }

    private void checkToShowProtocol() {
        if (SharedPrefsHelper.getCommonInfo(this, "FIRST_OPEN", true)) {
            // Span offsets below point into this text: 16 to 20 covers the four characters inside
            // the first pair of title brackets and 23 to 27 the four inside the second, so any
            // edit to the text means recounting them.
            SpannableStringBuilder spannable = new SpannableStringBuilder("您将使用军考通的服务，需要同意《用户协议》和《隐私政策》后才能继续使用，在使用过程中需要联网，您是否同意?");
            ClickableSpan userAgreementSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Each link appends a page name to the HTTP base URL and opens it in the
                    // in-app web view under a matching title.
                    String fileUrl = HttpManager.getInstance().getBaseUrl() + "zhuceyixie.html";
                    CommonWebViewActivity.startWebViewActivity(SplanActivity.this, fileUrl, "用户协议", true);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Not calling super skips ClickableSpan's default link colour and underline;
                    // the colour comes from the ForegroundColorSpan on the same range.
                    ds.setUnderlineText(false);
                }
            };
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_bg)), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(userAgreementSpan, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan privacyPolicySpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    String fileUrl = HttpManager.getInstance().getBaseUrl() + "yinsizhengce.html";
                    CommonWebViewActivity.startWebViewActivity(SplanActivity.this, fileUrl, "隐私政策", true);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_bg)), 23, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(privacyPolicySpan, 23, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            commonMDDialog = BJYDialogFactory.buildMDDialog(this);
            // Neither back nor an outside touch can close it, so only the two buttons end it.
            commonMDDialog.setCancelable(false);
            commonMDDialog.setCanceledOnTouchOutside(false);
            commonMDDialog.setTitleTxt("提示").setContentTxt(spannable).setNegativeTxt("取消").setPositiveTxt("同意").
                    setOnClickListener(new CommonMDDialog.OnClickListener() {
                        @Override
                        public void negativeClick() {
                            // Declining closes the screen without storing anything or scheduling
                            // the jump, so the dialog shows again on the next launch.
                            finish();
                            commonMDDialog.dismiss();
                        }

                        @Override
                        public void positiveClick() {
                            // Stored before the jump so later launches take the else branch and
                            // the tap shortcut works.
                            SharedPrefsHelper.saveCommonInfo(SplanActivity.this, "FIRST_OPEN", false);
                            commonMDDialog.dismiss();
                            onDelayInit();
                            scheduleJumpToMain();
                        }
                    });
            commonMDDialog.show();
        } else {
            // Already agreed: same event and delay as after the positive button, with no dialog.
            onDelayInit();
            scheduleJumpToMain();
        }
    }

    private void onDelayInit() {
        // Posted only once agreement is on record, from both paths of checkToShowProtocol.
        RxBus.getInstanceBus().post(new RxPrivatePermissionBean(true));
    }
}
