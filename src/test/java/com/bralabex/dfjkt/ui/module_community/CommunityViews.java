/*
 * Test helpers that find views by the text they show and wait for them on the main looper. Lookups
 * walk the view tree depth-first and skip any view that is not VISIBLE together with its subtree.
 * Each poll of AppTestSupport.waitUntil also advances the looper's clock by 50 ms, so delayed
 * posts run. Started Intents are taken from an activity's shadow or, failing that, from the
 * application, and start() turns such an Intent into a set-up activity.
 */
package com.bralabex.dfjkt.ui.module_community;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bralabex.dfjkt.ui.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.Supplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starting, looking at and clicking the community screens by the texts they show.
 */
final class CommunityViews {
    private CommunityViews() {
    }

    /**
     * Advances the main looper's clock by 50 ms, so delayed runnables run as well as those already
     * due.
     */
    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Matches a substring of a TextView's text, unlike click(), which needs the whole text;
     * returns false for null.
     */
    static boolean shows(View view, String text) {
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

    /**
     * root is a Supplier so that the view is looked up again on each poll, in case it is replaced
     * meanwhile.
     */
    static void waitForText(Supplier<View> root, String text) {
        AppTestSupport.waitUntil(() -> {
            frames();
            return shows(root.get(), text);
        });
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Clicks the first visible view under root whose text is the given one. */
    static boolean click(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals needs the whole text: a longer label that contains the given text is not
        // clicked.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
            // Lets the work posted by the click run before the caller looks at the screen.
            frames();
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

    /** The screen the last click or route opened (from an activity, else from the application). */
    static Intent nextStarted(Activity from) {
        // The activity's own started Intents come first; with a null activity or none started, the
        // application's are read, waiting up to ten seconds for the router's thread.
        Intent next = from == null ? null : shadowOf(from).getNextStartedActivity();
        return next != null ? next : AppTestSupport.nextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> start(Intent intent) throws ClassNotFoundException {
        // The class comes from the Intent's component, so the Intent must be explicit; setup()
        // takes the activity through create, start and resume.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    static boolean opensLogin(Activity from) {
        Intent next = nextStarted(from);
        // Also false when nothing was started within the wait.
        return next != null && next.getComponent().getClassName().endsWith("LoginActivity");
    }

    /** The row of a list at the position, once it is laid out. */
    static View row(RecyclerView list, int position) {
        // Scrolls only once the adapter has that many items, and polls until the holder at the
        // position is bound.
        AppTestSupport.waitUntil(() -> {
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > position) {
                list.scrollToPosition(position);
            }
            frames();
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list of the n-th fragment of the given class inside a screen. */
    static RecyclerView listOf(FragmentActivity activity, Class<? extends Fragment> type, int n) {
        int i = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Counts only fragments of the given type, in the fragment manager's order; n starts
            // at 0.
            if (type.isInstance(f) && i++ == n) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + n);
    }

    /** The list or share dialog last shown, once it is up (the loading dialog is an AlertDialog too). */
    static AlertDialog choiceDialog() {
        AppTestSupport.waitUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // The latest AlertDialog may be a ProgressDialog or one already closed, so polling
            // goes on until a showing choice dialog is the latest.
            return d != null && !(d instanceof ProgressDialog) && d.isShowing();
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static int drawableOf(ImageView view) {
        // The resource id the drawable was created from, so that image states are compared by
        // resource.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
