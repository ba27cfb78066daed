/*
 * Builds a progress dialog without showing it, so the caller must call show. Above API level 19 it
 * uses the AppCompat dialog theme. It sets the message only when the message is non-empty and
 * stops touches outside the dialog from closing it.
 */
package com.talratra.baselib.utlis;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.talratra.baselib.R;

public class DialogHelp {

    public static ProgressDialog getWaitDialog(Context context, String message) {
        ProgressDialog waitDialog;
        // API level 19 and below use the platform default theme.
        if (Build.VERSION.SDK_INT > 19) {
            waitDialog = new ProgressDialog(context, R.style.Theme_AppCompat_Dialog);
        } else {
            waitDialog = new ProgressDialog(context);
        }
        if (!TextUtils.isEmpty(message)) {
            waitDialog.setMessage(message);
        }
        waitDialog.setCanceledOnTouchOutside(false);
        return waitDialog;
    }

}
