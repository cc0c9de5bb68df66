/*
 * One form serves several password and phone flows. processLogic passes the intent's type and
 * extras to PasswordSettingsPresenter.initPageType, and the presenter picks a layout by calling
 * one of the show...View methods, which toggle the visible fields and set the title, hint and
 * button text. Submit sends the trimmed phone, code, password and confirmation to handleSubmit,
 * while the send-code button checks the phone locally before calling handleSendCode. The presenter
 * drives the code button through beginCountDown and endCountDown, which share the CountDownHandler
 * field, and ends the screen through finishWork or bindPhone.
 */
package com.bralabex.dfjkt.ui.module_public.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.PhoneUtils;
import com.baijiayun.basic.widget.TopBarView;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_public.R;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.PasswordSettingsContract;
import com.bralabex.dfjkt.ui.module_public.mvp.presenter.PasswordSettingsPresenter;

import java.lang.ref.WeakReference;

@Route(path = "/public/password")
public class PasswordSettingsActivity extends MvpActivity<PasswordSettingsContract.PasswordSettingsPresenter> implements PasswordSettingsContract.IPasswordSettingsView {
    /**
     * Intent keys read in processLogic; the phone, code and openid keys are also written into the
     * result Intent by bindPhone.
     */
    public static final String INTENT_EXTRA_TYPE = "type";
    public static final String INTENT_EXTRA_PHONE = "phone";
    public static final String INTENT_EXTRA_OPENID = "openid";
    public static final String INTENT_EXTRA_CODE = "code";
    public static final String INTENT_EXTRA_THIRD_TYPE = "thirdtype";
    private TopBarView mTopBarView;
    private EditText mPhoneEdit;
    private EditText mCodeEdit;
    private EditText mPwdEdit;
    private TextView mSendCodeTxt, mPwdDescTxt;
    /**
     * Null until the first beginCountDown and again after finishWork; between those points it is
     * reused for later countdowns instead of being recreated.
     */
    private CountDownHandler mCountDownHandler;
    private View mPhoneBottomView;
    private LinearLayout mPhoneLayout;
    private EditText mPwdConfirmEdit;
    private TextView mSubmitTxt;

    @Override
    protected PasswordSettingsContract.PasswordSettingsPresenter onCreatePresenter() {
        return new PasswordSettingsPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_password_settings);

