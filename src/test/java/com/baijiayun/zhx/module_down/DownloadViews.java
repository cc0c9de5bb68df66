/*
 * Shared helpers for the download tests. download starts a course-106 video through
 * DownloadManager's builder, with cover and file URLs on the given backend. records, record and
 * waitFinished read the download database. The view helpers walk the view tree for visible text,
 * and frames advances the main looper's clock in 50 ms steps so posted layout and adapter work
 * runs. Every wait polls through AppTestSupport.waitUntil, re-reading state on each try.
 */
package com.baijiayun.zhx.module_down;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.nj.baijiayun.downloader.DownloadManager;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stubserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starting lesson downloads from the stand-in back-end and looking at the downloads screens.
 */
final class DownloadViews {
    static final String COURSE_ID = "106";
    static final String COURSE_NAME = "教师资格证综合素质一次通关";

    private DownloadViews() {
    }

    /** Starts a lesson of course 106 as the course screens do; expiry a day ahead unless given. */
    static void download(BackendServer server, String lessonId, String chapterId, String expiry) {
        // The extra info carries the expiry in Unix seconds; the default is now plus 86400, one
        // day, e.g. now 1000 gives 87400.
        DownloadManager.downloadFile(DownloadManager.DownloadType.TYPE_FILE_VIDEO)
                .parentCover(server.baseUrl() + "img/course106.png")
                .parentId(COURSE_ID)
                .parentName(COURSE_NAME)
                .chapterId(chapterId)
                .chapterName("章节" + chapterId)
                .fileName("课时" + lessonId)
                .itemId(lessonId)
                .url(server.baseUrl() + "video/" + lessonId + ".mp4")
                .setExtraInfo(expiry != null ? expiry : String.valueOf(System.currentTimeMillis() / 1000 + 86400))
                .start();
    }

    static List<DownloadItem> records() {
        // blockingFirst takes only the flow's first emission, a snapshot of every record at call
        // time.
        return DownloadManager.getAllDownloadInfo(context()).getAsFlow().blockingFirst();
    }

    static DownloadItem record(String lessonId) {
        // A linear scan by item id; returns null when no record matches.
        for (DownloadItem item : records()) {
            if (item.getItemId().equals(lessonId)) {
                return item;
            }
        }
        return null;
    }

    static void waitFinished(String... lessonIds) {
        AppTestSupport.waitUntil(() -> {
            for (String id : lessonIds) {
                DownloadItem item = record(id);
                // A missing record counts as unfinished, so this also waits for the record to
                // appear.
                if (item == null || item.getDownloadStatus() != DownloadItem.STATUS_FINISHED) {
                    return false;
                }
            }
            return true;
        });
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static void frames() {
        // Advances the paused main looper 50 ms and runs the tasks that fall due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * A depth-first search: a hidden view hides its whole subtree, and matching uses contains, so
     * "课时106" would also match a row showing "课时1061".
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

    static void waitForText(Activity activity, String text) {
        AppTestSupport.waitUntil(() -> {
            // Advances the looper on each poll, so the screen can update between checks.
            frames();
            return shows(root(activity), text);
        });
    }

    /** The shown row of the screen's list that shows the text. */
    static View row(Activity activity, String text) {
        frames();
        // Needs the screen's list to have the id recyclerView; only rows currently attached as
        // children are searched.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        // Throwing AssertionError fails the test with the missing text.
        throw new AssertionError("no row shows " + text);
    }

    static int rowCount(Activity activity) {
        frames();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Returns 0 when the list is not visible on screen, as when the empty view replaces it.
        return list.getVisibility() == View.VISIBLE && list.isShown() ? list.getChildCount() : 0;
    }

    static void click(View view) {
        view.performClick();
        frames();
    }

    static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // started screen or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen started, waiting for it (ARouter starts it after its interceptors ran). */
    static Intent waitStarted() {
        Intent[] started = new Intent[1];
        // Assigns inside the lambda so the intent it removes is kept and returned.
        AppTestSupport.waitUntil(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }
}
