/*
 * Opens the gallery image picker, but only once the given permission is granted.
 */
package com.priritor.baiwancangshu.utlis;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 权限检查后执行操作（选取相册图片）
 */
public class PermissionUtil {

    public static void tryOperation(Activity activity, int requestCode, String permission) {
        // Without the permission, only the request is made and nothing is picked, so the caller
        // has to call again after the grant; the same requestCode serves both the permission
        // request and the picker result.
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
