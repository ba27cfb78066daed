/*
 * Rx transformers, applied with compose(), that move subscription work off the main thread and
 * deliver results on the Android main thread.
 */
package com.talratra.baselib.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 线程切换：后台执行，主线程回调
 */
public class SchedulersCompat {

    /**
     * One worker thread is shared by every stream that uses applyExecutorSchedulers(), so those
     * streams run one after another in submission order rather than in parallel as on the io()
     * pool.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static <T> Observable.Transformer<T, T> applyIoSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> Observable.Transformer<T, T> applyExecutorSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.from(executor)).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
