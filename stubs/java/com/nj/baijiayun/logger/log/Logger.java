// Stand-in for the unserved com.nj.baijiayun.logger library: static log calls handed on to
// android.util.Log, and an OkHttp interceptor that logs each request and response through them.
package com.nj.baijiayun.logger.log;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class Logger {

    private static final String TAG = "Logger";
    /** Longest response body text written to the log. */
    private static final long MAX_BODY = 4096;

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable == null ? null : throwable.getMessage()), throwable);
    }

    /** An application interceptor that logs the request line, then the status, time and body. */
    public static Interceptor getOkHttpInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                d("--> " + request.method() + " " + request.url());
                long start = System.nanoTime();
                Response response;
                try {
                    response = chain.proceed(request);
                } catch (IOException e) {
                    e("<-- HTTP FAILED " + request.url() + ": " + e);
                    throw e;
                }
                long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
                String body = response.body() == null ? "" : response.peekBody(MAX_BODY).string();
                d("<-- " + response.code() + " " + response.message() + " " + request.url()
                        + " (" + ms + "ms)\n" + body);
                return response;
            }
        };
    }
}
