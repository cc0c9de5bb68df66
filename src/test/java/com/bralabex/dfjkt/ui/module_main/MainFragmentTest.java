/*
 * Builds MainActivity against the stub backend to check three things on the home tab. The home
 * list must show one of each kind of seeded block. A dialog must ask for notification permission
 * when notifications are off. When the backend is down, an error label must appear, and a tap on
 * it after the server is back must load the list.
 */
package com.bralabex.dfjkt.ui.module_main;

import android.app.Dialog;
import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home tab: the rows of the home page as the server's seed fills them, the notification reminder,
 * and the retry label of a failed load.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @Test
    public void homeTabShowsTheSeededBlocks() throws Exception {
        AppTestSupport.startBackend();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mFilterContentView);
        // The list fills from the backend later; frames run on each poll until the adapter has
        // rows.
        AppTestSupport.waitUntil(() -> {
            MainTestViews.frames();
            return list.getAdapter().getItemCount() > 0;
        });

        // A RecyclerView binds only rows near the viewport, so texts are gathered after scrolling
        // to each position in turn; one pass over the list would miss the lower blocks.
        List<String> shown = MainTestViews.scrolledTexts(list);
        // The gathered texts serve as the first check's failure message, so a miss shows what was
        // actually on screen.
        assertTrue(shown.toString(), shown.contains("国考冲刺季 行测直播班限时优惠"));  // banner
        assertTrue(shown.contains("图书商城"));                                            // entry row
        assertTrue(shown.contains("今日精选"));                                            // block title
        assertTrue(shown.contains("国考行测高分突破直播班"));                               // course card
        assertTrue(shown.contains("国考行测真题汇编"));                                     // book card
        assertTrue(shown.contains("年度国家公务员考试报名即将开始"));                        // news row
    }

    @Test
    public void withNotificationsOffTheMainScreenAsksToAllowThem() throws Exception {
        AppTestSupport.startBackend();
        // Notifications are turned off in the shadow NotificationManager before MainActivity is
        // built, so the check it makes on creation sees them off.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .setNotificationsEnabled(false);
        Robolectric.buildActivity(MainActivity.class).setup();
        // No frames are run: the reminder must already be showing when setup returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(MainTestViews.shows(dialog.getWindow().getDecorView(), "权限提醒"));
    }

    @Test
    public void failedLoadShowsRetryAndATapLoadsAgain() throws Exception {
        BackendServer server = AppTestSupport.startBackend();
        // The server is started and stopped at once, so the first load fails against a closed
        // port.
        server.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView error = activity.findViewById(R.id.error_txt);
        AppTestSupport.waitUntil(() -> {
            MainTestViews.frames();
            return error.getVisibility() == View.VISIBLE;
        });
        // This exact label is what a failed home load shows.
        assertEquals("服务器繁忙", error.getText().toString());

        // The backend restarts before the tap so the retry can succeed; the wait requires both the
        // label gone and rows present.
        AppTestSupport.startBackend();
        error.performClick();
        RecyclerView list = activity.findViewById(R.id.mFilterContentView);
        AppTestSupport.waitUntil(() -> {
            MainTestViews.frames();
            return error.getVisibility() == View.GONE && list.getAdapter().getItemCount() > 0;
        });
    }
}
