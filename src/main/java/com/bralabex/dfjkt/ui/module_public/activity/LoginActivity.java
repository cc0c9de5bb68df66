/*
 * Runs the login screen: phone plus password or SMS code, and QQ or WeChat authorization through
 * JPushHelper, all gated by the agreement checkbox. Click handlers check the input and pass the
 * work to LoginPresent. The presenter answers through the LoginView callbacks, which switch the
 * form between password and code modes, run the resend countdown, open PasswordSettingsActivity or
 * finish the login. Third-party results travel as openid messages through LoginHandler, which
 * starts the presenter's oauth login after a 500 ms delay. A finished login posts RxLoginBean
 * events, registers a JPush alias from the user id and closes the screen.
 */
package com.bralabex.dfjkt.ui.module_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.config.ShapeTypeConfig;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.interfaces.JShareLoginCall;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.utils.PhoneUtils;
import com.baijiayun.basic.utils.SharedPrefsUtil;
import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_public.R;
import com.bralabex.dfjkt.ui.module_public.bean.LoginBean;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.LoginController;
import com.bralabex.dfjkt.ui.module_public.mvp.presenter.LoginPresent;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.Set;

import www.baijiayun.module_common.activity.CommonWebViewActivity;
import www.baijiayun.module_common.config.CommonConstant;

/**
 * Describe：登录界面
 */
@Route(path = "/public/LoginActivity")
public class LoginActivity extends MvpActivity<LoginPresent> implements LoginController.LoginView {

    private EditText phoneNum;
    private EditText passWord;
    private TextView mLoginTxt, mForgetPwdTxt, mLoginTypeChangeTxt;
    private LinearLayout mLoginQQLayout, mLoginWXLayout;
    /**
     * Read once from the launching intent in processLogic. When true, the last saved phone is
     * filled in, and a finished login posts RxLoginBean(99) instead of opening the main layout.
     */
    private boolean isAgainLogin = false;
    private ImageView back;

    private View mPhoneBottomView;
    private CheckBox mProtocolCb;

    private TextView mSendCodeTxt;
    private ImageView mPwdImg;
    /**
     * Created lazily by the first beginCountDown and reused after that, so one handler drives
     * every countdown on this screen.
     */
    private CountDownHandler mCountDownHandler;
    /**
     * Receives the delayed QQ and WeChat openid messages posted from the authorization callbacks.
     */
    private Handler handler = new LoginHandler(this);
    /**
     * Holds the activity only weakly, so a message that arrives after the activity has been
     * collected is dropped instead of touching a dead screen.
     */
    public static class LoginHandler extends Handler {
        private final WeakReference<LoginActivity> activity;

