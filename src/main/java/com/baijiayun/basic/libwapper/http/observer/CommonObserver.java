/*
 * Minimal observer base that routes values to onResult and errors to an overridable
 * onError(Exception), which does nothing by default.
 */
package com.baijiayun.basic.libwapper.http.observer;

import android.content.Context;

import io.reactivex.Observer;

public abstract class CommonObserver<T> implements Observer<T> {
    public CommonObserver(Context mContext) {

    }

    @Override
    public void onError(Throwable t) {
        //可以做统一错误响应
        if (t instanceof Exception) {
            // Calls the Exception overload. Errors and other non-Exception throwables are replaced
            // by a generic Exception with the "未知错误" text, losing their details.
            onError((Exception) t);
        } else {
            onError(new Exception("未知错误"));
        }
    }

    public void onError(Exception e) {
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    public abstract void onResult(T t);
}
