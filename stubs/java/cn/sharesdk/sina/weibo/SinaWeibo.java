// Stands in for ShareSDK's SinaWeibo platform (sign-in/share answer "cancelled").
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";
}