        mTopBarView = getViewById(R.id.topbarview);
        mPhoneEdit = getViewById(R.id.phone_edit);
        mCodeEdit = getViewById(R.id.code_edit);
        mPwdEdit = getViewById(R.id.pwd_edit);
        mSendCodeTxt = getViewById(R.id.send_code_txt);
        mPhoneBottomView = getViewById(R.id.phone_bottom_view);
        mPhoneLayout = getViewById(R.id.phone_layout);
        mPwdConfirmEdit = getViewById(R.id.pwd_confirm_edit);
        mSubmitTxt = getViewById(R.id.submit_txt);
        mPwdDescTxt = getViewById(R.id.pwd_desc_txt);
    }

    @Override
    protected void registerListener() {
        mPhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mPhoneBottomView.setEnabled(!hasFocus);
            }
        });
        mSubmitTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mPhoneEdit.getText().toString().trim();
                String code = mCodeEdit.getText().toString().trim();
                String pwd = mPwdEdit.getText().toString().trim();
                String pwdConfirm = mPwdConfirmEdit.getText().toString().trim();
                // No check is made here; all four trimmed values go to the presenter even when
                // they are empty.
                mPresenter.handleSubmit(phone, code, pwd, pwdConfirm);
            }
        });
        mSendCodeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mPhoneEdit.getText().toString().trim();
                // The code request is sent only for a non-empty phone that passes isMobileNO. Each
                // failure shows its own toast and stops there.
                if (TextUtils.isEmpty(phone)) {
                    showToastMsg("手机号不能为空");
                    return;
                }
                if (!PhoneUtils.newInstance().isMobileNO(phone)) {
                    showToastMsg("手机号不正确");
                    return;
                }

                mPresenter.handleSendCode(phone);
            }
        });
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {

            @Override
            public void onClicked(View v, int action, String extra) {
                // The left button goes through onBackPressed, while the right text finishes the
                // screen directly.
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    onBackPressed();
                } else if (action == TopBarView.ACTION_RIGHT_TEXT) {
                    finish();
                }
            }

        });


    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A missing type extra defaults to 0. The string extras are passed as they are and may be
        // null.
        int type = getIntent().getIntExtra(INTENT_EXTRA_TYPE, 0);
        mPresenter.initPageType(type, getIntent().getStringExtra(INTENT_EXTRA_CODE), getIntent().getStringExtra(INTENT_EXTRA_PHONE), getIntent().getStringExtra(INTENT_EXTRA_OPENID), getIntent().getStringExtra(INTENT_EXTRA_THIRD_TYPE));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownHandler != null) {
            mCountDownHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * First-time mode hides the phone row and code field and shows both password fields, so only a
     * new password and its confirmation are entered. Views that a mode does not set keep their
     * layout or earlier state; mPwdDescTxt, for example, is made visible only by showSetPwdView.
     */
    @Override
    public void showSetPwdViewFirst() {
        mPhoneLayout.setVisibility(View.GONE);
        mPhoneBottomView.setVisibility(View.GONE);
        mCodeEdit.setVisibility(View.GONE);
        mPwdEdit.setVisibility(View.VISIBLE);
        mPwdConfirmEdit.setVisibility(View.VISIBLE);
        mPwdEdit.setHint(getString(R.string.public_set_password));
        mSubmitTxt.setText(getString(R.string.common_submit));
        mTopBarView.getRightTextView();
        mTopBarView.getCenterTextView().setText(R.string.public_set_pwd);

    }

    /**
     * Shows phone, code and a single password field with the description text, and hides the
     * confirmation field.
     */
    @Override
    public void showSetPwdView() {
        mPhoneLayout.setVisibility(View.VISIBLE);
        mPhoneBottomView.setVisibility(View.VISIBLE);
        mCodeEdit.setVisibility(View.VISIBLE);
        mPwdEdit.setVisibility(View.VISIBLE);
        mPwdConfirmEdit.setVisibility(View.GONE);
        mPwdEdit.setHint(getString(R.string.public_set_password));
        mSubmitTxt.setText(getString(R.string.common_submit));
        mPwdDescTxt.setVisibility(View.VISIBLE);
        mTopBarView.getCenterTextView().setText(R.string.public_set_pwd);

    }

    @Override
    public void finishWork() {
        // Pending ticks are removed and the field is cleared before finishing, so no tick reaches
        // the send-code view after the screen ends.
        if (mCountDownHandler != null) {
            mCountDownHandler.removeCallbacksAndMessages(null);
            mCountDownHandler = null;
        }
        finish();
    }

    /**
     * Uses the same field set as showSetPwdView, but without the description or hint change, and
     * with a confirm label on the button.
     */
    @Override
    public void showBindPhoneView() {
        mPhoneLayout.setVisibility(View.VISIBLE);
        mPhoneBottomView.setVisibility(View.VISIBLE);
        mCodeEdit.setVisibility(View.VISIBLE);
        mPwdEdit.setVisibility(View.VISIBLE);
        mPwdConfirmEdit.setVisibility(View.GONE);
        mSubmitTxt.setText(getString(R.string.common_confirm));
        mTopBarView.getCenterTextView().setText(R.string.public_bind_phone);

    }

    @Override
    public void showFindPwdView() {
        mPhoneLayout.setVisibility(View.VISIBLE);
        mPhoneBottomView.setVisibility(View.VISIBLE);
        mPwdEdit.setHint(getString(R.string.public_input_pwd));
        mCodeEdit.setVisibility(View.VISIBLE);
        mPwdEdit.setVisibility(View.VISIBLE);
        mPwdConfirmEdit.setVisibility(View.GONE);

        mTopBarView.getCenterTextView().setText(R.string.public_find_phone);

        mSubmitTxt.setText(getString(R.string.common_finish));
    }

    @Override
    public void beginCountDown() {
        mSendCodeTxt.setEnabled(false);
        // The first call creates the handler, which starts counting itself. Later calls restart it
        // only once the previous countdown has run out or endCountDown has ended it.
        if (mCountDownHandler == null) {
            mCountDownHandler = new CountDownHandler(60, mSendCodeTxt);
        } else {
            mCountDownHandler.reBegin();
        }
    }

    @Override
    public void endCountDown() {
        // end() only sets a flag, which the handler's next tick reads before it stops
        // rescheduling. The text and enabled state are therefore reset right here rather than by
        // that tick.
        if (mCountDownHandler != null && !mCountDownHandler.end) {
            mCountDownHandler.end();
        }
        mSendCodeTxt.setEnabled(true);
        mSendCodeTxt.setText(getString(R.string.common_sendcode));
    }

    @Override
    public void showPasswordEmptyToast() {
        showShortToast(getString(R.string.public_pwd_empty));
    }

    @Override
    public void showPasswordNotEqualsToast() {
        showShortToast(getString(R.string.public_pwd_not_equals_empty));
    }

    @Override
    public void showPasswordAndCodeEmptyToast() {
        showShortToast(getString(R.string.public_pwd_code_empty));
    }

    @Override
    public void bindPhone(String password, String mobile, String code, String openId, String thirdType) {
        // The entered values are handed back to the activity that started this one as a RESULT_OK
        // result, and the screen closes without submitting them itself.
        Intent result = new Intent();
        result.putExtra(INTENT_EXTRA_PHONE,mobile);
        result.putExtra(INTENT_EXTRA_CODE,code);
        result.putExtra(INTENT_EXTRA_OPENID,openId);
        result.putExtra("thirtype",thirdType);
        result.putExtra("user_pass",password);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /**
     * Counts down once per second on the send-code text. It is static and holds the TextView
     * through a WeakReference, so queued messages keep no strong reference to the view. A trace
     * with max 60: the constructor sets currentCount to 60 and posts a tick at once, and that
     * first tick shows 59. Each later tick follows 1000 ms after the one before, so 0 is shown
     * about 59 seconds in. The next tick finds the count used up and restores the enabled button
     * and its send-code label.
     */
    private static class CountDownHandler extends Handler {

        public static final int COUNT_DOWN = 11;
        private WeakReference<TextView> weakCountView;
        private int max;
        private int currentCount;
        private boolean end = false;

        public CountDownHandler(int max, TextView view) {
            weakCountView = new WeakReference<>(view);
            this.max = max;
            this.currentCount = max;
            sendEmptyMessage(COUNT_DOWN);
        }

        public void reBegin() {
            // A run ended by endCountDown may restart at once; its pending tick is dropped.
            if (currentCount <= 0 || end) {
                removeMessages(COUNT_DOWN);
                end = false;
                // max+1 makes the first tick after a restart decrement 61 to 60, so 60 is shown
                // first.
                currentCount = max+1;
                sendEmptyMessage(COUNT_DOWN);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == COUNT_DOWN) {
                TextView countView = weakCountView.get();
                // The post-decrement compares the old value, so a count of 1 still shows 0 and
                // schedules one more tick. That tick sees 0 and leaves currentCount at -1, which
                // reBegin treats as finished.
                if (currentCount-- > 0) {
                    // Once end is set, the tick returns without rescheduling, which stops the
                    // loop; the decrement above has already happened.
                    if (end) {
                        return;
                    }
                    // The label is updated only while the view is still reachable and visible, but
                    // ticks keep being scheduled either way.
                    if (countView != null && countView.getVisibility() == View.VISIBLE) {
                        countView.setText(String.valueOf(currentCount));
                    }
                    Logger.d("send message currentCount " + currentCount);
                    sendEmptyMessageDelayed(COUNT_DOWN, 1000);
                } else {
                    countView.setEnabled(true);
                    countView.setText(countView.getContext().getString(R.string.common_sendcode));
                }
            }
        }

        /**
         * Only raises the flag. Pending messages stay queued until they run or until reBegin or
         * removeCallbacksAndMessages clears them.
         */
        public void end() {
            this.end = true;
        }
    }
}
