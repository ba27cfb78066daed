/*
 * Reports whether the device has a connected active network, using the application context; a
 * missing ConnectivityManager or no active network both yield false.
 */
package com.talratra.baselib.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talratra.baselib.BaseApp;

public class NetUtils {

    /**
     * 网络是否连接
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) BaseApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
