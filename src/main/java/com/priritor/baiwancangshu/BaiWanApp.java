/*
 * On start, the application stores itself and its version name in statics and plants a Timber
 * debug tree if none exists. It then initialises the cache helper, the read config, the local
 * database and JPush, in that order. Static getters give other code the instance, the cache helper
 * and the first-launch flag. onTerminate posts an ExitEvent on AppBus.
 */
package com.priritor.baiwancangshu;

import android.content.pm.PackageManager;

import com.priritor.baiwancangshu.event.ExitEvent;
import com.priritor.baiwancangshu.gen.DbManage;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.utlis.CacheHelper;
import com.talratra.baselib.BaseApp;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.SPUtils;

import cn.jpush.android.api.JPushInterface;
import timber.log.Timber;

public class BaiWanApp extends BaseApp {
    private static BaiWanApp instance;
    private static CacheHelper cacheHelper;
    /**
     * Stays an empty string if the package lookup fails.
     */
    public static String versionName = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The treeCount check keeps a second DebugTree from being planted, which would log every
        // message twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        cacheHelper = new CacheHelper(this);
        ReadConfig.init();
        DbManage.initDb();
        JPushInterface.init(this);
    }

    public static BaiWanApp getInstance() {
        return instance;
    }

    /**
     * 是否第一次打开应用(引导页看完后置为false)
     */
    public static boolean getIsFirst() {
        // Gives true when the key has never been stored.
        return (Boolean) SPUtils.get("is_first", true);
    }

    public static CacheHelper getCacheHelper() {
        return cacheHelper;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppBus.getInstance().post(new ExitEvent());
    }
}
