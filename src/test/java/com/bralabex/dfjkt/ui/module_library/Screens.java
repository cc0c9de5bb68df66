package com.bralabex.dfjkt.ui.module_library;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralabex.dfjkt.ui.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starting, reading and clicking the library, books and teacher screens by the texts they show.
 */
public final class Screens {
    private Screens() {
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static boolean shows(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the looper until the screen shows the text. */
    public static void waitFor(Activity activity, String text) {
        AppTestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shows(root(activity), text);
        });
    }

    /** Clicks the first visible text view whose text is the given one (after any sales tag). */
    public static boolean click(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith(text)
                && ((TextView) view).getText().length() <= text.length() + 2) {
            View target = view;
            // a row's text passes the click to the row (the adapters listen on rows)
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
            AppTestSupport.idle();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first view of the type under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen the last click or route opened (from the activity, else from the application). */
    public static Intent next(Activity from) {
        AppTestSupport.waitUntil(() -> peek(from) != null);
        return taken;
    }

    private static Intent taken;

    private static Intent peek(Activity from) {
        Intent next = from == null ? null : shadowOf(from).getNextStartedActivity();
        taken = next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return taken;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the star and waits until it shows the other state (seeded favourites may already hold it). */
    public static void toggleStar(ImageView star, int starred, int unstarred) {
        int before = shadowOf(star.getDrawable()).getCreatedFromResId();
        star.performClick();
        int after = before == starred ? unstarred : starred;
        AppTestSupport.waitUntil(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == after);
    }

    public static void waitForToast(String text) {
        AppTestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
