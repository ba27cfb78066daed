/*
 * Drives the profile screens under Robolectric against a local book service, checking after each
 * step both the service's record from service.userByMobile and the user kept by DbUtil. Each test
 * logs in its own mobile number, so the service records one test changes are not the ones another
 * reads. UserInfoActivity is started directly and most tests wait on answered before clicking,
 * then take the edit screen it opened with follow and type into it. System activities such as the
 * picker and the cropper are answered with shadow results, and social sign-in is prepared with
 * authorised.
 */
package com.priritor.baiwancangshu.login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.my.EditInfoActivity;
import com.priritor.baiwancangshu.ui.my.EditMobileActivity;
import com.priritor.baiwancangshu.ui.my.UserInfoActivity;
import com.priritor.baiwancangshu.utlis.PicUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import cn.sharesdk.tencent.qq.QQ;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J48–J53: the My page, the profile, binding a social account, nickname, password and phone. */
public class ProfileTest extends LoginTestBase {
    @Test
    public void myPageShowsTheReaderAndOpensTheProfile() throws Exception {
        login("13800000006");
        // The balance is set on the service record only, so the 500 shown on the My page and kept
        // by DbUtil can only have come from the app asking the service.
        service.userByMobile("13800000006").coin = 500;
        MainActivity a = start(MainActivity.class, null);
        click(a, R.id.bt_my);
        View my = a.findViewById(R.id.layout_info);
        // The default nickname ends with the number's last four digits, as 书友0006 for 13800000006
        // here and 书友0025 in RulesTest.
        assertTrue(waitFor(() -> texts(my).contains("书友0006") && texts(my).contains("500")));
        assertEquals("500", DbUtil.getUser().getBookCoin());
        click(a, R.id.iv_head);
        assertNotNull(started(a, UserInfoActivity.class));
    }

