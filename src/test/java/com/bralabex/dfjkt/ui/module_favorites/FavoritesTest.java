/*
 * Opens the favorites screen through the router as the seeded user, with helpers from the order
 * module's OrderViews. It checks the kind pages, opening a course row and removing a favorite by
 * long press. It also checks that rows still open after a reload message on the RxBus. Server-side
 * effects are confirmed in the stub backend's store.
 */
package com.bralabex.dfjkt.ui.module_favorites;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_favorites.activity.FavoritesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

import static com.bralabex.dfjkt.ui.module_order.OrderViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My favorites by kind, opening one, and removing one.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.logInSeededUser();
    }

    /**
     * Climbs from the view showing the text to the direct child of the RecyclerView, so clicks
     * reach the whole row rather than the label. If no view shows the text, find returns null and
     * the loop throws.
     */
    private static View rowShowing(View page, String text) {
        View v = find(page, text, false);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void myFavoritesByKindOpenOneAndRemoveOne() {
        // The screen is reached through its router path, so the route itself is exercised; the
        // captured intent is then built into the activity.
        ARouter.getInstance().build("/favorites/favorites").navigation();
        FavoritesActivity favorites = open(FavoritesActivity.class, started("FavoritesActivity"));
        View courses = page(favorites, 0);
        waitForText(courses, "公务员面试7日特训班（杭州）");
        assertTrue(shows(courses, "公务员结构化面试全真模拟"));

        rowShowing(courses, "公务员结构化面试全真模拟").performClick();
        Intent detail = started("CourseInfoActivity");
        assertEquals("103", detail.getStringExtra("course_id"));

        // Page 1 lists another kind, and the course favorite must not appear on it.
        View books = page(favorites, 1);
        waitForText(books, "申论范文精选100篇");
        assertFalse(shows(books, "公务员结构化面试全真模拟"));

        rowShowing(courses, "公务员面试7日特训班（杭州）").performLongClick();
        // The long press shows a popup window, taken as the latest popup from the application's
        // shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView(), "取消收藏");
        waitFor(() -> !shows(courses, "公务员面试7日特训班（杭州）"));
        // The removed favorite has basis_id 202, so no row for it may remain on the server.
        assertEquals(0, server.store().count("favorites", f -> f.get("basis_id").getAsInt() == 202));
    }

    @Test
    public void aReloadMessageLeavesTheRowsOpening() {
        ARouter.getInstance().build("/favorites/favorites").navigation();
        FavoritesActivity favorites = open(FavoritesActivity.class, started("FavoritesActivity"));
        View courses = page(favorites, 0);
        waitForText(courses, "公务员结构化面试全真模拟");

        // Message 1002 reloads the list; afterwards the reloaded row must still open the course
        // detail with id 103.
        RxBus.getInstanceBus().post(new RxMessageBean(1002, null, null));
        // Lets the posted bus message be handled before the list is searched again.
        AppTestSupport.idle();
        waitForText(courses, "公务员结构化面试全真模拟");
        rowShowing(courses, "公务员结构化面试全真模拟").performClick();
        assertEquals("103", started("CourseInfoActivity").getStringExtra("course_id"));
    }
}
