package com.bralabex.dfjkt.ui.module_course;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_course.activity.CourseInfoActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Looking at and tapping the course screens by the texts they show, and the screens they start.
 */
final class CourseViews {
    private CourseViews() {
    }

    /** The detail page as the router opens it: a String course_id extra. */
    static CourseInfoActivity openCourse(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseInfoActivity.class)
                .putExtra(CourseInfoActivity.EXTRA_COURSE_ID, id);
        return Robolectric.buildActivity(CourseInfoActivity.class, intent).setup().get();
    }

    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static void waitForText(Activity activity, String text) {
        AppTestSupport.waitUntil(() -> {
            frames();
            return find(root(activity), text, false) != null;
        });
    }

    static void waitForToast(String text) {
        AppTestSupport.waitUntil(() -> {
            frames();
            return text.equals(ShadowToast.getTextOfLatestToast());
        });
    }

    static boolean shows(Activity activity, String text) {
        return find(root(activity), text, false) != null;
    }

    /** The visible view whose text is (or, when partly, contains) this text. */
    static TextView find(View view, String text, boolean exact) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            String t = ((TextView) view).getText().toString();
            if (exact ? t.equals(text) : t.contains(text)) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing this text (exactly, else within), or its nearest parent that takes taps. */
    static void click(Activity activity, String text) {
        View view = find(root(activity), text, true);
        if (view == null) {
            view = find(root(activity), text, false);
        }
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        frames();
    }

    /** The number of rows the list on the detail page's tab of this fragment class holds (-1 before it exists). */
    static int rowsOf(CourseInfoActivity activity, Class<?> fragmentClass) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(f) && f.getView() != null) {
                androidx.recyclerview.widget.RecyclerView list = findList(f.getView());
                return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    private static androidx.recyclerview.widget.RecyclerView findList(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of an expandable list (outline) that shows this lesson title. */
    static void clickLesson(Activity activity, String title) {
        TextView label = find(root(activity), title, true);
        assertNotNull("no lesson " + title, label);
        View row = label;
        while (!(row.getParent() instanceof ExpandableListView)) {
            row = (View) row.getParent();
        }
        ExpandableListView list = (ExpandableListView) row.getParent();
        int pos = list.getPositionForView(row);
        list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
        frames();
    }

    /** The next screen the app started, waited for (the router may start it from a callback). */
    static Intent started() {
        Intent[] out = new Intent[1];
        AppTestSupport.waitUntil(() -> {
            frames();
            out[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return out[0] != null;
        });
        return out[0];
    }

    static void assertStarted(Intent intent, String className) {
        assertEquals(className, intent.getComponent().getClassName());
    }

    /**
     * Gives the router a plain screen for /order/again, so that the navigation the detail page
     * makes can be seen without the order page's own requests.
     */
    @SuppressWarnings("unchecked")
    static void routeOrderScreen() throws Exception {
        Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        f.setAccessible(true);
        ((Map<String, RouteMeta>) f.get(null)).put("/order/again",
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/order/again", "order", -1, Integer.MIN_VALUE));
    }
}
