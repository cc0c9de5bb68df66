/*
 * Runs SplanActivity against the stub backend in two cases: a first run and a later run. On a
 * first run, the agreement dialog must be answered. Agreeing saves FIRST_OPEN as false and starts
 * MainActivity only after a delay. Cancelling finishes the screen, keeps FIRST_OPEN true and
 * leaves taps doing nothing. On a later run, with FIRST_OPEN already false, there is no dialog,
 * and a tap goes on to MainActivity at once. Two link spans in the dialog text open
 * CommonWebViewActivity with the agreement and privacy pages.
 */
package com.bralabex.dfjkt.ui.module_main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.helper.SharedPrefsHelper;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_main.ui.MainActivity;
import com.bralabex.dfjkt.ui.module_main.ui.SplanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;

import www.baijiayun.module_common.activity.CommonWebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Splash screen: the agreement dialog of the first run, and the way on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplanActivityTest {

    @Before
    public void setUp() throws Exception {
        // The backend runs before each test, since the agreement links point at its port.
        AppTestSupport.startBackend();
    }

    /**
     * Returns the latest dialog after asserting that it is showing and carries "《用户协议》". It both
     * finds the dialog and checks that it appeared.
     */
    private static Dialog agreement() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(MainTestViews.shows(dialog.getWindow().getDecorView(), "《用户协议》"));
        return dialog;
    }

    @Test
    public void firstRunAgreeSavesItAndGoesOnToTheMainScreen() {
        SplanActivity activity = Robolectric.buildActivity(SplanActivity.class).setup().get();
        Dialog dialog = agreement();

        MainTestViews.click(dialog.getWindow().getDecorView(), "同意");
        assertFalse(dialog.isShowing());
        // Read with a default of true, so false means agreeing saved FIRST_OPEN as false.
        assertFalse(SharedPrefsHelper.getCommonInfo(activity, "FIRST_OPEN", true));
        // Right after agreeing, nothing has been started yet; moving on is delayed.
        assertNull("waits before going on", MainTestViews.nextStarted());

        // Three seconds of main-looper time let the delayed start run, after which MainActivity is
        // started and the splash is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), MainTestViews.nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunCancelClosesTheAppAndAsksAgainNextTime() {
        SplanActivity activity = Robolectric.buildActivity(SplanActivity.class).setup().get();
        MainTestViews.click(agreement().getWindow().getDecorView(), "取消");
        assertTrue(activity.isFinishing());
        // Still true with a default of true, so nothing saved it as false, and the next launch
        // asks again.
        assertTrue(SharedPrefsHelper.getCommonInfo(activity, "FIRST_OPEN", true));

        // Taps on the splash do nothing while the agreement is not accepted.
        activity.findViewById(R.id.fl_container).performClick();
        // Even after three seconds of looper time, the tap has started no screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(MainTestViews.nextStarted());

        // A fresh SplanActivity must show the agreement again; agreement() asserts that.
        Robolectric.buildActivity(SplanActivity.class).setup();
        agreement();
    }

    @Test
    public void agreementLinkOpensThatPage() {
        Robolectric.buildActivity(SplanActivity.class).setup();
        TextView content = agreementText(agreement());
        Spanned text = (Spanned) content.getText();
        // The text holds exactly two ClickableSpans; the first covers "用户协议" without the
        // book-title marks around it.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("用户协议", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        // Calling onClick directly runs the link as a tap would, with no touch handling needed.
        links[0].onClick(content);
        Intent web = MainTestViews.nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The page address is built on the local stub server's port, so the agreement page is
        // served by the test backend.
        assertEquals("http://127.0.0.1:" + AppTestSupport.PORT + "/zhuceyixie.html", web.getStringExtra("content"));
        assertEquals("用户协议", web.getStringExtra("title"));

        links[1].onClick(content);
        // The second link opens the privacy page; only the end of its address is checked.
        assertTrue(MainTestViews.nextStarted().getStringExtra("content").endsWith("/yinsizhengce.html"));
    }

    @Test
    public void laterLaunchSkipsTheDialogAndATapGoesOnAtOnce() {
        // Saving FIRST_OPEN as false before launch makes this a later run.
        SharedPrefsHelper.saveCommonInfo(RuntimeEnvironment.getApplication(), "FIRST_OPEN", false);
        SplanActivity activity = Robolectric.buildActivity(SplanActivity.class).setup().get();
        // There must be no dialog at all, not merely a hidden one.
        assertNull(ShadowDialog.getLatestDialog());

        // With no agreement pending, a tap on the container starts MainActivity with no looper
        // time passing.
        activity.findViewById(R.id.fl_container).performClick();
        assertEquals(MainActivity.class.getName(), MainTestViews.nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static TextView agreementText(Dialog dialog) {
        // A breadth-first walk over the dialog's views. It returns the first TextView whose text
        // is Spanned and contains "《用户协议》", which is the one holding the link spans, and fails the
        // test if none does.
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(dialog.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned
                    && ((TextView) v).getText().toString().contains("《用户协议》")) {
                return (TextView) v;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    views.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no agreement text");
    }
}
