// Stands in for ShareSDK's entry point: hands out the stand-in platforms (sign-in/share answer "cancelled").
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    private static final HashMap<String, Platform> platforms = new HashMap<>();

    /**
     * The context is ignored, unlike ShareSDK, which reads its app configuration through it.
     */
    public static synchronized void initSDK(Context context) {
        if (platforms.isEmpty()) {
            platforms.put(Wechat.NAME, new Wechat());
            platforms.put(QQ.NAME, new QQ());
            platforms.put(SinaWeibo.NAME, new SinaWeibo());
        }
    }

    public static synchronized Platform getPlatform(String name) {
        initSDK(null);
        return platforms.get(name);
    }
}
