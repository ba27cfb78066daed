// Stands in for ShareSDK's QQ platform (sign-in/share answer "cancelled").
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";
}
