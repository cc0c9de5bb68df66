package com.baijiayun.basic.libwapper.http.observer;

/**
 * The observer of HttpManager.commonRequest: onPreRequest runs on the calling thread before the
 * request, the rest on the main thread.
 */
public abstract class BJYNetObserver<T> extends BaseObserver<T> {

    public BJYNetObserver() {
    }

    public abstract void onPreRequest();
}
