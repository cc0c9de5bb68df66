// Stand-in for the unserved com.nj.baijiayun.downloader library: only the entry the course
// module calls, downloadFile(type) with its builder. start() keeps the request's details and
// fetches the url over HTTP into the app's files folder (VideoFiles/<parentId>/<itemId>) on a
// background thread. The downloads screens' part of the library (records, pause, resume) is not
// in this file.
package com.nj.baijiayun.downloader;

import com.baijiayun.basic.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadManager {

    public enum DownloadType {
        TYPE_FILE_VIDEO
    }

    private DownloadManager() {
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

        /** Fetches url into the files folder; a missing url or a failed fetch leaves no file. */
        public void start() {
            if (url == null || url.isEmpty()) {
                return;
            }
            final File dir = new File(AppUtils.getContext().getFilesDir(), "VideoFiles/" + parentId);
            final File target = new File(dir, String.valueOf(itemId));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    fetch(url, dir, target);
                }
            }, "download-" + itemId).start();
        }
    }

    static void fetch(String url, File dir, File target) {
        File part = new File(dir, target.getName() + ".part");
        try {
            dir.mkdirs();
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } finally {
                conn.disconnect();
            }
            part.renameTo(target);
        } catch (IOException e) {
            part.delete();
        }
    }
}