        public LoginHandler(LoginActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == LoginActivity.QQ_LOGIN||msg.what == LoginActivity.WX_LOGIN) {
                LoginActivity loginActivity = activity.get();
                if (loginActivity != null) {
                    loginActivity.closeLoadV();
                    // The message code doubles as the login type string, so WX_LOGIN 1 becomes "1"
                    // and QQ_LOGIN 2 becomes "2". The openid in obj is passed on as text.
                    loginActivity.oauthLogin(msg.what+"",msg.obj.toString());
                }
            }
        }
    }

    @Override
    protected LoginPresent onCreatePresenter() {
        return new LoginPresent(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_login);
        StatusBarUtil.setStatusBarColor(this);
        back = getViewById(R.id.iv_back);
        phoneNum = getViewById(R.id.et_phonenum);
        passWord = getViewById(R.id.et_password);
        mPhoneBottomView = getViewById(R.id.phone_bottom_view);
        mLoginTxt = getViewById(R.id.login_txt);
        mForgetPwdTxt = getViewById(R.id.forget_pwd_txt);
        mLoginTypeChangeTxt = getViewById(R.id.login_type_change_txt);
        mLoginQQLayout = getViewById(R.id.login_qq_ll);
        mLoginWXLayout = getViewById(R.id.login_wx_ll);
        mSendCodeTxt = getViewById(R.id.send_code_txt);
        mPwdImg = getViewById(R.id.pwd_img);
        // Must be assigned before initProtocol, which sets the span text on this view.
        protocolTv = getViewById(R.id.tv_protocol);
        mSendCodeTxt.setTextColor(getResources().getColorStateList(R.color.public_code_color));
        initProtocol();
        // The screen always opens in password mode. The presenter can switch it later through
        // showCodeLoginView.
        showPwdLoginView();
        mProtocolCb = findViewById(R.id.cb_protocol);
        mProtocolCb.setChecked(false);
    }

    private TextView protocolTv;
    /**
     * Marks the user-agreement and privacy phrases inside the full sentence as colored, clickable
     * links that open the matching page under the HTTP base URL in a web view.
     */
    private void initProtocol() {
        String protocal1 = getString(R.string.public_protocol_user_agreement);
        String protocal2 = getString(R.string.public_protocol_user_privacy_policy);
        String allText = getString(R.string.public_login_protocol);
        SpannableString spannableString = new SpannableString(allText);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_bg));
        ClickableSpan protocal1ClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String protocalUrl = HttpManager.getInstance().getBaseUrl() + "zhuceyixie.html";
                CommonWebViewActivity.startWebViewActivity(LoginActivity.this, protocalUrl, "用户协议", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置字体是否有下划线
                ds.setUnderlineText(false);
            }
        };
        // Each span covers the first occurrence of the phrase, with an exclusive end. For example,
        // a phrase of length 4 found at index 7 covers characters 7 to 10, with end 11.
        int protocal1Index = allText.indexOf(protocal1);
        int protocal1Length = protocal1.length();
        int protocal1End = protocal1Index + protocal1Length;
        // The click span's draw override does not call super, so no link color is applied and the
        // ForegroundColorSpan color shows.
        spannableString.setSpan(redSpan, protocal1Index, protocal1End, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(protocal1ClickSpan, protocal1Index, protocal1End, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan redSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_bg));
        ClickableSpan protocal2Clickspan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String protocalUrl = HttpManager.getInstance().getBaseUrl() + "yinsizhengce.html";
                CommonWebViewActivity.startWebViewActivity(LoginActivity.this, protocalUrl, "隐私政策", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置字体是否有下划线
                ds.setUnderlineText(false);
            }
        };
        int protocal2Index = allText.indexOf(protocal2);
        int protocal2Length = protocal2.length();
        int protocal2End = protocal2Index + protocal2Length;
        spannableString.setSpan(redSpan2, protocal2Index, protocal2End, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(protocal2Clickspan, protocal2Index, protocal2End, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolTv.setText(spannableString);
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpans,
        // and the links would do nothing.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Set while a QQ authorization is pending. It lets onResume ask again when the user comes
     * back, and it lets only the first callback that arrives act, since that callback clears it.
     */
    private boolean qqLogin = false;
    @Override
    protected void onResume() {
        // Runs before super.onResume. It repeats the QQ request only while no result has cleared
        // the flag.
        if(qqLogin) {
            qqLogin();
        }
        super.onResume();
    }

    @Override
    protected void registerListener() {
        // Type 1002 is what loginFinish posts, so any LoginActivity that registered this listener
        // closes when a login completes, this one included.
        RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class, new Consumer<RxLoginBean>() {
            @Override
            public void accept(RxLoginBean rxLoginBean) throws Exception {
                if (rxLoginBean.getLoginType() == 1002) {
                    //关闭当前登录界面
                    finish();
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLoginTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用户登录
                String phone = phoneNum.getText().toString().trim();
                String password = passWord.getText().toString().trim();
                //验证手机号是否合法
                if (!mProtocolCb.isChecked()) {
                    Toast.makeText(LoginActivity.this, getString(R.string.public_protocal), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Empty fields are rejected before the phone format is checked. The second field
                // holds a password or an SMS code, depending on the mode shown, and the presenter
                // gets whatever it holds.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                    showToastMsg("手机号或密码不能为空");
                    return;
                } else if (!PhoneUtils.newInstance().isMobileNO(phone)) {
                    showToastMsg("手机号不正确");
                    return;
                }
                //登录
                mPresenter.login(phone, password);
            }
        });
        mLoginQQLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mProtocolCb.isChecked()) {
                    Toast.makeText(LoginActivity.this, getString(R.string.public_protocal), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The flag is set before the request so that the callback, and any repeat from
                // onResume, will handle the result.
                showLoadV();
                qqLogin = true;
                qqLogin();
            }
        });
        mLoginWXLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mProtocolCb.isChecked()) {
                    Toast.makeText(LoginActivity.this, getString(R.string.public_protocal), Toast.LENGTH_SHORT).show();
                    return;
                }
                showLoadV();
                //选择第三方登录
                JPushHelper.getInstance().UserLoginByJShareLogin(ShapeTypeConfig.WX, new JShareLoginCall() {
                    @Override
                    public void getJShareLogin(AccessTokenInfo mAccessTokenInfo, boolean isLoginSuccess, String mErrorMsg) {
                        if (isLoginSuccess) {
                            //OpenID，建议使用该字段作为用户的唯一标识
                            Message msg = new Message();
                            // Authorization gives only the openid. The actual login goes through
                            // the handler after 500 ms.
                            msg.what=WX_LOGIN;
                            msg.obj=mAccessTokenInfo.getOpenid();
                            handler.sendMessageDelayed(msg,500);
                        } else {
                            //授权出错
                            closeLoadV();
                            showToastMsg(mErrorMsg);
                        }
                    }
                });
            }
        });
        mLoginTypeChangeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter decides the new mode and calls showPwdLoginView or
                // showCodeLoginView back.
                mPresenter.changeLoginType();
            }
        });

        phoneNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The underline view's enabled state is the inverse of the field's focus.
                mPhoneBottomView.setEnabled(!hasFocus);
            }
        });
        mSendCodeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneNum.getText().toString().trim();
                // Sending a code checks only the phone number. The agreement checkbox is not
                // required here.
                if (TextUtils.isEmpty(phone)) {
                    showToastMsg("手机号不能为空");
                    return;
                } else if (!PhoneUtils.newInstance().isMobileNO(phone)) {
                    showToastMsg("手机号不正确");
                    return;
                }
                mPresenter.sendCode(phone);
            }
        });
        mForgetPwdTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.handleForgetClick();
            }
        });

    }
    /**
     * Asks JPushHelper for QQ authorization. Success posts the openid to the handler with
     * QQ_LOGIN, and failure hides the loading dialog and shows the error text.
     */
    private void qqLogin() {
        //选择第三方登录
        JPushHelper.getInstance().UserLoginByJShareLogin(ShapeTypeConfig.QQ, new JShareLoginCall() {
            @Override
            public void getJShareLogin(AccessTokenInfo mAccessTokenInfo, boolean isLoginSuccess, String mErrorMsg) {
                // Callbacks that arrive after the flag was cleared, for example from a repeated
                // request, are ignored.
                if(qqLogin) {
                    qqLogin = false;
                    if (isLoginSuccess) {
                        //OpenID，建议使用该字段作为用户的唯一标识
                        Logger.d("授权的QQ"+mAccessTokenInfo.getOpenid()+"-----");
                        Message msg = new Message();
                        msg.what=QQ_LOGIN;
                        msg.obj=mAccessTokenInfo.getOpenid();
                        handler.sendMessageDelayed(msg,500);
                    } else {
                        //授权出错
                        closeLoadV();
                        showToastMsg(mErrorMsg);
                    }
                }

            }
        });
    }

    /**
     * Request code that links the bind-phone screen started in oauthLoginFails to its result in
     * onActivityResult.
     */
    private static final int REQ_BIND_PHONE = 33;

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Intent intent = getIntent();
        isAgainLogin = intent.getBooleanExtra("isAgainLogin", false);
        if (isAgainLogin) {
            // Reads the number that savePhone stored under the same "userLogin"/"tel" keys. The
            // fallback is empty text.
            String phone = SharedPrefsUtil.getValue(this, "userLogin", "tel", "");
            phoneNum.setText(phone);
        }
    }

    @Override
    public void updateLoginType(int curType) {    }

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
    public boolean useDefaultImmersive() {
        return false;
    }

    @Override
    public void loginFinish(Result<LoginBean> result) {
        // A repeat login only notifies listeners with type 99. A first login opens the main layout
        // through ARouter.
        if (isAgainLogin) {
            RxBus.getInstanceBus().post(new RxLoginBean(99));
        } else {
            ARouter.getInstance().build("/main/mainlayout").navigation();
        }
        // Posted on both paths, before finish, so other login screens on the bus also close.
        RxBus.getInstanceBus().post(new RxLoginBean(1002));
        // Expects a non-null LoginBean in the result, since its id becomes the push alias.
        saveJPushTags(result.getData());
        finish();
    }

    @Override
    public void oauthLoginSuccess(Result<LoginBean> result) {
        loginFinish(result);
    }

    /**
     * 将JPush极光推送提供的JPush功能。提供了别名
     */
    private void saveJPushTags(LoginBean userInfo) {
        //极光推送用户别名和标签
        String alias = String.valueOf(userInfo.getId());
        // The alias is the user id as text, so id 123 gives "123". The callback only logs, and
        // only on success code 0.
        JPushHelper.getInstance().setJPushAliasCallback(this, alias, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                if (responseCode == 0) {
                    Logger.d("tester JPushTag = " + alias + " JPushCode = " + responseCode);
                }
            }
        });
    }

    @Override
    public void oauthLoginFails(String msg, int errorCode,String openid,String thirdType) {
        // Only code 210 gets a response here: it opens PasswordSettingsActivity with
        // TYPE_BIND_PHONE, the openid and the third-party type. The result comes back in
        // onActivityResult under REQ_BIND_PHONE. No other failure code shows a message.
        if (errorCode ==210){
            Intent intent = new Intent(this, PasswordSettingsActivity.class);
            intent.putExtra("type", CommonConstant.TYPE_BIND_PHONE);
            intent.putExtra(RES_OPEN_ID,openid);
            intent.putExtra("thirdtype",thirdType);
            startActivityForResult(intent, REQ_BIND_PHONE);
        }
    }

    @Override
    public void showPwdLoginView() {
        // The send-code button is hidden in password mode. The countdown keeps running but stops
        // redrawing its text while the button is hidden.
        mSendCodeTxt.setVisibility(View.GONE);
        passWord.setHint(R.string.public_input_pwd);
        passWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The shared input field allows up to 20 characters of masked text in password mode. Code
        // mode changes this to six digits.
        passWord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mLoginTypeChangeTxt.setText(getString(R.string.public_code_login));
        mForgetPwdTxt.setText(R.string.public_forgetpsd);
        // Cleared on each mode switch so a password is never left in the field as a code, or the
        // other way round.
        passWord.setText("");
        mPwdImg.setImageResource(R.drawable.public_login_password);
    }

    @Override
    public void showCodeLoginView() {
        mSendCodeTxt.setVisibility(View.VISIBLE);
        passWord.setHint(R.string.public_inputcode);
        // Code mode takes digits only, limited to 6 by the filter below.
        passWord.setInputType(InputType.TYPE_CLASS_NUMBER);
        passWord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mLoginTypeChangeTxt.setText(getString(R.string.public_pwd_login));
        passWord.setText("");
        mForgetPwdTxt.setText(R.string.public_login_tip);
        mPwdImg.setImageResource(R.drawable.public_login_code);
    }

    /**
     * Counts down once a second on the main looper, shows the remaining seconds on the weakly held
     * button and restores it when the count is used up.
     */
    private static class CountDownHandler extends Handler {

        public static final int COUNT_DOWN = 11;
        private WeakReference<TextView> weakCountView;
        /**
         * Counts left. It reaches -1 once a run ends normally, which reBegin uses to allow a
         * restart.
         */
        private int currentCount = 60;
        private int max = 60;
        private boolean end = false;

        public CountDownHandler(int count, TextView countView) {
            super();
            weakCountView = new WeakReference<>(countView);
            max = count;
            currentCount = count;
            // The first tick runs at once. From 60 the button shows 59, then each second down to
            // 0, and the next tick restores the button about 60 seconds after the start.
            sendEmptyMessage(COUNT_DOWN);
        }

        public void reBegin() {
            // A countdown still running is not restarted. After a finished run currentCount is
            // -1, and after endCountDown end is set, so the restart goes ahead; a tick still
            // pending from the ended run is dropped.
            if (currentCount > 0 && !end) {
                return;
            }
            removeMessages(COUNT_DOWN);
            end = false;
            // Set to max + 1 because each tick decrements before display, so a restart shows 60
            // first, where the first run shows 59.
            currentCount = max + 1;
            sendEmptyMessage(COUNT_DOWN);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == COUNT_DOWN) {
                TextView countView = weakCountView.get();
                if (null == countView) {
                    return;
                }
                // The post-decrement tests the old value. When it is 0, the count becomes -1 and
                // the else branch restores the button.
                if (currentCount-- > 0) {
                    if (!end) {
                        // After end() the count still drops on a pending tick, but nothing is
                        // redrawn or rescheduled, so the chain stops.
                        if (countView != null && countView.getVisibility() == View.VISIBLE) {
                            countView.setText(String.valueOf(currentCount));
                        }
                        Logger.d("send message currentCount " + currentCount);
                        sendEmptyMessageDelayed(COUNT_DOWN, 1000);
                    }
                } else {
                    // Restores the button after a normal finish. endCountDown restores it directly
                    // when a run is stopped early.
                    countView.setEnabled(true);
                    countView.setText(countView.getContext().getString(R.string.common_sendcode));
                    return;
                }
            }

        }

        /**
         * Only stops further ticks. Text and enabled state are left to the caller.
         */
        public void end() {
            this.end = true;
        }
    }

    /**
     * Intent extra keys shared with PasswordSettingsActivity for the code, phone, third-party
     * type, openid and password.
     */
    public static final String RES_TLE_CODE = "code";
    public static final String RES_TLE_PHONE = "phone";
    public static final String RES_THIRD_TYPE="thirtype";
    public static final String RES_OPEN_ID="openid";
    public static final String RES_THIRD_PWD="user_pass";

    /**
     * Used both as Message.what codes for LoginHandler and, as text, as the login type sent to the
     * presenter.
     */
    public static final int WX_LOGIN = 1;
    public static final int QQ_LOGIN = 2;

    @Override
    public void beginCountDown() {
        // Disabled before the countdown starts. A running countdown ignores a new start, so the
        // button stays disabled until that run ends.
        mSendCodeTxt.setEnabled(false);
        if (mCountDownHandler == null) {
            mCountDownHandler = new CountDownHandler(60, mSendCodeTxt);
        } else {
            mCountDownHandler.reBegin();
        }
    }

    @Override
    public void endCountDown() {
        // Reads the nested handler's private end flag directly. It skips ending an already-ended
        // run, then resets the button either way.
        if (null != mCountDownHandler && !mCountDownHandler.end) {
            mCountDownHandler.end();
        }
        mSendCodeTxt.setEnabled(true);
        mSendCodeTxt.setText(getString(R.string.common_sendcode));
    }

    @Override
    public void jumpToPasswordPage(String code, String phone) {
        Intent intent = new Intent(this, PasswordSettingsActivity.class);
        // TYPE_SET_PWD_FIRST carries the verification code and phone. TYPE_FIND_PWD (forget
        // password) and TYPE_BIND_PHONE (third-party binding) are the other values used by this
        // screen.
        intent.putExtra("type", CommonConstant.TYPE_SET_PWD_FIRST);
        intent.putExtra(RES_TLE_CODE, code);
        intent.putExtra(RES_TLE_PHONE, phone);
        startActivity(intent);
    }

    @Override
    public void savePhone(String phone) {
        SharedPrefsUtil.putValue(this, "userLogin", "tel", phone);
    }

    @Override
    public void startForgetActivity() {
        Intent intent = new Intent(this, PasswordSettingsActivity.class);
        intent.putExtra("type", CommonConstant.TYPE_FIND_PWD);
        startActivity(intent);
    }

    @Override
    public void showProtocolContent(String title) {
        CommonWebViewActivity.startWebViewActivity(this, title, "用户隐私协议", false);
    }

    private void oauthLogin(String loginType,String openId){
        // The presenter receives the login type ("1" WeChat, "2" QQ) and the openid from the
        // handler.
        mPresenter.oauthLogin(loginType,openId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the phone is bound, the code, phone, openid, third-party type and password come
        // back through the extras and go into the presenter's five-argument oauth login.
        if (REQ_BIND_PHONE == requestCode && RESULT_OK == resultCode) {
            mPresenter.oauthLogin(data.getStringExtra(RES_TLE_CODE),data.getStringExtra(RES_TLE_PHONE),data.getStringExtra(RES_OPEN_ID),data.getStringExtra(RES_THIRD_TYPE),data.getStringExtra(RES_THIRD_PWD));
        }
    }
}
