package com.bralabex.dfjkt.ui.module_main;

import android.content.Intent;

import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_main.ui.InvalidActivity;
import com.bralabex.dfjkt.ui.module_main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Account-invalid screen: shown by the main screen when a reply carries code 207 (the HTTP
 * observer posts that event), and left by its back button.
 */
@RunWith(RobolectricTestRunner.class)
public class InvalidActivityTest {

    @Test
    public void code207OpensTheInvalidScreenAndBackLeavesIt() throws Exception {
        AppTestSupport.startBackend();
        Robolectric.buildActivity(MainActivity.class).setup();
        MainTestViews.frames();
        while (MainTestViews.nextStarted() != null) {
            // screens the main screen may have started on its own
        }
        RxBus.getInstanceBus().post(new RxMessageBean(207, "", ""));
        MainTestViews.frames();
        Intent invalid = MainTestViews.nextStarted();
        assertEquals(InvalidActivity.class.getName(), invalid.getComponent().getClassName());

        InvalidActivity activity = Robolectric.buildActivity(InvalidActivity.class, invalid).setup().get();
        assertTrue(MainTestViews.shows(activity.getWindow().getDecorView(), "账号失效"));
        activity.findViewById(R.id.basic_topbar_left_iv).performClick();
        assertTrue(activity.isFinishing());
    }
}
