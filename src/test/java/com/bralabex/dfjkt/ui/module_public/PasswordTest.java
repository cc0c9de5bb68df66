/*
 * Robolectric tests for the password screen in its several modes, each opened from an intent some
 * earlier step started. In the first-password flow an SMS login by a new number starts the screen
 * with type 3. A mismatched confirmation is refused, and the matching one must let a later
 * password login succeed. The forgotten-password flow is reached from login's link: a code is
 * required, then the new password must log in. The router's "/public/password" with type 0 must
 * open the set-password layout, and a shared helper checks the send button's countdown after a
 * refused code.
 */
package com.bralabex.dfjkt.ui.module_public;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_public.activity.LoginActivity;
import com.bralabex.dfjkt.ui.module_public.activity.PasswordSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A new number registers by SMS login and sets its password; a forgotten password is reset with a
 * code; settings' "/public/password" opens the same screen to set one.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * Used to read the SMS codes the server issued, since no message is really sent.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        // Login sends the ANDROID_ID as device_id, and Robolectric has none until this sets it.
        PublicViews.deviceId();
    }

    private static PasswordSettingsActivity open(Intent intent) {
        return Robolectric.buildActivity(PasswordSettingsActivity.class, intent).setup().get();
    }

    /**
     * The final proof of each flow: after a password login, the stored user must carry the same
     * phone.
     */
    private static void assertPasswordLogsIn(String phone, String password) {
        LoginActivity login = LoginTest.logIn(phone, password);
        PublicViews.waitFor(login::isFinishing);
        assertEquals(phone, AppUserInfoHelper.getInstance().getUserInfo().getUserPhone());
    }

    @Test
    public void newNumberRegistersBySmsAndSetsItsFirstPassword() {
        LoginActivity login = LoginTest.open();
        // sendLoginCode returns the code the server stored, which is then typed as the SMS code
        // into the password field.
        String code = LoginTest.sendLoginCode(server, login, "13900000009");
        PublicViews.type(login, R.id.et_password, code);
        PublicViews.click(login, R.id.login_txt);
        PublicViews.waitFor(login::isFinishing);

        // Finishing login for a new number starts the password screen with type 3, the
        // first-password mode.
        Intent first = PublicViews.started(PasswordSettingsActivity.class);
        assertEquals(3, first.getIntExtra("type", -1));
        PasswordSettingsActivity settings = open(first);
        PublicViews.type(settings, R.id.pwd_edit, "abc123");
        PublicViews.type(settings, R.id.pwd_confirm_edit, "abc124");
        PublicViews.click(settings, R.id.submit_txt);
        // The toast is read at once with no wait because the mismatch is found locally, before any
        // request.
        assertEquals(settings.getString(R.string.public_pwd_not_equals_empty), PublicViews.toast());

        PublicViews.type(settings, R.id.pwd_confirm_edit, "abc123");
        PublicViews.click(settings, R.id.submit_txt);
        PublicViews.waitFor(settings::isFinishing);
        assertEquals("密码设置成功", PublicViews.toast());

        // Logging out first means the later login can succeed only through the newly set password.
        AppUserInfoHelper.getInstance().clearAllInfo();
        assertPasswordLogsIn("13900000009", "abc123");
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeSent() {
        LoginActivity login = LoginTest.open();
        PublicViews.click(login, R.id.forget_pwd_txt);
        PasswordSettingsActivity settings = open(PublicViews.started(PasswordSettingsActivity.class));
        // The title shows which mode the forgot-password link opened.
        assertEquals(settings.getString(R.string.public_find_phone),
                ((TopBarView) settings.findViewById(R.id.topbarview)).getCenterTextView().getText().toString());

        PublicViews.type(settings, R.id.phone_edit, "13800000000");
        PublicViews.click(settings, R.id.send_code_txt);
        PublicViews.waitForToast("验证码已发送");
        PublicViews.type(settings, R.id.pwd_edit, "newpass1");
        PublicViews.click(settings, R.id.submit_txt);
        // Submitting without a code is refused locally with its own message, even though a code
        // was sent.
        assertEquals(settings.getString(R.string.public_pwd_code_empty), PublicViews.toast());

        // The reset code is stored under the "login" purpose for this number.
        PublicViews.type(settings, R.id.code_edit, server.store().lastSmsCode("13800000000", "login"));
        PublicViews.click(settings, R.id.submit_txt);
        PublicViews.waitFor(settings::isFinishing);
        assertPasswordLogsIn("13800000000", "newpass1");
    }

    @Test
    public void aRefusedCodeLeavesSendingToCountDownAgain() {
        LoginActivity login = LoginTest.open();
        PublicViews.click(login, R.id.forget_pwd_txt);
        PasswordSettingsActivity settings = open(PublicViews.started(PasswordSettingsActivity.class));
        // The screen is reached the same way as the reset test, then the shared helper checks that
        // a refusal leaves the send button usable and a success restarts its countdown.
        PublicViews.assertSendCodeCountsDownAfterARefusal(server, settings, R.id.phone_edit);
    }

    @Test
    public void settingsRouteOpensSetPassword() {
        // Navigates through the router with type 0, as settings would, so the screen is built from
        // the intent the router started.
        ARouter.getInstance().build("/public/password").withInt("type", 0).navigation();
        PasswordSettingsActivity settings = open(PublicViews.started(PasswordSettingsActivity.class));
        assertEquals(settings.getString(R.string.public_set_pwd),
                ((TopBarView) settings.findViewById(R.id.topbarview)).getCenterTextView().getText().toString());
        // In set-password mode both the description and the send-code control must be visible.
        assertTrue(settings.findViewById(R.id.pwd_desc_txt).isShown());
        assertTrue(settings.findViewById(R.id.send_code_txt).isShown());
    }
}
