/*
 * Starts the stub backend and opens course search through its "/course/search" route. It checks
 * that the route resolves to CourseSearchActivity, then builds that activity from the routed
 * intent so the route's extras reach it. A keyword submitted through the search action must list a
 * matching course and leave a non-matching one out.
 */
package com.bralabex.dfjkt.ui.module_main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_main.ui.CourseSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Course search, opened by its route: a keyword lists the matching courses only.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseSearchActivityTest {

    @Test
    public void keywordListsTheMatchingCourses() throws Exception {
        AppTestSupport.startBackend();
        ARouter.getInstance().build("/course/search").navigation();
        Intent intent = MainTestViews.nextStarted();
        assertEquals(CourseSearchActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(CourseSearchActivity.class, intent).setup().get();

        EditText edit = activity.findViewById(R.id.search_edit);
        edit.setText("申论");
        // The search is submitted through the editor's IME search action, as the keyboard's search
        // key would do.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = activity.getWindow().getDecorView();
        // The results come back from the backend later, so frames run until the matching course
        // shows. Only after that wait does the negative check below mean anything.
        MainTestViews.waitForText(() -> root, "申论写作30天提分训练营");
        assertFalse(MainTestViews.shows(root, "国考行测高分突破直播班"));
    }
}