    @Test
    public void profileShowsTheReaderAndChangesTheSex() throws Exception {
        login("13800000007");
        UserInfoActivity a = start(UserInfoActivity.class, null);
        assertTrue(waitFor(() -> shows(a, "书友0007") && shows(a, "13800000007") && shows(a, "男")));
        assertTrue(answered(a));
        click(a, R.id.bt_sex);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.cb_2).performClick();
        // The new sex reaches the service only after the dialog closes, so the wait below covers
        // both the service value "2" and the label the profile shows.
        d.onBackPressed();
        assertTrue(waitFor(() -> "2".equals(service.userByMobile("13800000007").sex) && shows(a, "女")));
        assertEquals("2", DbUtil.getUser().getSex());
    }

    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        login("13800000014");
        // Granting the storage permission up front lets the head click go straight to the picker,
        // which is the next started activity checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity a = start(UserInfoActivity.class, null);
        assertTrue(answered(a));
        click(a, R.id.layout_head);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picker's result carries a content URI, and the app passes that same URI on as the
        // crop intent's data.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("content://media/external/images/media/7", crop.getData().toString());
        byte[] jpeg = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
        // No real cropper runs, so these bytes are written to the temp image file before the crop
        // result is delivered; the upload reads that file, so the order matters.
        try (FileOutputStream out = new FileOutputStream(PicUtil.getImageTempFile())) {
            out.write(jpeg);
        }
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, null);
        // The service record's avatar is empty until the upload lands.
        assertTrue(waitFor(() -> !service.userByMobile("13800000014").avatar.isEmpty()));
        String avatar = service.userByMobile("13800000014").avatar;
        assertTrue(waitFor(() -> avatar.equals(DbUtil.getUser().getAvatarPic())));
        // Fetching the stored avatar URL and comparing bytes proves the file reached the service
        // unchanged.
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(jpeg, in.readAllBytes());
        }
    }

    @Test
    public void bindingQqMarksTheAccount() throws Exception {
        login("13800000008");
        // The openid given here is what must end up in the service's binds under key "3".
        authorised(QQ.NAME, "qq-openid-8");
        UserInfoActivity a = start(UserInfoActivity.class, null);
        assertTrue(answered(a)); // a late bindInfo reply would reset the flags
        click(a, R.id.bt_bind_qq);
        assertTrue(waitToast("绑定成功"));
        assertEquals("qq-openid-8", service.userByMobile("13800000008").binds.get("3"));
        assertTrue(DbUtil.getUser().isBindQQ());
    }

    @Test
    public void nicknameIsChangedFromTheProfile() throws Exception {
        login("13800000009");
        UserInfoActivity profile = start(UserInfoActivity.class, null);
        assertTrue(answered(profile));
        click(profile, R.id.bt_nickname);
        EditInfoActivity a = follow(profile, EditInfoActivity.class);
        type(a, R.id.et_info1, "夜读猫");
        click(a, R.id.bt_next);
        // The edit screen finishes only after the service accepted the nickname, so both records
        // can be checked straight away.
        assertTrue(waitFinishing(a));
        assertEquals("夜读猫", service.userByMobile("13800000009").nick);
        assertEquals("夜读猫", DbUtil.getUser().getNickName());
        // The profile is not restarted, so it has to refresh itself to show the new nickname.
        assertTrue(waitFor(() -> shows(profile, "夜读猫")));
    }

    @Test
    public void passwordIsChangedWithTheOldOne() throws Exception {
        login("13800000010");
        UserInfoActivity profile = start(UserInfoActivity.class, null);
        click(profile, R.id.bt_password);
        EditInfoActivity a = follow(profile, EditInfoActivity.class);
        assertEquals(EditInfoActivity.MODIFY_PASSWORD, a.getIntent().getIntExtra("activity_type", 0));
        // et_info3 takes the old password, et_info1 the new one and et_info2 its repeat.
        type(a, R.id.et_info3, "secret1");
        type(a, R.id.et_info1, "better_9");
        type(a, R.id.et_info2, "better_9");
        click(a, R.id.bt_next);
        assertTrue(waitToast("修改密码成功"));
        assertTrue(a.isFinishing());
        // A sign-in with the new password returns a body only if the service now holds it.
        assertNotNull(post("Login/SignIn", "loginMode", "1", "identify", "13800000010", "credential", "better_9"));
    }

    @Test
    public void socialReaderBindsAPhone() throws Exception {
        // Signs in with an openid and no phone number, and stores the result in DbUtil directly
        // instead of going through the log-in screen.
        DbUtil.setUser(new Gson().fromJson(post("Login/SignIn", "loginMode", "3", "identify", "qq-openid-11", "credential", "tk"), User.class));
        DbUtil.userLogin();
        UserInfoActivity profile = start(UserInfoActivity.class, null);
        // With no phone bound, the profile shows the unbound label in the mobile row.
        assertTrue(waitFor(() -> shows(profile, "暂未绑定")));
        assertTrue(answered(profile));
        click(profile, R.id.bt_mobile);
        EditMobileActivity a = follow(profile, EditMobileActivity.class);
        type(a, R.id.et_mobile, "15900000011");
        click(a, R.id.bt_code);
        assertTrue(waitToast("验证码发送成功请注意查收"));
        type(a, R.id.et_code, service.lastSmsCode("15900000011"));
        click(a, R.id.bt_next);
        assertTrue(waitFinishing(a));
        // Binding creates a service record under the new number.
        assertNotNull(service.userByMobile("15900000011"));
        assertEquals("15900000011", DbUtil.getUser().getBindMobile());
        assertTrue(waitFor(() -> shows(profile, "15900000011")));
    }

    @Test
    public void boundPhoneIsChangedAfterTheOldOneIsVerified() throws Exception {
        login("13800000012");
        UserInfoActivity profile = start(UserInfoActivity.class, null);
        assertTrue(answered(profile));
        click(profile, R.id.bt_mobile);
        EditMobileActivity first = follow(profile, EditMobileActivity.class);
        // The first step only shows the current number; its next button asks for a code for that
        // number.
        click(first, R.id.bt_next);
        EditMobileActivity second = follow(first, EditMobileActivity.class);
        assertTrue(waitToast("验证码发送成功请注意查收"));
        // On this step the et_mobile field takes the code sent to the old number.
        type(second, R.id.et_mobile, service.lastSmsCode("13800000012"));
        click(second, R.id.bt_next);
        EditMobileActivity third = follow(second, EditMobileActivity.class);
        type(third, R.id.et_mobile, "15800000013");
        click(third, R.id.bt_code);
        assertTrue(waitToast("验证码发送成功请注意查收"));
        type(third, R.id.et_code, service.lastSmsCode("15800000013"));
        click(third, R.id.bt_next);
        assertTrue(waitFinishing(third));
        // The same account id now sits under the new number and nothing is left under the old one.
        assertEquals(DbUtil.getUser().getUserId(), service.userByMobile("15800000013").id);
        assertNull(service.userByMobile("13800000012"));
        assertEquals("15800000013", DbUtil.getUser().getBindMobile());
    }
}
