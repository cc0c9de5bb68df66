/*
 * Exercises the download screens' edge cases with a local backend, the seeded user logged in and
 * external storage reported as mounted. DownloadViews starts the downloads, polls their records
 * and reads the screens. The cases are a finished video whose file was deleted, a paused download
 * removed in edit mode, and a download whose expiry time has already passed.
 */
package com.baijiayun.zhx.module_down;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.zhx.module_down.activity.MyVideoActivity;
import com.baijiayun.zhx.module_down.activity.VideoDownloadingActivity;
import com.baijiayun.zhx.module_down.activity.VideoListActivity;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.nj.baijiayun.downloader.DownloadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.BackendServer;

import static com.baijiayun.zhx.module_down.DownloadViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the downloads screens rest on: a video whose file is gone, deleting a running
 * download in edit mode, an expired download.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadRulesTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The returned server's store doubles as a lock that holds back file serving.
        server = AppTestSupport.startBackend();
        AppTestSupport.logInSeededUser();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend();
    }

    @Test
    public void aVideoWhoseFileIsGoneIsReportedAndItsRecordRemoved() {
        download(server, "1061", "c1", null);
        waitFinished("1061");
        // delete returns true only if the file existed, so this also proves the finished download
        // wrote its file.
        assertTrue(new File(record("1061").getFilePath()).delete());

        Activity videos = Robolectric.buildActivity(VideoListActivity.class, new Intent()
                .putExtra(VideoListActivity.EXTRA_FOLDER_ID, COURSE_ID)
                .putExtra(VideoListActivity.EXTRA_CHAPTER_ID, "c1")).setup().get();
        waitForText(videos, "课时1061");
        click(row(videos, "课时1061"));

        assertEquals("下载视频不存在或已删除！", ShadowToast.getTextOfLatestToast());
        // Nothing is started, so no player is opened for the missing file.
        assertNull(nextStarted());
        assertNull(record("1061"));
        // Once the record is removed, the list falls back to its empty text.
        waitForText(videos, "暂无数据");
    }

    @Test
    public void aRunningDownloadIsDeletedInEditMode() {
        Activity running;
        // Holding the store's monitor keeps the file from being served, so the pause lands before
        // the download can finish.
        synchronized (server.store()) {
            download(server, "1061", "c1", null);
            DownloadManager.pauseAllFile();
            running = Robolectric.buildActivity(VideoDownloadingActivity.class).setup().get();
            waitForText(running, "已暂停");
        }
        View delete = row(running, "课时1061").findViewById(R.id.tv_delete);
        // Outside edit mode the row's delete control is hidden.
        assertEquals(View.GONE, delete.getVisibility());

        TopBarView top = running.findViewById(R.id.top_tb);
        // The right text toggles edit mode, and its label changes to the done text.
        click(top.getRightTextView());
        assertEquals("完成", top.getRightTextView().getText().toString());
        // The row is looked up again, as entering edit mode may rebind it.
        delete = row(running, "课时1061").findViewById(R.id.tv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Kept before deleting, because the record and its path are gone afterwards.
        String path = record("1061").getFilePath();
        click(delete);

        waitForText(running, "暂无数据");
        assertNull(record("1061"));
        // The partial file may be removed after the record, so this polls instead of checking
        // once.
        AppTestSupport.waitUntil(() -> !new File(path + ".part").exists());
        assertFalse(new File(path).exists());
    }

    @Test
    public void anExpiredDownloadIsHiddenAndDeleted() {
        // Expiry is in Unix seconds; now minus 60 puts lesson 1061 a minute past its end, while
        // 1062 keeps the default of a day ahead.
        download(server, "1061", "c1", String.valueOf(System.currentTimeMillis() / 1000 - 60));
        download(server, "1062", "c1", null);
        waitFinished("1061", "1062");

        Activity mine = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        waitForText(mine, COURSE_NAME);
        // Only the unexpired lesson is counted in the course folder.
        assertTrue(shows(row(mine, COURSE_NAME), "1个视频"));
        // The expired record is deleted asynchronously after the screen loads.
        AppTestSupport.waitUntil(() -> record("1061") == null);
        assertEquals(1, records().size());
    }
}
