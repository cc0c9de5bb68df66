/*
 * Checks three base widgets inside a freshly set-up FragmentActivity. MultipleStatusView switches
 * between empty, error and content while keeping one content view instance. BottomBarView lets an
 * OnTabSelectListener veto a tab change before any fragment transaction. TopBarView reports clicks
 * through one listener as an action code plus extra text. The tests drive the views with
 * performClick and idle the main looper wherever fragment transactions are queued.
 */
package com.baijiayun.basic.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baijiayun.basic.R;
import com.baijiayun.basic.widget.jptabbar.OnTabSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rules of the base widgets that screens rely on. */
@RunWith(RobolectricTestRunner.class)
public class BasicWidgetsTest {

    private FragmentActivity startActivity() {
        // setup runs create, start and resume, so the content view is attached to a window before
        // the test touches it.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void multipleStatusViewKeepsTheSameContentAcrossStates() {
        FragmentActivity activity = startActivity();
        MultipleStatusView statusView = new MultipleStatusView(activity);
        activity.setContentView(statusView);
        statusView.setContentViewResId(R.layout.basic_recycler_layout);
        // The content is there at once, as callers look its ids up right after.
        View list = statusView.findViewById(R.id.recyclerView);
        assertNotNull(list);

        // Empty state: the content list is hidden and the empty text is shown.
        statusView.showEmpty();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, statusView.findViewById(R.id.tv_empty).getVisibility());

        final int[] retries = {0};
        statusView.setOnRetryClickListener(v -> retries[0]++);
        statusView.showError();
        // Reads the error view as the last child, relying on showError appending it after the
        // content.
        View error = statusView.getChildAt(statusView.getChildCount() - 1);
        // performClick returns true only when a click listener is set, so this also proves the
        // retry listener was attached to the error view.
        assertTrue(error.performClick());
        assertEquals(1, retries[0]);

        statusView.showContent();
        // assertSame shows that showContent reuses the first inflated content instead of inflating
        // it again.
        assertSame(list, statusView.findViewById(R.id.recyclerView));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void bottomBarViewRefusesATabWhenInterrupted() {
        FragmentActivity activity = startActivity();
        BottomBarView bar = new BottomBarView(activity);
        activity.setContentView(bar);
        // Four fragments, one for each icon pair and title; the list is mutable.
        List<Fragment> fragments = new ArrayList<>(Arrays.asList(new Fragment(), new Fragment(), new Fragment(), new Fragment()));
        final List<Integer> selected = new ArrayList<>();
        // An array so the anonymous listener reads the value the test flips later on.
        final boolean[] refuse = {true};
        bar.setBottomNoIcon(R.drawable.basic_ic_back, R.drawable.basic_ic_back, R.drawable.basic_ic_back, R.drawable.basic_ic_back)
                .setBottomSelectIcon(R.drawable.basic_ic_back, R.drawable.basic_ic_back, R.drawable.basic_ic_back, R.drawable.basic_ic_back)
                .setBottomTextSelectColor(R.color.basic_accent)
                .setBottomTextNoColor(R.color.basic_text_title)
                .setBottomTitles("a", "b", "c", "d")
                .setFragments(fragments)
                .bindFragment(activity.getSupportFragmentManager(), -1);
        bar.setBottomLister(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
                selected.add(index);
            }

            @Override
            public boolean onInterruptSelect(int index) {
                return refuse[0];
            }
        });
        // Fragment transactions commit asynchronously on the main looper, so isAdded and isHidden
        // are only true after idling.
        ShadowLooper.idleMainLooper();
        // -1 as the start tab shows the first one.
        assertTrue(fragments.get(0).isAdded() && !fragments.get(0).isHidden());

        // The tab strip is taken as the bar's last child.
        ViewGroup tabs = (ViewGroup) bar.getChildAt(bar.getChildCount() - 1);
        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        // A vetoed click leaves the position at 0, skips onTabSelect and never adds fragment 2.
        assertEquals(0, bar.getCurrentPosition());
        assertTrue(selected.isEmpty());
        assertFalse(fragments.get(2).isAdded());

        refuse[0] = false;
        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, bar.getCurrentPosition());
        assertEquals(Arrays.asList(2), selected);
        assertTrue(fragments.get(2).isAdded() && !fragments.get(2).isHidden());
        // Switching tabs hides the previous fragment rather than removing it.
        assertTrue(fragments.get(0).isHidden());
    }

    @Test
    public void topBarViewReportsLeftButtonAs2AndRightTextAs3() {
        FragmentActivity activity = startActivity();
        TopBarView topBar = new TopBarView(activity);
        activity.setContentView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final List<String> clicks = new ArrayList<>();
        // Each click is recorded as "action:extra".
        topBar.setListener((v, action, extra) -> clicks.add(action + ":" + extra));

        topBar.findViewById(R.id.basic_topbar_left_iv).performClick();
        topBar.getRightTextView().setText("编辑");
        topBar.getRightTextView().performClick();

        // The left icon reports action 2 with a null extra, and the right text reports action 3
        // with its current text.
        assertEquals(Arrays.asList("2:null", "3:编辑"), clicks);
    }
}
