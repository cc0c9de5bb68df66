/*
 * Robolectric tests of the login screen against the stub backend, starting logged out. Each test
 * opens the form with the agreement box ticked and uses PublicViews to type into its fields and
 * tap. It then checks the toasts, whether the screen finished, and the user stored by
 * AppUserInfoHelper against the backend store's user and SMS code rows. SMS login reuses the
 * password field for the code.
 */
package com.bralabex.dfjkt.ui.module_public;

import android.widget.CheckBox;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_public.activity.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * Logging in with phone and password, and with phone and an SMS code; the form's checks and the
 * server's refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer server;

    /**
     * No user is logged in here, unlike the order tests, so getUserInfo stays null until a login
     * succeeds.
     */
    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        PublicViews.deviceId();
    }

    /**
     * Ticks the agreement box so submissions pass that check; the form-check test unticks it to
     * see its toast.
     */
    static LoginActivity open() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        return activity;
    }

    /**
     * Only submits; callers wait for the finish or the toast themselves.
     */
    static LoginActivity logIn(String phone, String password) {
        LoginActivity activity = open();
        PublicViews.type(activity, R.id.et_phonenum, phone);
        PublicViews.type(activity, R.id.et_password, password);
        PublicViews.click(activity, R.id.login_txt);
        return activity;
    }

    /** Switches the form to SMS login, has the code sent and returns the code the server issued. */
    static String sendLoginCode(BackendServer server, LoginActivity activity, String phone) {
        PublicViews.click(activity, R.id.login_type_change_txt);
        PublicViews.type(activity, R.id.et_phonenum, phone);
        PublicViews.click(activity, R.id.send_code_txt);
        PublicViews.waitForToast("验证码已发送");
        // Reads the code the backend recorded for this phone with purpose login, so the test never
        // has to guess it.
        return server.store().lastSmsCode(phone, "login");
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensTheMainScreen() {
        LoginActivity activity = logIn("13800000000", "123456");
        PublicViews.waitFor(activity::isFinishing);

        UserLoginBean user = AppUserInfoHelper.getInstance().getUserInfo();
        assertEquals("1", user.getUid());
        assertEquals("备考小王", user.getUserNiceName());
        // The stored token must equal the user's remember_token in the backend store, and a
        // successful login starts MainActivity.
        assertEquals(server.store().userByMobile("13800000000").get("remember_token").getAsString(), user.getUserToken());
        PublicViews.started("com.bralabex.dfjkt.ui.module_main.ui.MainActivity");
    }

    @Test
    public void smsCodeLoginUsesTheCodeTheServerSent() {
        LoginActivity activity = open();
        String code = sendLoginCode(server, activity, "13800000000");
        // In SMS mode the code goes in the same field as the password.
        PublicViews.type(activity, R.id.et_password, code);
        PublicViews.click(activity, R.id.login_txt);
        PublicViews.waitFor(activity::isFinishing);

        assertEquals("备考小王", AppUserInfoHelper.getInstance().getUserInfo().getUserNiceName());
    }

    @Test
    public void aRefusedCodeLeavesSendingToCountDownAgain() {
        LoginActivity activity = open();
        PublicViews.click(activity, R.id.login_type_change_txt);
        // Refusal behaviour is checked by the shared PublicViews helper, here for the login form's
        // phone field in SMS mode.
        PublicViews.assertSendCodeCountsDownAfterARefusal(server, activity, R.id.et_phonenum);
    }

    @Test
    public void formChecksShowTheirMessagesAndSendNothing() {
        // The checks run in this order, each with the previous problem fixed: agreement unticked,
        // empty phone, empty password, a seven-digit phone, and in SMS mode an empty phone when
        // sending a code.
        LoginActivity activity = open();
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(false);
        PublicViews.type(activity, R.id.et_phonenum, "13800000000");
        PublicViews.type(activity, R.id.et_password, "123456");
        PublicViews.click(activity, R.id.login_txt);
        assertEquals(activity.getString(R.string.public_protocal), PublicViews.toast());

        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        PublicViews.type(activity, R.id.et_phonenum, "");
        PublicViews.click(activity, R.id.login_txt);
        assertEquals("手机号或密码不能为空", PublicViews.toast());

        PublicViews.type(activity, R.id.et_phonenum, "13800000000");
        PublicViews.type(activity, R.id.et_password, "");
        PublicViews.click(activity, R.id.login_txt);
        assertEquals("手机号或密码不能为空", PublicViews.toast());

        PublicViews.type(activity, R.id.et_phonenum, "1380000");
        PublicViews.type(activity, R.id.et_password, "123456");
        PublicViews.click(activity, R.id.login_txt);
        assertEquals("手机号不正确", PublicViews.toast());

        PublicViews.click(activity, R.id.login_type_change_txt);
        PublicViews.type(activity, R.id.et_phonenum, "");
        PublicViews.click(activity, R.id.send_code_txt);
        assertEquals("手机号不能为空", PublicViews.toast());

        // None of the refused attempts logs in or closes the screen.
        assertFalse(activity.isFinishing());
        assertNull(AppUserInfoHelper.getInstance().getUserInfo());
    }

    @Test
    public void wrongPasswordAndWrongOrExpiredCodesAreRefused() {
        LoginActivity activity = logIn("13800000000", "654321");
        PublicViews.waitForToast("手机号或密码错误");

        String code = sendLoginCode(server, activity, "13800000000");
        // Picks a code certain to differ from the real one: 000000, unless that is the code sent,
        // in which case 111111.
        PublicViews.type(activity, R.id.et_password, code.equals("000000") ? "111111" : "000000");
        PublicViews.click(activity, R.id.login_txt);
        PublicViews.waitForToast("验证码错误或已过期");

        // The code the server sent, five minutes and more later.
        for (JsonObject row : server.store().table("sms_codes")) {
            // Subtracting 400 seconds, more than the 300 in five minutes, from each row's sent_at
            // ages the real code past that limit.
            row.addProperty("sent_at", row.get("sent_at").getAsLong() - 400);
        }
        // Clears the recorded toasts, since the same refusal text shown earlier would otherwise
        // satisfy the wait at once.
        ShadowToast.reset();
        PublicViews.type(activity, R.id.et_password, code);
        PublicViews.click(activity, R.id.login_txt);
        PublicViews.waitForToast("验证码错误或已过期");

        assertFalse(activity.isFinishing());
        assertNull(AppUserInfoHelper.getInstance().getUserInfo());
    }
}
