/*
 * Checks that each account form refuses bad input with the expected toast and leaves the service
 * and the local log-in untouched. Most screens are started directly with an intent from typed,
 * which selects the step through activity_type and supplies the mobile and code an earlier step
 * would have passed on, so a later step is tested without walking through the ones before it. next
 * clicks and waits for one toast, naming the toast actually shown when it fails. After each
 * refusal the tests check that no next screen was started, no code was issued, no account was
 * made, or that the old password still signs in.
 */
package com.priritor.baiwancangshu.login;

import android.app.Activity;
import android.content.Intent;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.login.FindPasswordActivity;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.login.RegisterActivity;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.my.EditInfoActivity;
import com.priritor.baiwancangshu.ui.my.EditMobileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The checks and error paths of log-in, register, password recovery and the account edits. */
public class RulesTest extends LoginTestBase {
    /**
     * activity_type selects which step of the screen is shown; mobile and code are put as given,
     * null included, for steps that do not read them.
     */
    private static Intent typed(int type, String mobile, String code) {
        return new Intent().putExtra("activity_type", type).putExtra("mobile", mobile).putExtra("code", code);
    }

    /**
     * Returns a code sure to differ from the last one the service sent: if that was 0000 this
     * gives 1111, otherwise 0000.
     */
    private static String wrongCode(String mobile) {
        return "0000".equals(service.lastSmsCode(mobile)) ? "1111" : "0000";
    }

    private static void next(Activity a, int id, String toast) {
        click(a, id);
        // The latest toast goes into the failure message, so a wrong or missing check shows what
        // appeared instead.
        assertTrue("expected toast " + toast + ", got " + toast(), waitToast(toast));
    }

