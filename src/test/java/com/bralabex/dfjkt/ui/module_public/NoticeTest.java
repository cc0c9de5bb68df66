/*
 * Robolectric tests for the notice centre and one category's messages, with the seeded user logged
 * in. Each row's icon is read as the drawable resource it was created from. The unread icon on row
 * 1 must switch to the read icon once that category's list has been opened and the centre has
 * paused and resumed. Row 0 must keep its unread icon.
 */
package com.bralabex.dfjkt.ui.module_public;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_public.activity.MessageNotifyActivity;
import com.bralabex.dfjkt.ui.module_public.activity.NoticeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notice centre shows each category's newest message; a category's list shows its messages
 * and marks them read.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        // Notices belong to a user, so every test here runs logged in.
        AppTestSupport.logInSeededUser();
    }

    /**
     * Compares icons by the resource id their drawable was inflated from, since two Drawable
     * objects are never equal as values.
     */
    private static int icon(RecyclerView rows, int position) {
        ImageView img = PublicViews.row(rows, position).findViewById(R.id.notice_img);
        return shadowOf(img.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void categoryMessagesAreShownAndMarkedRead() {
        // Keeps the controller so the same notice screen can later be paused and resumed rather
        // than rebuilt.
        ActivityController<NoticeActivity> controller = Robolectric.buildActivity(NoticeActivity.class).setup();
        NoticeActivity notice = controller.get();
        RecyclerView rows = notice.findViewById(R.id.recyclerView);
        PublicViews.waitForText(notice, "国考行测高分突破直播班今晚20:00开讲");
        PublicViews.waitForText(notice, "您的订单已发货");
        assertEquals(R.drawable.public_platform_notice_unread, icon(rows, 1));

        PublicViews.row(rows, 1).performClick();
        Intent opened = PublicViews.started(MessageNotifyActivity.class);
        // Row 1 opens the category whose "type" extra is 1; the messages screen is built from that
        // intent.
        assertEquals(1, opened.getIntExtra("type", 0));
        MessageNotifyActivity messages = Robolectric.buildActivity(MessageNotifyActivity.class, opened).setup().get();
        PublicViews.waitForText(messages, "新人专享20元优惠券已上线");
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        // The category holds four seeded messages, and all four are listed.
        assertEquals(4, list.getAdapter().getItemCount());

        // Pausing and resuming lets the centre reload, and the icon change is waited for because
        // it arrives only after that reload.
        controller.pause().resume();
        PublicViews.waitFor(() -> icon(rows, 1) == R.drawable.public_platform_notice);
        // Row 0 is unchanged: opening one category marks only its own messages read.
        assertEquals(R.drawable.public_course_notice_unread, icon(rows, 0));
    }
}
