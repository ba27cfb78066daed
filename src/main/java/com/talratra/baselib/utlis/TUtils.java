/*
 * Shows toasts through the application context. show reuses one plain Toast and only replaces its
 * text. showToast and its overloads turn resource ids and format arguments into a string, then
 * feed one custom-layout toast that has an optional icon, a gravity-based offset and a duration.
 * The same text (compared case-insensitively) is not shown again within 2000 ms. showD toasts only
 * after init has turned debug on.
 */
package com.talratra.baselib.utlis;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talratra.baselib.BaseApp;
import com.talratra.baselib.R;

/**
 * Toast统一管理类
 */
public class TUtils {

    /**
     * 是否是调试模式的标示变量
     */
    private static boolean mDebug = false;

    /**
     * Toast对象
     */
    private static Toast mToast;


    /**
     * 初始化变量数据
     */
    public static void init(boolean isDebug) {
        // Until this is called, debug stays false and showD shows nothing.
        mDebug = isDebug;
    }

    /**
     * Toast提示
     *
     * @param resId 提示文本的资源
     */
    public static void show( int resId) {
        String msg = BaseApp.getInstance().getResources().getString(resId);
        show( msg);
    }

    /**
     * Toast提示
     *
     * @param msg 提示文本
     */
    public static void show(String msg) {
        // The first call creates the toast. Later calls change the text and duration of the same
        // instance, so one Toast object serves every message.
        if (mToast == null) {
            mToast = Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    /**
     * 取消Toast显示
     */
    public void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

    //toast 重写

    private static String lastToast = "";
    /**
     * Text and time of the last custom toast shown, used by the duplicate check. They are updated
     * only after a toast actually shows.
     */
    private static long lastToastTime = 0;
    private static Toast toastDiy;
    /**
     * Root of view_toast, inflated once and reused by every custom toast.
     */
    private static View toastDiyRootView;

    public static void showToast(int message) {
        // timer 0 equals Toast.LENGTH_SHORT and 1 equals Toast.LENGTH_LONG; the value is passed
        // straight to setDuration.
        showToast(message, 0, 0);
    }


    public static void showToast(String message) {
        showToast(message, 0, 0, Gravity.BOTTOM);
    }

    /**
     * param is used as format arguments for the string resource.
     */
    public static void showToast(int messageResId, Object... param) {
        showToast(messageResId, 0, 0, Gravity.BOTTOM, param);
    }


    public static void showToastLong(int message) {
        showToast(message, 1, 0);
    }

    public static void showToastLong(String message) {
        showToast(message, 1, 0, Gravity.BOTTOM);
    }


    public static void showToastLong(int message, int icon) {
        showToast(message, 1, icon);
    }


    public static void showToastLong(String message, int icon) {
        showToast(message, 1, icon, Gravity.BOTTOM);
    }

    public static void showToast(int message, int timer, int icon) {
        showToast(message, timer, icon, Gravity.BOTTOM);
    }

    public static void showToast(int message, int timer, int icon, int gravity) {
        String mes = BaseApp.getInstance().getResources().getString(message);
        showToast(mes, timer, icon, gravity);
    }

    public static void showToast(int message, int timer, int icon, int gravity, Object... param) {
        // getString with arguments formats the resource text, like String.format.
        String mes = BaseApp.getInstance().getResources().getString(message, param);
        showToast(mes, timer, icon, gravity);
    }

    /**
     * 显示Toast
     *
     * @param message
     * @param timer
     * @param icon
     * @param gravity
     */
    public static void showToast(String message, int timer, int icon, int gravity) {

        // Null or empty text shows nothing and leaves the duplicate state unchanged.
        if (message == null || message.equalsIgnoreCase("")) {
            return;
        }
        long currentTime = System.currentTimeMillis();

        // 相同内容2秒内不重复显示
        if (message.equalsIgnoreCase(lastToast) && Math.abs(currentTime - lastToastTime) <= 2000) {
            return;
        }

        if (toastDiyRootView == null) {
            toastDiyRootView = LayoutInflater.from(BaseApp.getInstance()).inflate(R.layout.view_toast, null);
        }
        TextView tvMessage = (TextView) toastDiyRootView.findViewById(R.id.title_tv);
        tvMessage.setText(message);

        // An icon of 0 hides the image, so an icon from an earlier call does not stay on the
        // reused view.
        if (icon != 0) {
            ((ImageView) toastDiyRootView.findViewById(R.id.icon_iv)).setImageResource(icon);
            toastDiyRootView.findViewById(R.id.icon_iv).setVisibility(View.VISIBLE);
        } else {
            toastDiyRootView.findViewById(R.id.icon_iv).setVisibility(View.GONE);
        }

        if (toastDiy == null) {
            toastDiy = new Toast(BaseApp.getInstance());
        }

        toastDiy.setView(toastDiyRootView);

        // Centered toasts get no offset. Any other gravity gets a y offset of 300px from that
        // edge, so a BOTTOM toast sits 300px above the bottom.
        if(gravity == Gravity.CENTER) {
            toastDiy.setGravity(gravity, 0, 0);
        }else {
            toastDiy.setGravity(gravity, 0, 300);
        }
        toastDiy.setDuration(timer);
        toastDiy.show();
        lastToast = message;
        // The time is taken after show, so the 2-second window starts from display.
        lastToastTime = System.currentTimeMillis();
    }


    /**
     * Debug模式下显示Toast
     *
     * @param msg
     */
    public static void showD(String msg) {
        // In debug mode this uses the short, bottom, no-icon custom toast.
        if (mDebug) {
          showToast(msg);
        }
    }

}
