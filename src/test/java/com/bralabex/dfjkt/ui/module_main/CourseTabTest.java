/*
 * Drives the course tab of MainActivity against the stub backend. For a signed-in user, each
 * category has its own page, and tapping a subcategory chip reloads that page's list. A guest's
 * tap leaves the bar on its first tab and starts the login screen. Pages are found through the
 * fragment tree: the CourseFragment child of a CourseMainFragment whose "classify" argument
 * carries the wanted id. This matters because several category pages can exist at the same time.
 */
package com.bralabex.dfjkt.ui.module_main;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.basic.widget.BottomBarView;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_main.bean.CourseClassify;
import com.bralabex.dfjkt.ui.module_main.fragment.CourseFragment;
import com.bralabex.dfjkt.ui.module_main.fragment.CourseMainFragment;
import com.bralabex.dfjkt.ui.module_main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Course tab: one tab per category, the chips of a category's subcategories and its course list;
 * guests are sent to the login screen instead.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {

    @Before
    public void setUp() throws Exception {
        // Every test needs the backend running before MainActivity is built, because its screens
        // load on creation.
        AppTestSupport.startBackend();
    }

    @Test
    public void courseTabListsTheCategoryAndAChipNarrowsIt() {
        // The login must come before MainActivity is built; the guest test shows the same tap goes
        // to login otherwise.
        AppTestSupport.logInSeededUser();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        MainTestViews.click(root, "课程");
        // A supplier is used so each poll looks up page 51 again. The page may have no view until
        // the pager creates it; page returns null until then, and shows treats null as showing
        // nothing.
        MainTestViews.waitForText(() -> page(activity, 51), "国考行测高分突破直播班");

        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals("the second tab is selected by default", 1, pager.getCurrentItem());
        assertTrue(MainTestViews.shows(root, "事业单位"));
        View page = page(activity, 51);
        assertTrue(MainTestViews.shows(page, "讲师：王立新"));

        // The click climbs from the chip's text to the nearest parent with a click listener, then
        // runs frames; the narrowed list loads from the backend, so the page is waited on again.
        MainTestViews.click(page, "申论");
        MainTestViews.waitForText(() -> page(activity, 51), "申论写作30天提分训练营");
        // The page is looked up again after the wait rather than reusing the view held earlier.
        assertFalse(MainTestViews.shows(page(activity, 51), "国考行测高分突破直播班"));
    }

    @Test
    public void guestTappingTheCourseTabGoesToLogin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTestViews.click(activity.getWindow().getDecorView(), "课程");
        BottomBarView bar = activity.findViewById(R.id.main_main_btv);
        // Position 0 means the bottom bar did not switch over to the course tab for a guest.
        assertEquals(0, bar.getCurrentPosition());
        assertTrue(MainTestViews.nextStarted().getComponent().getClassName().endsWith("LoginActivity"));
    }

    /** The view of the course list page of one category. */
    private static View page(MainActivity activity, int classifyId) {
        // Only fragments hosted by a CourseMainFragment are searched; fragments of the other tabs
        // are skipped.
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof CourseMainFragment)) {
                continue;
            }
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                // A child counts only once its view exists, and its "classify" argument must hold
                // a CourseClassify whose id matches.
                if (f instanceof CourseFragment && f.getView() != null
                        && ((CourseClassify) f.getArguments().getParcelable("classify")).getId() == classifyId) {
                    return f.getView();
                }
            }
        }
        // Null while no page for that id has a view yet, so callers poll instead of failing.
        return null;
    }
}
