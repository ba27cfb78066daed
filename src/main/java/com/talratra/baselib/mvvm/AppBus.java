/*
 * Otto bus shared as a lazily created singleton whose post() always dispatches on the main thread.
 */
package com.talratra.baselib.mvvm;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * 事件总线（otto），事件总在主线程分发
 */
public class AppBus extends Bus {

    private static AppBus bus;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AppBus getInstance() {
        if (bus == null) {
            synchronized (AppBus.class) {
                if (bus == null) {
                    bus = new AppBus();
                }
            }
        }
        return bus;
    }

    @Override
    public void post(final Object event) {
        // Otto's default Bus checks that it runs on the main thread, so a post from another thread
        // is queued on the main Handler rather than dispatched here; that delivery happens later,
        // after post() has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    AppBus.super.post(event);
                }
            });
        }
    }
}
