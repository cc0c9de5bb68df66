/*
 * Static helpers that drive real module_user activities under Robolectric's paused main looper.
 * Every wait goes through waitFor, which advances the looper 100 ms per poll and lets
 * AppTestSupport.waitUntil decide how long to retry, so posted and delayed callbacks run between
 * checks. Click helpers idle the app afterwards, and lookups such as row, dialog and started first
 * wait for their target. The started and forResult helpers read the intents the shadows recorded,
 * and open builds the next screen from such an intent. A test therefore chains them: act, read the
 * recorded intent, open the target.
 */
package com.bralabex.dfjkt.ui.module_user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_user.intercepter.VipInterceptor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Driving module_user's screens in the tests: waiting with the clock running, texts, toasts,
 * dialogs and pickers, the screen the app started next, and handing a result back.
 */
final class UserViews {
    /**
     * Only static helpers; not meant to be instantiated.
     */
    private UserViews() {
    }

    /**
     * Each poll first runs 100 ms of simulated main-looper time, then evaluates the condition, so
     * a check depending on a delayed post becomes true after enough polls.
     */
    static void waitFor(BooleanSupplier condition) {
        AppTestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /**
     * Depth-first search in which a view that is not VISIBLE hides its whole subtree. The match is
     * a substring match, so "南京市" matches a row showing "江苏省 南京市 玄武区".
     */
    static boolean shows(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void waitForText(Activity activity, String text) {
        // Searching from the decor view covers the whole window, including any top bar, not only
        // the content view.
        waitFor(() -> shows(activity.getWindow().getDecorView(), text));
    }

    static void waitForToast(String text) {
        // Only the latest toast is checked, so a matching toast that was replaced by another
        // before the poll no longer counts.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(text));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppTestSupport.idle();
    }

    /**
     * Sets text directly without key events or idling; text watchers see the change, and the next
     * click's idle runs anything they posted.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void clickTopBarRight(Activity activity) {
        ((TopBarView) activity.findViewById(R.id.topbarview)).getRightTextView().performClick();
        AppTestSupport.idle();
    }

    /**
     * A holder only exists once the RecyclerView has laid out that position, so a position that
     * never scrolls into view keeps this waiting until waitUntil gives up.
     */
    static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        AppTestSupport.idle();
    }

    /** The dialog shown last, once it shows. */
    static Dialog dialog() {
        // Returns whatever dialog Robolectric saw last once it is showing, so callers click the
        // row that opens it first.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static void clickIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        AppTestSupport.idle();
    }

    /** Turns a wheel of the shown picker to index as a finger would (its listener hears it). */
    static void turnWheel(Dialog picker, int wheel, int index) {
        // Wheels are taken as the ordered children of basic_picker_wheels, wheel 0 being the first
        // child.
        NumberPicker p = (NumberPicker) ((ViewGroup) picker.findViewById(R.id.basic_picker_wheels)).getChildAt(wheel);
        int old = p.getValue();
        // NumberPicker.setValue does not notify its OnValueChangeListener, so the listener is
        // fetched from the shadow and called by hand with the old and new values.
        p.setValue(index);
        NumberPicker.OnValueChangeListener l = shadowOf(p).getOnValueChangeListener();
        if (l != null) {
            l.onValueChange(p, old, index);
        }
    }

    /** The next screen of this class that was started (from a screen or from the router). */
    static Intent started(String className) {
        // A one-element array lets the polling lambda hand back the intent it found.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Every poll drains all recorded started intents and keeps the last one matching.
            // Non-matching intents are consumed, so a later started call cannot find them.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().endsWith(className)) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        assertNotNull(found[0]);
        return found[0];
    }

    /** Starts the screen with the intent the app made for it. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start, postCreate, resume and makes the activity visible, so the
        // screen's first load has been kicked off on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The screen parent started for a result, run to its finish by drive, and its result handed
     * back to parent.
     */
    static <T extends Activity> void forResult(Activity parent, Class<T> screen, java.util.function.Consumer<T> drive) {
        // Consumes the next for-result request the parent recorded; the assertion fails if the
        // parent started none.
        ShadowActivity.IntentForResult request = shadowOf(parent).getNextStartedActivityForResult();
        assertNotNull(request);
        T child = open(screen, request.intent);
        drive.accept(child);
        // Waits until the child calls finish, after which its result code and result intent are
        // set.
        waitFor(child::isFinishing);
        // receiveResult replays the request intent with the child's result, which calls the
        // parent's onActivityResult.
        shadowOf(parent).receiveResult(request.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppTestSupport.idle();
    }

    /**
     * Points the VIP gate at this test's Application: the router made its interceptors once, for
     * the first test's Application.
     */
    @SuppressWarnings("unchecked")
    static void resetVipGate() throws Exception {
        // The interceptor list lives in the static field interceptors of ARouter's Warehouse
        // class, read by reflection.
        Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("interceptors");
        f.setAccessible(true);
        // Polled because the list can still be filling elsewhere. A
        // ConcurrentModificationException from iterating mid-fill means try again, while any other
        // reflection error aborts the test as an IllegalStateException.
        waitFor(() -> {
            try {
                for (IInterceptor i : (List<IInterceptor>) f.get(null)) {
                    if (i instanceof VipInterceptor) {
                        // Re-initialising with the current Application points the VipInterceptor
                        // at this test's context; the wait ends at the first VipInterceptor found.
                        i.init(RuntimeEnvironment.getApplication());
                        return true;
                    }
                }
                return false;
            } catch (java.util.ConcurrentModificationException e) {
                return false;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
