/*
 * Builds and holds one OkHttp client and one Retrofit instance, and runs Rx requests with fixed
 * threading. The constructor, reached through getInstance, creates the client from HttpConfig
 * (cache, timeouts, interceptors) and then builds the Retrofit on top of it, so getService works
 * straight away. commonRequest subscribes on the IO scheduler and delivers results on the Android
 * main thread. Every request passes through RequestInterceptor, which attaches the logged-in
 * user's token header.
 */
package com.baijiayun.basic.libwapper.http;

import android.content.Context;
import android.util.Log;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.exception.MyGsonConverterFactory;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.utils.AppUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.nj.baijiayun.logger.log.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {

    Retrofit mRetrofit;

    public HttpConfig mHttpConfig;

    OkHttpClient okHttpClient;

    private static HttpManager httpManager;

    private String h5Url;

    /**
     * Uses the application context from AppUtils for the cache directory, and builds the client
     * before the Retrofit because the Retrofit needs it.
     */
    public HttpManager() {
        mHttpConfig = HttpConfig.newInstance();
        getRetrofit(getClient(AppUtils.getContext()));
    }

    /**
     * Synchronized on the class, so concurrent first calls share one manager.
     */
    public static synchronized HttpManager getInstance() {
        if (httpManager == null) {
            httpManager = new HttpManager();
        }
        return httpManager;
    }


    /**
     * The client argument is used only when no Retrofit exists yet. Once the constructor has built
     * it, later calls return the same instance whatever client is passed.
     */
    public Retrofit getRetrofit(OkHttpClient client) {
        if (mRetrofit == null) {
            synchronized (HttpManager.class) {
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                        .baseUrl(mHttpConfig.getmBaseUrl())
                        .client(client)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                // The converter is chosen by config: MyGsonConverterFactory when isUseCustGson is
                // set, otherwise the stock Gson converter.
                if (mHttpConfig.isUseCustGson()) {
                    retrofitBuilder.addConverterFactory(MyGsonConverterFactory.create());
                } else {
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                }

                mRetrofit = retrofitBuilder.build();
            }

        }

        return mRetrofit;
    }


    /**
     * As in getRetrofit, only the first call builds anything, and the context matters only then,
     * for the default cache folder.
     */
    public OkHttpClient getClient(Context context) {
        if (okHttpClient == null) {
            synchronized (HttpManager.class) {

                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                //  log打印级别
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

                // The default cache size is 20 * 1024 * 1024 = 20971520 bytes, used whenever the
                // config reports 0.
                int cacheSize = 20 * 1024 * 1024;
                if (mHttpConfig.getmCacheSize() != 0) {
                    cacheSize = mHttpConfig.getmCacheSize();
                }
                // With no configured folder, the cache lives in an OkHttpCache subdirectory of the
                // context's cache dir.
                File cacheFolder = mHttpConfig.getmCacheFolder() == null ?
                        new File(context.getCacheDir(), "OkHttpCache") :
                        mHttpConfig.getmCacheFolder();

                Cache cache = new Cache(cacheFolder, cacheSize);

                // All three timeouts take the configured connect timeout in seconds, falling back
                // to 60 when it is 0.
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .connectTimeout(mHttpConfig.getmConnectTimeout() == 0 ?
                                60 :
                                mHttpConfig.getmConnectTimeout(), TimeUnit.SECONDS)
                        .readTimeout(mHttpConfig.getmConnectTimeout() == 0 ?
                                60 :
                                mHttpConfig.getmConnectTimeout(), TimeUnit.SECONDS)
                        .writeTimeout(mHttpConfig.getmConnectTimeout() == 0 ?
                                60 :
                                mHttpConfig.getmConnectTimeout(), TimeUnit.SECONDS)
                        .cache(cache);
                if (mHttpConfig.ismIsUseLog()) {
                    builder.addInterceptor(Logger.getOkHttpInterceptor());
                }
                // Added after the optional logger, so it is the last application interceptor
                // before the network.
                builder.addInterceptor(new RequestInterceptor());

                okHttpClient = builder.build();
            }

        }

        return okHttpClient;
    }

    public <T> T getService(Class<T> clz) {

        // Needs mRetrofit, which the constructor always sets, so getting the manager through
        // getInstance is enough.
        return mRetrofit.create(clz);
    }

    public <T> void commonRequest(Observable<T> observable, Observer<T> observer) {
        handleThread(observable)
                .subscribe(observer);
    }

    /**
     * onPreRequest runs synchronously on the caller's thread before the subscription starts.
     */
    public <T> void commonRequest(Observable<T> observable, BJYNetObserver<T> observer) {
        observer.onPreRequest();
        handleThread(observable)
                .subscribe(observer);
    }

    private <T> Observable<T> handleThread(Observable<T> observable) {
        // Upstream work and disposal run on the IO scheduler, while onNext, onError and onComplete
        // are delivered on the Android main thread.
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Copies each outgoing request and adds headers to the copy, since OkHttp requests are
     * immutable.
     */
    private class RequestInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request
                    .newBuilder();
            UserLoginBean userInfo = AppUserInfoHelper.getInstance().getUserInfo();
            if (userInfo == null) {
                Log.d("无包头", "------");
            } else {
                // The header value is the literal prefix plus the token, so a token "abc" becomes
                // "zywxabc". With no logged-in user, the request goes out without this header.
                builder.addHeader("zywxtoken", "zywx" + userInfo.getUserToken());
                Logger.d("zywxtoken header added");
            }
            // Sent on every request regardless of login state.
            builder.addHeader("Connection", "closed");
            return chain.proceed(builder.build());
        }
    }

    public void setH5Url(String url) {
        this.h5Url = url;
    }

    public String getBaseUrl() {
        return mHttpConfig.getmBaseUrl();
    }

    public String getBaseH5Url() {
        return mHttpConfig.getBaseH5Url();
    }
}
