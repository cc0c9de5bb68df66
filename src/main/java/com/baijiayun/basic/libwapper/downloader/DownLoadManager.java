/*
 * Downloads a URL to a local file on OkHttp's background thread and reports progress through an
 * RxJava stream. downloadFile builds a GET request, sends it with the client shared by
 * HttpManager, and returns a ReplaySubject at once. The asynchronous callback copies the body to
 * disk in 2048-byte chunks and pushes a Progress for each chunk when the length is known. It then
 * completes the subject, or ends it with an error. The manager is a lazily created singleton that
 * holds no per-download state.
 */
package com.baijiayun.basic.libwapper.downloader;

import android.content.Context;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadManager {

    private static DownLoadManager sInstance;

    /**
     * Double-checked lazy creation: the lock is taken only while no instance exists, and the inner
     * check stops two threads that both saw null from building two managers.
     */
    public static DownLoadManager get() {
        if (sInstance == null) {
            synchronized (DownLoadManager.class) {
                if (sInstance == null) {
                    sInstance = new DownLoadManager();
                }
            }
        }
        return sInstance;
    }

    private DownLoadManager() {
    }

    /**
     * Returns before any bytes are read, and every event arrives later on the OkHttp callback
     * thread, so callers that need the UI thread must observe on it themselves.
     */
    public Observable<Progress> downloadFile(Context context, final String url, final String filePath) {


        final Request request = new Request.Builder()//创建Request 对象。
                .url(url)
                .build();

        // Reusing HttpManager's client means downloads go through its cache, timeouts and header
        // interceptors.
        OkHttpClient client = HttpManager.getInstance().getClient(context);

        // A ReplaySubject replays, so events emitted before the caller subscribes are still
        // delivered to that caller.
        final ReplaySubject<Progress> progressSubject = ReplaySubject.create();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures, such as no connection or a timeout, end the stream with the
                // IOException before any file is opened.
                progressSubject.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                String dirPath = isExistDir(filePath);
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();

                    File file = new File(dirPath, getNameFromUrl(url));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // contentLength is -1 when the server sends no length, and then no
                        // progress events are sent, so the subscriber sees only completion.
                        if (total > 0) {
                            // The percentage is truncated to an int: 512000 of 1024000 bytes gives
                            // 0.5 * 100 = 50. Several consecutive chunks may repeat the same
                            // value.
                            int progress = (int) (sum * 1.0f / total * 100);
                            progressSubject.onNext(new Progress(progress));
                        }
                    }
                    // The stream is flushed before onComplete, so the content is written out by
                    // the time subscribers learn the download finished.
                    fos.flush();
                    progressSubject.onComplete();
                } catch (Exception e) {
                    // Any failure while reading or writing ends the stream with that exception,
                    // and a partly written file is left on disk.
                    progressSubject.onError(e);
                } finally {
                    // Both streams are closed whatever happened, and errors from closing are
                    // ignored so they cannot replace the result already sent.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }

            }
        });
        return progressSubject;
    }

    private String getNameFromUrl(String url) {
        return null;
    }

    private String isExistDir(String filePath) {
        FileUtils.isFileExist(filePath);// 判断文件夹是否存在
        return null;
    }

}
