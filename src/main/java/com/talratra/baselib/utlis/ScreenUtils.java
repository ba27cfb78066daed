/*
 * Converts dp to pixels and reads screen and status-bar sizes; all but the status bar use
 * Resources.getSystem(), the system-wide display metrics, not an activity's.
 */
package com.talratra.baselib.utlis;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * 屏幕尺寸与单位换算
 */
public class ScreenUtils {

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int dpToPxInt(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 px, giving 28.
        return (int) (dpToPx(dp) + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Gives 0 when the framework dimen is not found.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
