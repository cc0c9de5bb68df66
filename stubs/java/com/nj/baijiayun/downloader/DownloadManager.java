// Stand-in for com.nj.baijiayun.downloader.DownloadManager of the unserved downloader library:
// the static entry the app calls. downloadFile(type)...start() records a download (course,
// chapter, lesson, url, extra info) and fetches its url over HTTP; getAllDownloadInfo reads the
// records (all, one course's, or those with given statuses) as a Flowable that follows every
// change; pause, resume, pause all, restart all and delete act on them. The records live in
// DownloadStore (memory plus files/downloads.json of the app), one store per Application.
package com.nj.baijiayun.downloader;

import android.content.Context;

import com.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.downloader.realmbean.Chapter;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;
import com.nj.baijiayun.downloader.realmbean.DownloadParent;

import java.io.File;
import java.util.List;

public final class DownloadManager {

    public enum DownloadType {
        TYPE_FILE_VIDEO
    }

    private static DownloadStore store;

    private DownloadManager() {
    }

    /** The records of this Application (a new Application, as in each test, reads its own file). */
    static synchronized DownloadStore store(Context context) {
        Context app = context.getApplicationContext();
        if (store == null || store.context != app) {
            store = new DownloadStore(app);
        }
        return store;
    }

    private static DownloadStore store() {
        return store(AppUtils.getContext());
    }

    public static DownloadInfoResult getAllDownloadInfo(Context context) {
        return new DownloadInfoResult(store(context), null, null);
    }

    /** The records of one course (folder id = the parent id given to downloadFile). */
    public static DownloadInfoResult getAllDownloadInfo(Context context, String folderId) {
        return new DownloadInfoResult(store(context), folderId, null);
    }

    public static DownloadInfoResult getAllDownloadInfo(Context context, Integer[] statuses) {
        return new DownloadInfoResult(store(context), null, statuses);
    }

    /** Drops the records, stops their fetching and deletes their files. */
    public static void delete(List<DownloadItem> items) {
        if (items != null && !items.isEmpty()) {
            store().delete(items);
        }
    }

    public static void pauseDownload(DownloadItem item) {
        store().pause(item);
    }

    public static void resumeDownload(DownloadItem item) {
        store().resume(item);
    }

    public static void pauseAllFile() {
        store().pauseAll();
    }

    /** Fetches every paused or failed record again, from where it stopped. */
    public static void restartAllFile() {
        store().restartAll();
    }

    public static Builder downloadFile(DownloadType type) {
        return new Builder(type);
    }

    public static final class Builder {
        final DownloadType type;
        String parentCover;
        String parentId;
        String parentName;
        String chapterId;
        String chapterName;
        String fileName;
        String itemId;
        String url;
        String extraInfo;

        Builder(DownloadType type) {
            this.type = type;
        }

        public Builder parentCover(String v) {
            parentCover = v;
            return this;
        }

        public Builder parentId(String v) {
            parentId = v;
            return this;
        }

        public Builder parentName(String v) {
            parentName = v;
            return this;
        }

        public Builder chapterId(String v) {
            chapterId = v;
            return this;
        }

        public Builder chapterName(String v) {
            chapterName = v;
            return this;
        }

        public Builder fileName(String v) {
            fileName = v;
            return this;
        }

        public Builder itemId(String v) {
            itemId = v;
            return this;
        }

        public Builder url(String v) {
            url = v;
            return this;
        }

        public Builder setExtraInfo(String v) {
            extraInfo = v;
            return this;
        }

        /**
         * Records the download as waiting and fetches it in turn; a lesson without a url is not
         * recorded. Starting a lesson again that is running or kept does nothing; a paused or
         * failed one goes on.
         */
        public void start() {
            if (url == null || url.isEmpty()) {
                return;
            }
            DownloadStore s = store();
            DownloadParent parent = new DownloadParent(parentId, parentName, parentCover);
            DownloadItem item = new DownloadItem();
            item.setItemId(itemId);
            item.setFileName(fileName);
            item.setUrl(url);
            item.setExtraInfo(extraInfo);
            item.setFileType(type == DownloadType.TYPE_FILE_VIDEO ? DownloadItem.FILE_TYPE_VIDEO : 0);
            item.setParent(parent);
            item.setChapter(new Chapter(chapterId, chapterName, parent));
            String path = url.split("[?#]")[0];
            String name = path.substring(path.lastIndexOf('/') + 1);
            int dot = name.lastIndexOf('.');
            item.setFilePath(new File(s.videoDir(parentId), itemId + (dot < 0 ? "" : name.substring(dot))).getPath());
            s.add(item);
        }
    }
}
