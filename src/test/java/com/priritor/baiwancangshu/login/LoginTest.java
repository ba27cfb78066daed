/*
 * Tests LoginActivity and the screens it leads to, against the test service and the ShareSDK
 * platform stubs set up by LoginTestBase. The flows covered are password login, SMS login, a
 * pre-authorised QQ account, two-step registration, three-step password recovery, and being sent
 * back to login when the account signs in elsewhere. follow() starts each next step with the
 * intent the previous step built, so a chain of activities is checked one link at a time. Login is
 * confirmed by waiting for DbUtil.isLogin, and the stored token and user are compared with the
 * service's records.
 */
package com.priritor.baiwancangshu.login;

import android.content.Intent;
import android.widget.EditText;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.ui.login.FindPasswordActivity;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.login.RegisterActivity;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.my.UserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.tencent.qq.QQ;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J43–J47: log in by password, by SMS and by a social account, register, recover the password, forced re-login. */
public class LoginTest extends LoginTestBase {
    @Test
    public void passwordLoginLogsInAndRemembersThePhone() throws Exception {
        // Registers on the service only; the app itself stays logged out.
        register("13800000001", "secret1");
        LoginActivity a = start(LoginActivity.class, null);
        type(a, R.id.et_mobile, "13800000001");
        type(a, R.id.et_pw, "secret1");
        click(a, R.id.tv_next);
        assertTrue(waitLogin());
        assertEquals(service.userByMobile("13800000001").token, DbUtil.getToken());
        assertTrue(a.isFinishing());
        // A new login screen must prefill the last phone that logged in.
        LoginActivity again = start(LoginActivity.class, null);
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.et_mobile)).getText().toString());
    }

    @Test
    public void smsLoginWithTheSentCodeCreatesTheReader() {
        LoginActivity a = start(LoginActivity.class, null);
        // Switches the same activity into SMS mode; no new activity is started.
        click(a, R.id.bt_mobile_login);
        assertTrue(shows(a, "手机验证码登录"));
        type(a, R.id.et_mobile, "13900000002");
        click(a, R.id.bt_get_code);
        assertTrue(waitToast("验证码发送成功请注意查收"));
        // Once the code is sent, the send button is expected to be disabled.
        assertFalse(a.findViewById(R.id.bt_get_code).isEnabled());
        // Uses the code the test service recorded for that phone.
        type(a, R.id.et_pw, service.lastSmsCode("13900000002"));
        click(a, R.id.tv_next);
        assertTrue(waitLogin());
        assertEquals(service.userByMobile("13900000002").id, DbUtil.getUser().getUserId());
        assertTrue(a.isFinishing());
    }

    @Test
    public void qqAccountAuthorisedBeforeLogsIn() {
        // The platform store holds an openId and the nickname "QQ书虫", so the login can finish
        // without a sign-in screen.
        authorised(QQ.NAME, "qq-openid-7");
        LoginActivity a = start(LoginActivity.class, null);
        click(a, R.id.bt_qq_login);
        assertTrue(waitLogin());
        // "3" is the login mode stored for a QQ login.
        assertEquals("3", DbUtil.getUser().getLoginMode());
        assertEquals("QQ书虫", DbUtil.getUser().getNickName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void registerInTwoStepsLogsTheNewReaderIn() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.bt_register);
        RegisterActivity first = follow(login, RegisterActivity.class);
        type(first, R.id.et_mobile, "15800000003");
        click(first, R.id.tv_next);
        // Step two is a second RegisterActivity, started by the first with the entered phone.
        RegisterActivity second = follow(first, RegisterActivity.class);
        assertTrue(waitToast("验证码发送成功请注意查收"));
        assertTrue(shows(second, "手机号：15800000003"));
        type(second, R.id.et_code, service.lastSmsCode("15800000003"));
        type(second, R.id.et_pw, "my_pass1");
        click(second, R.id.tv_next);
        assertTrue(waitLogin());
        assertEquals(service.userByMobile("15800000003").token, DbUtil.getToken());
        // A finished registration must close the login screen and both registration steps.
        assertTrue(second.isFinishing() && first.isFinishing() && login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsReplacedThroughTheSmsCode() throws Exception {
        register("13700000004", "oldpass1");
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.bt_forget_pw);
        FindPasswordActivity first = follow(login, FindPasswordActivity.class);
        type(first, R.id.et_mobile, "13700000004");
        click(first, R.id.tv_next);
        FindPasswordActivity second = follow(first, FindPasswordActivity.class);
        assertTrue(waitToast("验证码发送成功请注意查收"));
        // The phone is masked as its first three digits, four stars and its last four: 13700000004
        // shows as 137****0004.
        assertTrue(shows(second, "137****0004"));
        type(second, R.id.et_code, service.lastSmsCode("13700000004"));
        click(second, R.id.tv_next);
        FindPasswordActivity third = follow(second, FindPasswordActivity.class);
        type(third, R.id.et_pw, "newpass2");
        type(third, R.id.et_pw_2, "newpass2");
        click(third, R.id.tv_next);
        assertTrue(waitFinishing(third));
        // After recovery, the login screen is expected to hold the recovered phone.
        assertEquals("13700000004", ((EditText) login.findViewById(R.id.et_mobile)).getText().toString());
        // Checked directly on the service: the new password signs in, and the test expects post to
        // give null when the old one is refused.
        assertNotNull(post("Login/SignIn", "loginMode", "1", "identify", "13700000004", "credential", "newpass2"));
        assertNull(post("Login/SignIn", "loginMode", "1", "identify", "13700000004", "credential", "oldpass1"));
    }

    @Test
    public void signingInElsewhereSendsTheReaderBackToLogin() throws Exception {
        login("13600000005");
        // A second sign-in for the same phone, made outside the app, is the premise for the app's
        // calls being refused.
        post("Login/SignIn", "loginMode", "1", "identify", "13600000005", "credential", "secret1");
        MainActivity main = start(MainActivity.class, null);
        assertNotNull(started(main, LoginActivity.class));
        assertEquals(ApiException.loginError, toast());
        assertTrue(answered(start(UserInfoActivity.class, null))); // its two calls are both refused with 10001
        // Drains the remaining started intents; none may be a second LoginActivity.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; )
            assertNotEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        // Only one toast in total: refusals after the first must not repeat it.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(DbUtil.isLogin());
    }
}
