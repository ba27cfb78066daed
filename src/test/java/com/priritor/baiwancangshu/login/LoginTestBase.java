package com.priritor.baiwancangshu.login;

import android.app.Activity;
import android.content.Intent;

import com.priritor.baiwancangshu.AppTest;
import com.priritor.baiwancangshu.gen.DbUtil;

import org.junit.Before;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.concurrent.Callable;

/** Helpers of the login and account tests. */
public abstract class LoginTestBase extends AppTest {
    @Before
    public void signedOutPlatforms() throws Exception {
        // Clears every platform so no test inherits an authorisation from another.
        for (String p : new String[]{QQ.NAME, Wechat.NAME, SinaWeibo.NAME}) authorised(p, null);
    }

    /** A reader registered on the service only (the app stays logged out). */
    protected static void register(String mobile, String pw) throws Exception {
        // Asks for a type "1" code, then registers with the code the service recorded.
        post("Login/messageCode", "identify", mobile, "type", "1");
        post("Login/register", "identify", mobile, "code", service.lastSmsCode(mobile), "credential", pw);
    }

    protected static boolean waitLogin() {
        return waitFor(new Callable<Boolean>() {
            public Boolean call() { return DbUtil.isLogin(); }
        });
    }

    protected static boolean waitFinishing(final Activity a) {
        return waitFor(new Callable<Boolean>() {
            public Boolean call() { return a.isFinishing(); }
        });
    }

    /** Starts the activity of the given class that the activity started, with the intent it built. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Uses the intent the screen itself built, so its extras carry over.
        Intent i = started(from, cls);
        if (i == null) throw new AssertionError(from.getClass().getSimpleName() + " did not start " + cls.getSimpleName());
        return start(cls, i);
    }

    /** A platform the reader authorised before (ShareSDK keeps its token and id), or none when openId is null. */
    protected static void authorised(String platform, String openId) {
        Platform p = ShareSDK.getPlatform(platform);
        // The token is "tk" plus the id, e.g. "qq-openid-7" gives "tkqq-openid-7". Null clears all
        // three fields.
        p.getDb().put("token", openId == null ? null : "tk" + openId);
        p.getDb().put("userID", openId);
        // The nickname is "QQ书虫" for every platform.
        p.getDb().put("nickname", openId == null ? null : "QQ书虫");
    }
}
