/*
 * Checks CommonWebViewActivity launched through its static starter. A plain Activity calls
 * startWebViewActivity, and the intent its shadow recorded builds the web activity. The test then
 * reads the top bar and the URL last passed to the WebView found under rl_container. setUp only
 * resets the app; the tests compare the loaded URL as a string and never check any fetched
 * content.
 */
package www.baijiayun.module_common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import www.baijiayun.module_common.activity.CommonWebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-app web page: started through its static starter, it shows the title in its top bar (or
 * no top bar without a title) and loads the page in its WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {
    /**
     * Built from AppTestSupport.PORT so it matches the app's local address form; only string
     * equality against the loaded URL is asserted.
     */
    private static final String URL = "http://127.0.0.1:" + AppTestSupport.PORT + "/zhuceyixie.html";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
    }

    private CommonWebViewActivity open(String title) {
        // A throwaway caller whose shadow records the started intent instead of launching
        // anything.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebViewActivity.startWebViewActivity(caller, URL, title, true);
        Intent started = shadowOf(caller).getNextStartedActivity();
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class, started).setup().get();
        // Idling runs anything the activity posted during setup, so the WebView's load has
        // happened before the assertions.
        AppTestSupport.idle();
        return activity;
    }

    /**
     * Depth-first search that returns the first WebView met, or null if the tree holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheTitleAndLoadsTheUrl() {
        CommonWebViewActivity activity = open("用户协议");

        TopBarView topBar = activity.findViewById(R.id.topbarview);
        assertEquals(View.VISIBLE, topBar.getVisibility());
        assertEquals("用户协议", topBar.getCenterTextView().getText().toString());
        WebView webView = findWebView(activity.findViewById(R.id.rl_container));
        // The shadow remembers the last URL given to loadUrl, so this checks the extra reached the
        // WebView unchanged.
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void emptyTitleHidesTheTopBar() {
        // An empty title is expected to hide the top bar entirely (GONE), not just blank its text.
        CommonWebViewActivity activity = open("");

        assertEquals(View.GONE, activity.findViewById(R.id.topbarview).getVisibility());
    }
}
