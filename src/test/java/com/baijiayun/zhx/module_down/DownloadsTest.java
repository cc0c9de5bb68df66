/*
 * Walks the download screens end to end with the seeded user logged in and a local backend.
 * Storage write permission is granted and external storage is reported as mounted. Downloads start
 * either from CourseInfoActivity's outline tab or directly through DownloadViews.download. The
 * tests then build the download activities and check their rows, started intents and
 * DownloadManager's records. Where a download must stay unfinished, the test holds the backend
 * store's monitor while starting and pausing it.
 */
package com.baijiayun.zhx.module_down;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.zhx.module_down.activity.MyVideoActivity;
import com.baijiayun.zhx.module_down.activity.VideoChapterActivity;
import com.baijiayun.zhx.module_down.activity.VideoDownloadingActivity;
import com.baijiayun.zhx.module_down.activity.VideoListActivity;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_course.activity.CourseInfoActivity;
import com.nj.baijiayun.downloader.DownloadManager;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import stubserver.BackendServer;

import static com.baijiayun.zhx.module_down.DownloadViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The downloads screens as a logged-in user who bought course 106: download its lessons from the
 * outline, my downloads, the running downloads, a course's chapters and a chapter's videos.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.logInSeededUser();
        // Grants write access so the download code can store files on external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend();
    }

    @Test
    public void downloadAllFromTheOutlineFillsMyDownloads() {
        Activity course = Robolectric.buildActivity(CourseInfoActivity.class,
                new Intent(context(), CourseInfoActivity.class).putExtra(CourseInfoActivity.EXTRA_COURSE_ID, COURSE_ID)).setup().get();
        ViewPager pager = course.findViewById(R.id.vp);
        // The adapter is set once the course details load; the test expects exactly 3 pages.
        AppTestSupport.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // Page index 1 holds the outline with the download-all control.
        pager.setCurrentItem(1);
        View downloadAll = course.findViewById(R.id.ll_download_all);
        // The control becomes visible only after the outline has loaded.
        AppTestSupport.waitUntil(() -> downloadAll.getVisibility() == View.VISIBLE);

        click(downloadAll);
        // All five lessons of course 106 must finish, 1061 through 1065.
        waitFinished("1061", "1062", "1063", "1064", "1065");
        // A non-empty file proves real bytes were written, not just a record.
        assertTrue(new File(record("1061").getFilePath()).length() > 0);

        // the personal tab's download row
        ARouter.getInstance().build("/down/downmager").navigation();
        // waitStarted, because ARouter starts the activity only after its interceptors run.
        Intent started = waitStarted();
        assertEquals(MyVideoActivity.class.getName(), started.getComponent().getClassName());
        Activity mine = Robolectric.buildActivity(MyVideoActivity.class, started).setup().get();
        waitForText(mine, COURSE_NAME);
        // The course folder counts all 5 finished lessons, and with nothing running there is no
        // downloading folder.
        assertTrue(shows(row(mine, COURSE_NAME), "5个视频"));
        assertFalse(shows(root(mine), "正在下载"));
    }

    @Test
    public void myDownloadsShowsTheDownloadingFolderAndOneFolderPerCourse() {
        download(server, "1061", "c1", null);
        download(server, "1062", "c1", null);
        waitFinished("1061", "1062");
        // 1063 is started and paused under the lock, so it stays in the downloading folder.
        synchronized (server.store()) {
            download(server, "1063", "c1", null);
            DownloadManager.pauseAllFile();
        }

        Activity mine = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        waitForText(mine, COURSE_NAME);
        // The downloading folder counts the 1 paused lesson, and the course folder counts the 2
        // finished ones.
        assertTrue(shows(row(mine, "正在下载"), "1个视频"));
        assertTrue(shows(row(mine, COURSE_NAME), "2个视频"));

        click(row(mine, "正在下载"));
        // nextStarted removes this intent, so the next read returns the chapters screen.
        assertEquals(VideoDownloadingActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(row(mine, COURSE_NAME));
        Intent chapters = nextStarted();
        assertEquals(VideoChapterActivity.class.getName(), chapters.getComponent().getClassName());
        assertEquals(COURSE_ID, chapters.getStringExtra(VideoChapterActivity.EXTRA_FOLDER_ID));
    }

    @Test
    public void runningDownloadsPauseResumeAndRestart() {
        Activity running;
        // The stand-in answers no request while its store is held, so both lessons stay unfinished.
        synchronized (server.store()) {
            download(server, "1061", "c1", null);
            download(server, "1062", "c1", null);
            running = Robolectric.buildActivity(VideoDownloadingActivity.class).setup().get();
            waitForText(running, "课时1062");
            // tv_pause pauses every running download.
            click(running.findViewById(R.id.tv_pause));
            waitForText(running, "已暂停");
            assertEquals(DownloadItem.STATUS_PAUSED, record("1061").getDownloadStatus());
            assertEquals(DownloadItem.STATUS_PAUSED, record("1062").getDownloadStatus());
        }

        // Clicking a paused row resumes it; now that the lock is released, the server serves the
        // file.
        click(row(running, "课时1061"));
        waitFinished("1061");
        // A finished lesson leaves the running list, leaving only 1062.
        AppTestSupport.waitUntil(() -> rowCount(running) == 1);
        assertTrue(shows(row(running, "课时1062"), "已暂停"));

        // tv_restart resumes every paused download.
        click(running.findViewById(R.id.tv_restart));
        waitFinished("1062");
        waitForText(running, "暂无数据");
        DownloadItem done = record("1062");
        // The file on disk must match the recorded size, and the rate must reach 100.
        assertEquals(done.getFileSize(), new File(done.getFilePath()).length());
        assertEquals(100, done.getDownloadRate());
    }

    @Test
    public void chapterVideosPlayAndSeveralAreDeleted() {
        download(server, "1061", "c1", null);
        download(server, "1062", "c1", null);
        download(server, "1063", "c2", null);
        waitFinished("1061", "1062", "1063");

        Activity chapters = Robolectric.buildActivity(VideoChapterActivity.class,
                new Intent().putExtra(VideoChapterActivity.EXTRA_FOLDER_ID, COURSE_ID)).setup().get();
        waitForText(chapters, "章节c2");
        // One row for each chapter that has downloads, c1 and c2.
        assertEquals(2, rowCount(chapters));
        click(row(chapters, "章节c1"));
        Intent videosIntent = nextStarted();
        assertEquals("c1", videosIntent.getStringExtra(VideoListActivity.EXTRA_CHAPTER_ID));

        Activity videos = Robolectric.buildActivity(VideoListActivity.class, videosIntent).setup().get();
        waitForText(videos, "课时1062");
        assertEquals(2, rowCount(videos));
        click(row(videos, "课时1061"));
        Intent player = waitStarted();
        assertEquals("com.baijiayun.player.stand.PlayerStandInActivity", player.getComponent().getClassName());
        // The player is handed the local file path, not the server URL.
        assertEquals(record("1061").getFilePath(), player.getStringExtra("videoPath"));

        // A long click enters edit mode, which changes the top text and shows the bottom bar.
        assertTrue(row(videos, "课时1061").performLongClick());
        frames();
        TopBarView top = videos.findViewById(R.id.top_tb);
        assertEquals("取消", top.getRightTextView().getText().toString());
        assertEquals(View.VISIBLE, videos.findViewById(R.id.ll_bottom).getVisibility());
        // Select all marks both lessons of chapter c1.
        click(videos.findViewById(R.id.tv_select_all));
        // Kept before deleting, because the record is gone afterwards.
        String path = record("1062").getFilePath();
        click(videos.findViewById(R.id.tv_delete));
        waitForText(videos, "暂无数据");
        assertNull(record("1061"));
        assertNull(record("1062"));
        assertFalse(new File(path).exists());
        // Only 1063 remains, since it belongs to chapter c2.
        assertEquals(1, records().size());
        assertEquals("1063", records().get(0).getItemId());
    }
}
