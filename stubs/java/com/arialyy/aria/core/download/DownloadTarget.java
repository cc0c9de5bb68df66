// Stand-in for com.arialyy.aria.core.download.DownloadTarget of the Aria downloader (3.x API):
// setFilePath(path) names the file to write; start() fetches the url over HTTP on a background
// thread into that file (through a ".part" file) and reports completion or failure to the
// receiver's registered listener on the main thread.
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.scheduler.NormalTaskListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTarget {

    private final DownloadReceiver receiver;
    private final String url;
    private String filePath;

    DownloadTarget(DownloadReceiver receiver, String url) {
        this.receiver = receiver;
        this.url = url;
    }

    public DownloadTarget setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /**
     * Unlike the Aria library, which queues tasks, can resume a broken download and reports start,
     * progress and stop events, this stub starts a fresh single-thread HTTP fetch on each call and
     * reports only completion or failure.
     */
    public void start() {
        final DownloadTask task = new DownloadTask(url, filePath);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Exception error = null;
                try {
                    fetch(url, new File(filePath));
                } catch (Exception e) {
                    error = e;
                }
                final Exception failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        NormalTaskListener<DownloadTask> listener = receiver.listener();
                        if (listener == null) {
                            return;
                        }
                        if (failure == null) {
                            listener.onTaskComplete(task);
                        } else {
                            listener.onTaskFail(task, failure);
                        }
                    }
                });
            }
        }, "aria-download").start();
    }

    private static void fetch(String url, File file) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            File part = new File(file.getPath() + ".part");
            // No Range header is sent, and FileOutputStream truncates, so any earlier ".part" file
            // is rewritten from its first byte rather than resumed.
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            if (!part.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
        } finally {
            conn.disconnect();
        }
    }
}
