/*
 * Shows a list dialog of share targets and, when one is tapped, shares a web page through ShareSDK
 * to the matching platform. NAMES and PLATFORMS are parallel arrays, so the tapped row index picks
 * both the label used for click tracking and the platform name. The share result comes back
 * through a listener whose callbacks are passed through toast onto the main thread.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.utlis.TUtils;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 分享：选择ShareSDK平台后分享网页
 */
public class ShareDialog {
    /**
     * Order must match PLATFORMS index by index; the WeChat install check in show also assumes
     * index 0 is WeChat.
     */
    private static final String[] NAMES = {"微信", "QQ", "新浪微博"};
    private static final String[] PLATFORMS = {Wechat.NAME, QQ.NAME, SinaWeibo.NAME};

    public static void show(final Context context, final String iconUrl, final String url, final String title,
                            final String desc, final int shareType) {
        // Initialised on every show, before the click handler calls getPlatform.
        ShareSDK.initSDK(context);
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only shareType 1 records a click event, tagged with the chosen row's
                        // label.
                        if (shareType == 1) {
                            UmengUtils.bookShareOnClick(context, NAMES[which]);
                        }
                        // When WeChat is not installed, the handler stops here with a toast and no
                        // share is started.
                        if (which == 0 && !AppUtils.isWeixinAvilible(context)) {
                            TUtils.show("您没有安装微信");
                            return;
                        }
                        share(ShareSDK.getPlatform(PLATFORMS[which]), iconUrl, url, title, desc);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static void share(Platform platform, String iconUrl, String url, String title, String desc) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // Webpage share: url is used as both the title link and the page link, desc as the text
        // and iconUrl as the preview image.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setTitleUrl(url);
        sp.setText(desc);
        sp.setImageUrl(iconUrl);
        sp.setUrl(url);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                toast("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                toast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                toast("取消分享");
            }
        });
        platform.share(sp);
    }

    private static void toast(final String msg) {
        // Posting to the main looper lets the toast be shown whichever thread delivers the
        // listener callback.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TUtils.show(msg);
            }
        });
    }
}
