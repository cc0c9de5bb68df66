// Stand-in for the unserved com.baijiayun.rxbus library: an app-wide event bus on RxJava 2.
// post(event) reaches every consumer registered for the event's class; consumers run on the
// Android main thread. Subscriptions are kept per owner and ended by unSubscribe(owner), or, for
// an owner that is a LifecycleOwner (activity, fragment), when it is destroyed.
package com.baijiayun.rxbus;

import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.IdentityHashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {

    private static final String TAG = "RxBus";
    private static volatile RxBus sInstance;

    private final Subject<Object> mBus = PublishSubject.create().toSerialized();
    private final Map<Object, CompositeDisposable> mSubscriptions = new IdentityHashMap<>();

    private RxBus() {
    }

    public static RxBus getInstanceBus() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void post(Object event) {
        if (event != null) {
            mBus.onNext(event);
        }
    }

    /**
     * Delivers each later event of the given class to the consumer on the main thread. An
     * exception thrown by the consumer is logged and the subscription stays alive.
     */
    public <E> void registerRxBus(final Object owner, Class<E> eventType, final Consumer<E> consumer) {
        Disposable disposable = mBus.ofType(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<E>() {
                    @Override
                    public void accept(E event) {
                        try {
                            consumer.accept(event);
                        } catch (Throwable t) {
                            Log.e(TAG, "event consumer of " + owner + " failed", t);
                        }
                    }
                });
        boolean first;
        synchronized (mSubscriptions) {
            CompositeDisposable group = mSubscriptions.get(owner);
            first = group == null;
            if (first) {
                group = new CompositeDisposable();
                mSubscriptions.put(owner, group);
            }
            group.add(disposable);
        }
        if (first && owner instanceof LifecycleOwner && Looper.myLooper() == Looper.getMainLooper()) {
            ((LifecycleOwner) owner).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        unSubscribe(owner);
                    }
                }
            });
        }
    }

    /** Ends every subscription registered for this owner. */
    public void unSubscribe(Object owner) {
        CompositeDisposable group;
        synchronized (mSubscriptions) {
            group = mSubscriptions.remove(owner);
        }
        if (group != null) {
            group.dispose();
        }
    }
}
