/*
 * Starts a square crop of a chosen image, writing the result to a fixed temp file and reporting
 * back under request code CROP.
 */
package com.priritor.baiwancangshu.utlis;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.priritor.baiwancangshu.BaiWanApp;

import java.io.File;

/**
 * 头像裁剪
 */
public class PicUtil {
    public static final int CROP = 10086;

    public static File getImageTempFile() {
        File dir = BaiWanApp.getInstance().getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache is used instead.
        if (dir == null) dir = BaiWanApp.getInstance().getCacheDir();
        // With a fixed name, each crop overwrites the previous one.
        return new File(dir, "head_temp.jpg");
    }

    public static void headPhotoZoom(Activity activity, Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        // With return-data false and EXTRA_OUTPUT set, the cropper writes the 300x300, 1:1 JPEG to
        // the temp file instead of returning a bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getImageTempFile()));
        intent.putExtra("outputFormat", "JPEG");
        activity.startActivityForResult(intent, CROP);
    }
}
