// Stands in for ShareSDK's Wechat platform (sign-in/share answer "cancelled").
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";
}
