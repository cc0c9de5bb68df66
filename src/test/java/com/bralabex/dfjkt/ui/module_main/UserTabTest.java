/*
 * Opens the personal tab of MainActivity against the stub backend, once as a guest and once as the
 * seeded user. A guest sees the login prompt and no VIP badge, and a row such as "我的订单" starts
 * LoginActivity. For the signed-in user, their name replaces the prompt, and tapping it starts the
 * profile screen.
 */
package com.bralabex.dfjkt.ui.module_main;

import android.content.Intent;
import android.view.View;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Personal tab: the header of a guest and of a signed-in user, and where they lead.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
    }

    /**
     * Builds MainActivity and taps the "个人" tab. It returns the decor view so callers can wait on
     * the tab's content, since the click runs only one short round of frames.
     */
    private View openUserTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        MainTestViews.click(root, "个人");
        return root;
    }

    @Test
    public void guestSeesLoginPromptAndRowsLeadToLogin() {
        View root = openUserTab();
        MainTestViews.waitForText(() -> root, "登录/注册");
        // isShown is false if the badge or any of its ancestors is not visible.
        assertFalse(root.findViewById(R.id.user_vip_img).isShown());

        MainTestViews.click(root, "我的订单");
        assertTrue(MainTestViews.nextStarted().getComponent().getClassName().endsWith("LoginActivity"));
    }

    @Test
    public void signedInUserSeesTheirNameAndTheHeaderOpensTheirProfile() {
        // Must come before openUserTab so the tab is built for a signed-in user.
        AppTestSupport.logInSeededUser();
        View root = openUserTab();
        MainTestViews.waitForText(() -> root, "备考小王");
        assertFalse(MainTestViews.shows(root, "登录/注册"));

        MainTestViews.click(root, "备考小王");
        Intent next = MainTestViews.nextStarted();
        // Null here would mean the tap on the name started no screen.
        assertNotNull("the profile route is registered", next);
        assertTrue(next.getComponent().getClassName().endsWith("UserActivity"));
    }
}
