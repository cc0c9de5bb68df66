/*
 * Robolectric test of WeChat sign-in for an openid not yet tied to a phone. Tapping WeChat starts
 * the password screen for a result in bind mode (type 1). The test fills in the phone, the SMS
 * code read from the server's store and a password. It then hands the result back to the login
 * screen, which must finish with the user logged in. After logging out, a second WeChat tap must
 * log straight in without asking again.
 */
package com.bralabex.dfjkt.ui.module_public;

import android.app.Activity;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_public.activity.LoginActivity;
import com.bralabex.dfjkt.ui.module_public.activity.PasswordSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat sign-in through the sign-in stand-in: an openid not yet bound asks for a phone, binding
 * it logs in, and the next WeChat sign-in goes straight in.
 */
@RunWith(RobolectricTestRunner.class)
public class OauthLoginTest {
    /**
     * Kept so the test can read the SMS code the server generated instead of receiving a real
     * message.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
    }

    @Test
    public void unboundWechatAccountBindsAPhoneThenLogsIn() {
        LoginActivity login = LoginTest.open();
        PublicViews.click(login, R.id.login_wx_ll);
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        // A one-element array lets the lambda hand out the intent it polled, as lambdas cannot
        // assign a local.
        PublicViews.waitFor(() -> (asked[0] = shadowOf(login).getNextStartedActivityForResult()) != null);
        assertEquals(PasswordSettingsActivity.class.getName(), asked[0].intent.getComponent().getClassName());
        // type 1 selects the phone-binding mode of the password screen.
        assertEquals(1, asked[0].intent.getIntExtra("type", -1));

        PasswordSettingsActivity bind = Robolectric.buildActivity(PasswordSettingsActivity.class, asked[0].intent).setup().get();
        PublicViews.type(bind, R.id.phone_edit, "13900000011");
        PublicViews.click(bind, R.id.send_code_txt);
        PublicViews.waitForToast("验证码已发送");
        // The code is stored under the "loginOauths" purpose, not "login", so the lookup must use
        // that key.
        PublicViews.type(bind, R.id.code_edit, server.store().lastSmsCode("13900000011", "loginOauths"));
        PublicViews.type(bind, R.id.pwd_edit, "abc123");
        PublicViews.click(bind, R.id.submit_txt);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());

        // Robolectric does not pass results between activities built separately, so the bind
        // screen's result is given to login by hand.
        shadowOf(login).receiveResult(asked[0].intent, Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        PublicViews.waitFor(login::isFinishing);
        assertEquals("13900000011", AppUserInfoHelper.getInstance().getUserInfo().getUserPhone());

        // Clearing the stored user makes the second sign-in start as a guest, so its success comes
        // from the now-bound openid.
        AppUserInfoHelper.getInstance().clearAllInfo();
        LoginActivity again = LoginTest.open();
        PublicViews.click(again, R.id.login_wx_ll);
        // No bind screen is expected this time; login finishing on its own shows the openid was
        // recognised.
        PublicViews.waitFor(again::isFinishing);
        assertEquals("13900000011", AppUserInfoHelper.getInstance().getUserInfo().getUserPhone());
    }
}