    @Test
    public void onlyPhoneNumbersOfTheRightFormAreSentACode() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.bt_mobile_login);
        // 12800000000 has 2 as its second digit, 1380000000 has ten digits and 14700000000 starts
        // with 147; each is refused before any code is asked for, so the service has no code for
        // it.
        for (String bad : new String[]{"12800000000", "1380000000", "14700000000"}) {
            type(login, R.id.et_mobile, bad);
            next(login, R.id.bt_get_code, "请输入正确的手机号码");
            assertNull(service.lastSmsCode(bad));
        }
        type(login, R.id.et_mobile, "17800000020");
        next(login, R.id.bt_get_code, "验证码发送成功请注意查收");
        // Step 1 of registering takes the number; a refused number must not lead to the next
        // screen.
        RegisterActivity register = start(RegisterActivity.class, typed(1, null, null));
        type(register, R.id.et_mobile, "1580000002");
        next(register, R.id.tv_next, "请输入正确的手机号码");
        assertNull(shadowOf(register).getNextStartedActivity());
        // Step 0 is binding a number, here with empty mobile and code extras.
        EditMobileActivity bind = start(EditMobileActivity.class, typed(0, "", ""));
        type(bind, R.id.et_mobile, "2580000002");
        next(bind, R.id.bt_code, "请输入正确的手机号码");
    }

    @Test
    public void loginNeedsBothFieldsAndTheRightPassword() throws Exception {
        register("13800000021", "secret1");
        LoginActivity a = start(LoginActivity.class, null);
        type(a, R.id.et_mobile, "13800000021");
        click(a, R.id.tv_next);
        // With the password still empty the click shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        type(a, R.id.et_pw, "secret2");
        next(a, R.id.tv_next, "用户名或密码错误");
        // After the refusal nobody is logged in and the screen stays open.
        assertFalse(DbUtil.isLogin());
        assertFalse(a.isFinishing());
    }

    @Test
    public void registerChecksTheCodeAndThePassword() {
        // Step 2 asks for a code for the passed number as soon as it starts, so its toast is
        // awaited before anything else.
        RegisterActivity a = start(RegisterActivity.class, typed(2, "13800000022", null));
        assertTrue(waitToast("验证码发送成功请注意查收"));
        // Empty code, empty password, a password with a hyphen and a five-character password are
        // each refused locally, in that order.
        next(a, R.id.tv_next, "验证码不能为空");
        type(a, R.id.et_code, service.lastSmsCode("13800000022"));
        next(a, R.id.tv_next, "密码不能为空");
        type(a, R.id.et_pw, "abc-123");
        next(a, R.id.tv_next, "密码只含数字、字母、下划线，下划线位置不限");
        type(a, R.id.et_pw, "ab_12");
        next(a, R.id.tv_next, "密码不能少于6个字符");
        type(a, R.id.et_code, wrongCode("13800000022"));
        type(a, R.id.et_pw, "ab_123");
        // Only once the local checks pass does the code go to the service, which refuses the wrong
        // one.
        next(a, R.id.tv_next, "验证码错误");
        assertNull(service.userByMobile("13800000022"));
        assertFalse(DbUtil.isLogin());
    }

    @Test
    public void registeringATakenNumberIsRefused() throws Exception {
        register("13800000023", "secret1");
        RegisterActivity a = start(RegisterActivity.class, typed(1, null, null));
        type(a, R.id.et_mobile, "13800000023");
        // A number that already has an account is refused at step 1.
        next(a, R.id.tv_next, "该手机号码已被注册");
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void passwordRecoveryChecksNumberCodeAndPasswords() throws Exception {
        FindPasswordActivity first = start(FindPasswordActivity.class, typed(1, null, null));
        type(first, R.id.et_mobile, "13800000024");
        // Password recovery works the other way round from registering: an unknown number is
        // refused.
        next(first, R.id.tv_next, "该手机号码没有注册");
        assertNull(shadowOf(first).getNextStartedActivity());
        register("13800000024", "secret1");
        FindPasswordActivity second = start(FindPasswordActivity.class, typed(2, "13800000024", null));
        assertTrue(waitToast("验证码发送成功请注意查收"));
        next(second, R.id.tv_next, "验证码不能为空");
        type(second, R.id.et_code, "12");
        // A two-digit code is refused for being shorter than four characters.
        next(second, R.id.tv_next, "验证码不少于4位字符");
        type(second, R.id.et_code, wrongCode("13800000024"));
        next(second, R.id.tv_next, "验证码错误");
        assertNull(shadowOf(second).getNextStartedActivity());
        // Step 3 receives the real code as an extra, as if step 2 had accepted it.
        FindPasswordActivity third = start(FindPasswordActivity.class, typed(3, "13800000024", service.lastSmsCode("13800000024")));
        next(third, R.id.tv_next, "密码不能为空");
        type(third, R.id.et_pw, "newpass1");
        type(third, R.id.et_pw_2, "newpass2");
        next(third, R.id.tv_next, "两次输入的密码不一致");
        // After the refusals the original password still signs in.
        assertNotNull(post("Login/SignIn", "loginMode", "1", "identify", "13800000024", "credential", "secret1"));
    }

    @Test
    public void nicknameAndPasswordEditsAreChecked() throws Exception {
        login("13800000025");
        EditInfoActivity nick = start(EditInfoActivity.class, typed(EditInfoActivity.NICKNAME, null, null));
        next(nick, R.id.bt_next, "昵称不能为空");
        // The empty nickname is refused and the service keeps the default one.
        assertEquals("书友0025", service.userByMobile("13800000025").nick);
        EditInfoActivity pw = start(EditInfoActivity.class, typed(EditInfoActivity.MODIFY_PASSWORD, null, null));
        next(pw, R.id.bt_next, "原密码为空");
        type(pw, R.id.et_info3, "secret9");
        next(pw, R.id.bt_next, "密码不能为空");
        type(pw, R.id.et_info1, "better_1");
        type(pw, R.id.et_info2, "better_2");
        next(pw, R.id.bt_next, "两次输入的密码不一致");
        type(pw, R.id.et_info2, "better_1");
        // The old password is checked last, by the service, after all local checks pass.
        next(pw, R.id.bt_next, "原密码错误");
        assertFalse(pw.isFinishing());
        // A failed sign-in returns null, so the new password was never stored.
        assertNull(post("Login/SignIn", "loginMode", "1", "identify", "13800000025", "credential", "better_1"));
    }

    @Test
    public void phoneChangeChecksTheCodeOfTheOldPhone() throws Exception {
        login("13800000026");
        // Step 2 of changing the phone sends a code to the old number as soon as it starts; on
        // this step the code goes into et_mobile.
        EditMobileActivity a = start(EditMobileActivity.class, typed(2, "13800000026", null));
        assertTrue(waitToast("验证码发送成功请注意查收"));
        next(a, R.id.bt_next, "验证码不能为空");
        type(a, R.id.et_mobile, "123");
        next(a, R.id.bt_next, "验证码不少于4位字符");
        type(a, R.id.et_mobile, wrongCode("13800000026"));
        next(a, R.id.bt_next, "验证码错误");
        assertNull(shadowOf(a).getNextStartedActivity());
        next(a, R.id.bt_code, "验证码发送成功请注意查收");
        // Asking again sends another code whose type the service records as "6".
        assertEquals("6", service.lastSmsType("13800000026"));
        EditMobileActivity bind = start(EditMobileActivity.class, typed(0, "", ""));
        type(bind, R.id.et_mobile, "15800000026");
        // Step 0 with a valid number but no code is refused for the empty code.
        next(bind, R.id.bt_next, "验证码不能为空");
    }

    @Test
    public void weChatNeedsTheAppAndACancelledSignInLogsNobodyIn() {
        LoginActivity a = start(LoginActivity.class, null);
        // The test environment has no WeChat app installed, so the button stops at a toast and
        // opens no dialog.
        next(a, R.id.bt_wechat_login, "您没有安装微信");
        assertNull(ShadowDialog.getLatestDialog());
        click(a, R.id.bt_sina_login);
        // The dialog from the Weibo button is no longer showing once the sign-in ends without a
        // result.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(DbUtil.isLogin());
        assertFalse(a.isFinishing());
    }

    @Test
    public void myPageSendsAGuestToLogin() {
        MainActivity a = start(MainActivity.class, null);
        click(a, R.id.bt_my);
        assertTrue(waitFor(() -> shows(a, "未登录")));
        // Each of these buttons on the My page sends a guest to the log-in screen.
        for (int id : new int[]{R.id.iv_head, R.id.bt_recharge, R.id.bt_account, R.id.bt_history}) {
            click(a, id);
            assertNotNull(started(a, LoginActivity.class));
        }
    }
}
