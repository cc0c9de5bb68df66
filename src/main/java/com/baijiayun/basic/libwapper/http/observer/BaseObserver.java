/*
 * Observer base that turns every error into an ApiException, broadcasts login and invalid-state
 * codes on RxBus, and hands values to onSuccess and failures to onFail. Subclasses still supply
 * onSubscribe and onComplete.
 */
package com.baijiayun.basic.libwapper.http.observer;

import com.baijiayun.basic.libwapper.http.exception.ApiErrorHelper;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.nj.baijiayun.logger.log.Logger;

import io.reactivex.Observer;

public abstract class BaseObserver<T> implements Observer<T> {
    private static final int CODE_INVALID = 207;

    protected BaseObserver() {
    }

    @Override
    public int hashCode() {
        return super.hashCode ();
    }


    @Override
    public void onError(Throwable e) {

        ApiException apiException = ApiErrorHelper.handleCommonError(e);
        // Codes 202 to 205 post an RxLoginBean(777) on the bus before onFail runs.
        if (apiException.getErrorCode() == 202|| apiException.getErrorCode() == 203|| apiException.getErrorCode() == 204|| apiException.getErrorCode() == 205) {
            RxBus.getInstanceBus().post(new RxLoginBean(777));
        }
        // Code 207 is broadcast as an RxMessageBean with empty strings. Both checks run
        // independently of the onFail call that follows.
        if (apiException.getErrorCode() == CODE_INVALID) {
            RxBus.getInstanceBus().post(new RxMessageBean(CODE_INVALID, "", ""));
        }
        Logger.e(apiException.originMessage);
        onFail(apiException);
    }


    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    abstract public void onSuccess(T t);

    abstract public void onFail(ApiException apiException);
}
