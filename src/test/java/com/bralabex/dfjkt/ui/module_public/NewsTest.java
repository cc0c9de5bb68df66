/*
 * Robolectric tests for the news screens, run against the backend that AppTestSupport starts. A
 * shared helper opens the list, waits for the seeded texts, taps an article and builds the detail
 * screen from the intent the list started. One test logs in the seeded user and shares to the
 * first platform in the dialog. The other stays a guest and expects sharing to open the login
 * screen instead.
 */
package com.bralabex.dfjkt.ui.module_public;

import android.app.AlertDialog;
import android.content.Intent;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_public.activity.LoginActivity;
import com.bralabex.dfjkt.ui.module_public.activity.NewsDetailActivity;
import com.bralabex.dfjkt.ui.module_public.activity.NewsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;

/**
 * News: the categories as tabs with their lists, an article, and sharing it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void setUp() throws Exception {
        // No user is logged in here, so each test chooses its own login state before opening the
        // article.
        AppTestSupport.startBackend();
    }

    private static NewsDetailActivity openFirstArticle() {
        // setup() drives the list to resumed; the text waits that follow step the main looper
        // until its requests have filled the tabs.
        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        PublicViews.waitForText(list, "备考指导");
        PublicViews.waitForText(list, "下半年中小学教师资格考试笔试报名公告");
        // The tap only records the detail screen's start intent, so the helper fetches that intent
        // and builds the screen from it itself.
        PublicViews.clickText(list, "年度国家公务员考试报名即将开始");

        Intent intent = PublicViews.started(NewsDetailActivity.class);
        // The tapped article must be passed as the string extra "1"; the detail screen is built
        // from this same intent, so it loads that article.
        assertEquals("1", intent.getStringExtra("news_id"));
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        PublicViews.waitForText(detail, "年度国家公务员考试报名即将开始");
        return detail;
    }

    @Test
    public void articleFromTheListIsShownAndShared() {
        // Logging in must come first, because a guest's tap on the share button opens login
        // instead, as the guest test shows.
        AppTestSupport.logInSeededUser();
        NewsDetailActivity detail = openFirstArticle();

        PublicViews.click(detail, R.id.basic_topbar_right_iv);
        // The loading dialog is an AlertDialog too: wait for the one with the platforms.
        PublicViews.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        // performItemClick with a null view still fires the list's item listener for position 0,
        // the first platform.
        share.getListView().performItemClick(null, 0, 0);
        PublicViews.waitForToast(detail.getString(R.string.basic_share_success));
    }

    @Test
    public void guestSharingGoesToLogin() {
        NewsDetailActivity detail = openFirstArticle();
        PublicViews.click(detail, R.id.basic_topbar_right_iv);
        // The test's only check is that started() finds a login screen intent.
        PublicViews.started(LoginActivity.class);
    }
}
