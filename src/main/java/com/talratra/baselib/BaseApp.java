/*
 * Application base class that stores itself in a static field in onCreate so getInstance can
 * return it; before onCreate, getInstance returns null.
 */
package com.talratra.baselib;

import android.app.Application;

/**
 * Application 基类
 */
public class BaseApp extends Application {

    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
