// Part of the stand-in for the unserved com.nj.baijiayun.downloader library (no counterpart
// class there; it plays the library's Realm database and download service). Keeps the download
// records of one app in memory and in files/downloads.json, fetches the files over HTTP with
// OkHttp one at a time on a background thread into <external files dir>/VideoFiles/<course id>/,
// and tells the record watchers on the main thread after every change.
package com.nj.baijiayun.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Every record operation holds the store's lock and looks a record up by course id and item id
 * through find, so the item a caller passes need not be the stored instance. enqueue marks a
 * record waiting and queues a Task on the single worker thread, and stop sets that Task's flag.
 * The Task checks the flag under the same lock before it marks the record downloading and again
 * after fetching. changed(true) rewrites the whole records file, and it posts at most one pending
 * watcher call to the main thread.
 */
final class DownloadStore {
    private static final long NOTIFY_EVERY_MS = 100;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    final Context context;
    private final File recordsFile;
    private final List<DownloadItem> items = new ArrayList<>();
    private final Map<DownloadItem, Task> tasks = new HashMap<>();
    private final List<Runnable> watchers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "video-download");
        t.setDaemon(true);
        return t;
    });
    private boolean notifyPending;

    DownloadStore(Context context) {
        this.context = context;
        this.recordsFile = new File(context.getFilesDir(), "downloads.json");
        load();
    }

    File videoDir(String parentId) {
        File root = context.getExternalFilesDir(null);
        return new File(root != null ? root : context.getFilesDir(), "VideoFiles/" + parentId);
    }

    // ---- records ----

    synchronized List<DownloadItem> snapshot() {
        return new ArrayList<>(items);
    }

    synchronized DownloadItem find(String parentId, String itemId) {
        for (DownloadItem item : items) {
            if (String.valueOf(parentId).equals(item.getParent().getParentId())
                    && String.valueOf(itemId).equals(item.getItemId())) {
                return item;
            }
        }
        return null;
    }

    /** A new record waits for its turn; a known one is fetched again unless running or kept. */
    synchronized void add(DownloadItem item) {
        DownloadItem known = find(item.getParent().getParentId(), item.getItemId());
        if (known == null) {
            items.add(item);
            enqueue(item);
        } else if (known.getDownloadStatus() == DownloadItem.STATUS_FINISHED && new File(known.getFilePath()).exists()
                || known.getDownloadStatus() == DownloadItem.STATUS_DOWNLOADING
                || known.getDownloadStatus() == DownloadItem.STATUS_WAITING) {
            return;
        } else {
            if (known.getDownloadStatus() == DownloadItem.STATUS_FINISHED) {
                known.setCurrentSize(0);
            }
            enqueue(known);
        }
        changed(true);
    }

    synchronized void delete(List<DownloadItem> list) {
        boolean any = false;
        for (DownloadItem item : list) {
            DownloadItem known = find(item.getParent().getParentId(), item.getItemId());
            if (known == null) {
                continue;
            }
            stop(known);
            items.remove(known);
            new File(known.getFilePath()).delete();
            new File(known.getFilePath() + ".part").delete();
            any = true;
        }
        if (any) {
            changed(true);
        }
    }

    synchronized void pause(DownloadItem item) {
        DownloadItem known = find(item.getParent().getParentId(), item.getItemId());
        if (known != null && (known.getDownloadStatus() == DownloadItem.STATUS_DOWNLOADING
                || known.getDownloadStatus() == DownloadItem.STATUS_WAITING)) {
            stop(known);
            known.setDownloadStatus(DownloadItem.STATUS_PAUSED);
            known.setDownloadSpeed(0);
            changed(true);
        }
    }

    synchronized void resume(DownloadItem item) {
        DownloadItem known = find(item.getParent().getParentId(), item.getItemId());
        if (known != null && !tasks.containsKey(known)
                && (known.getDownloadStatus() == DownloadItem.STATUS_PAUSED
                || known.getDownloadStatus() == DownloadItem.STATUS_FAILED
                || known.getDownloadStatus() == DownloadItem.STATUS_WAITING)) {
            enqueue(known);
            changed(true);
        }
    }

    synchronized void pauseAll() {
        for (DownloadItem item : snapshot()) {
            pause(item);
        }
    }

    synchronized void restartAll() {
        for (DownloadItem item : snapshot()) {
            if (item.getDownloadStatus() == DownloadItem.STATUS_PAUSED
                    || item.getDownloadStatus() == DownloadItem.STATUS_FAILED) {
                resume(item);
            }
        }
    }

    private void enqueue(DownloadItem item) {
        item.setDownloadStatus(DownloadItem.STATUS_WAITING);
        Task task = new Task(item);
        tasks.put(item, task);
        worker.execute(task);
    }

    private void stop(DownloadItem item) {
        Task task = tasks.remove(item);
        if (task != null) {
            task.stopped = true;
        }
    }

    // ---- watchers ----

    void watch(Runnable watcher) {
        watchers.add(watcher);
    }

    void unwatch(Runnable watcher) {
        watchers.remove(watcher);
    }

    /** Tells the watchers once on the main thread, however many changes come before it runs. */
    private synchronized void changed(boolean save) {
        if (save) {
            save();
        }
        if (notifyPending) {
            return;
        }
        notifyPending = true;
        main.post(() -> {
            synchronized (DownloadStore.this) {
                notifyPending = false;
            }
            for (Runnable watcher : watchers) {
                watcher.run();
            }
        });
    }

    // ---- the file ----

    private void load() {
        if (!recordsFile.exists()) {
            return;
        }
        try (Reader in = new InputStreamReader(new FileInputStream(recordsFile), StandardCharsets.UTF_8)) {
            List<DownloadItem> saved = GSON.fromJson(in, new TypeToken<List<DownloadItem>>() {
            }.getType());
            if (saved != null) {
                for (DownloadItem item : saved) {
                    // Nothing fetches after a restart: a running or waiting record is paused.
                    if (item.getDownloadStatus() == DownloadItem.STATUS_DOWNLOADING
                            || item.getDownloadStatus() == DownloadItem.STATUS_WAITING) {
                        item.setDownloadStatus(DownloadItem.STATUS_PAUSED);
                    }
                    items.add(item);
                }
            }
        } catch (IOException | RuntimeException e) {
            items.clear();
        }
    }

    private void save() {
        try (Writer out = new OutputStreamWriter(new FileOutputStream(recordsFile), StandardCharsets.UTF_8)) {
            GSON.toJson(items, out);
        } catch (IOException ignored) {
            // the records stay in memory
        }
    }

    // ---- fetching ----

    private final class Task implements Runnable {
        final DownloadItem item;
        volatile boolean stopped;

        Task(DownloadItem item) {
            this.item = item;
        }

        @Override
        public void run() {
            synchronized (DownloadStore.this) {
                if (stopped) {
                    return;
                }
                item.setDownloadStatus(DownloadItem.STATUS_DOWNLOADING);
                changed(true);
            }
            File target = new File(item.getFilePath());
            File part = new File(item.getFilePath() + ".part");
            try {
                fetch(target, part);
            } catch (IOException e) {
                synchronized (DownloadStore.this) {
                    if (!stopped) {
                        tasks.remove(item);
                        item.setDownloadStatus(DownloadItem.STATUS_FAILED);
                        item.setDownloadSpeed(0);
                        changed(true);
                    }
                }
            }
        }

        private void fetch(File target, File part) throws IOException {
            part.getParentFile().mkdirs();
            long have = part.exists() ? part.length() : 0;
            Request.Builder request = new Request.Builder().url(item.getUrl());
            if (have > 0) {
                request.header("Range", "bytes=" + have + "-");
            }
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // 206 carries the rest of the file; any other answer is the whole file again.
                boolean append = response.code() == 206 && have > 0;
                if (!append) {
                    have = 0;
                }
                long length = body.contentLength();
                item.setCurrentSize(have);
                item.setFileSize(length < 0 ? 0 : have + length);
                long lastNotify = 0;
                long speedFrom = System.currentTimeMillis();
                long speedBytes = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part, append)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        if (stopped) {
                            break;
                        }
                        out.write(buf, 0, n);
                        item.setCurrentSize(item.getCurrentSize() + n);
                        speedBytes += n;
                        long now = System.currentTimeMillis();
                        if (now - speedFrom >= 500) {
                            item.setDownloadSpeed(speedBytes * 1000 / (now - speedFrom));
                            speedFrom = now;
                            speedBytes = 0;
                        }
                        if (now - lastNotify >= NOTIFY_EVERY_MS) {
                            lastNotify = now;
                            changed(false);
                        }
                    }
                }
            }
            synchronized (DownloadStore.this) {
                if (stopped) {
                    // paused: the part file is kept for a later Range request; deleted: dropped
                    if (!items.contains(item)) {
                        part.delete();
                    }
                    return;
                }
                tasks.remove(item);
                target.delete();
                if (!part.renameTo(target)) {
                    throw new IOException("cannot move " + part);
                }
                item.setFileSize(item.getCurrentSize());
                item.setDownloadSpeed(0);
                item.setDownloadStatus(DownloadItem.STATUS_FINISHED);
                changed(true);
            }
        }
    }
}
