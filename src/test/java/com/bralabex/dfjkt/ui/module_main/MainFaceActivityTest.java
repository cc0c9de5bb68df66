/*
 * Reaches face-to-face courses the way a user would: it scrolls the home list to its face-course
 * block and taps that block's "更多" link. It then checks that MainFaceActivity lists the first
 * category's courses under its tabs. Choosing the free price in the filter dialog must swap the
 * listed course for a free one. Category pages are located through CourseFaceFragment's children
 * by their "classifyId" argument.
 */
package com.bralabex.dfjkt.ui.module_main;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_main.fragment.CourseFaceFragment;
import com.bralabex.dfjkt.ui.module_main.fragment.CourseFaceItemFragment;
import com.bralabex.dfjkt.ui.module_main.ui.MainActivity;
import com.bralabex.dfjkt.ui.module_main.ui.MainFaceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Face-to-face courses, opened from the home page's face-course block: one tab per category, and
 * the filter dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFaceActivityTest {

    @Test
    public void faceCoursesListByCategoryAndTheFilterNarrowsThem() throws Exception {
        AppTestSupport.startBackend();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.mFilterContentView);
        // The home list fills from the backend later; each poll runs frames, then checks that the
        // adapter has rows.
        AppTestSupport.waitUntil(() -> {
            MainTestViews.frames();
            return list.getAdapter().getItemCount() > 0;
        });
        // The face-course block comes last: up from the end until its title shows.
        for (int i = list.getAdapter().getItemCount() - 1; MainTestViews.find(list, "面授课程") == null; i--) {
            // The list scrolls up one row per pass and lets frames bind it; the loop ends once
            // some view shows exactly "面授课程".
            list.scrollToPosition(i);
            MainTestViews.frames();
        }
        // "更多" is searched only inside the title's parent, so the tap hits the face-course block's
        // link and not another block's.
        MainTestViews.click((View) MainTestViews.find(list, "面授课程").getParent(), "更多");
        Intent intent = MainTestViews.nextStarted();
        assertEquals(MainFaceActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the started intent so whatever it carries reaches MainFaceActivity.
        MainFaceActivity activity = Robolectric.buildActivity(MainFaceActivity.class, intent).setup().get();
        // Page 0 may not exist yet, so the supplier finds it again on each poll.
        MainTestViews.waitForText(() -> page(activity, 0), "省考笔试封闭集训营（南京）");
        View root = activity.getWindow().getDecorView();
        assertTrue(MainTestViews.shows(root, "面授课程"));
        assertTrue(MainTestViews.shows(root, "公务员面授"));

        activity.findViewById(R.id.filter_ll).performClick();
        MainTestViews.frames();
        // After the frames, the latest dialog is the filter that the click just opened.
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        View sheet = filter.getWindow().getDecorView();
        assertTrue(MainTestViews.shows(sheet, "价格"));
        // Picks the "免费" price option and confirms; confirming must dismiss the dialog.
        MainTestViews.click(sheet, "免费");
        MainTestViews.click(sheet, "确认");
        assertFalse(filter.isShowing());

        // The filtered list arrives later, so this waits until, on the same page, the earlier
        // course is gone and the free one shows.
        AppTestSupport.waitUntil(() -> {
            MainTestViews.frames();
            View page = page(activity, 0);
            return !MainTestViews.shows(page, "省考笔试封闭集训营（南京）")
                    && MainTestViews.shows(page, "教师招聘考试备考公益讲座（南京）");
        });
    }

    private static View page(MainFaceActivity activity, int classifyId) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            if (!(host instanceof CourseFaceFragment)) {
                continue;
            }
            // Same lookup as the course tab's: children with a view whose int argument
            // "classifyId" matches, or null while none has one yet.
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof CourseFaceItemFragment && f.getView() != null
                        && f.getArguments().getInt("classifyId") == classifyId) {
                    return f.getView();
                }
            }
        }
        return null;
    }
}
