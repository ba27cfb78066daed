/*
 * Handles three account edits in one screen: changing the nickname, setting a first password, or
 * changing an existing password. initView reads the int extra "activity_type" into type, then sets
 * the hints, length limits, visible input rows and button text for that mode. onClick reads type
 * to pick between sending the nickname and checking then sending the password fields through the
 * view model. The screen closes when the bus delivers the matching success event. type is only set
 * in initView, so clicks depend on initView having run first.
 */
package com.priritor.baiwancangshu.ui.my;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.ModifyNickNameEvent;
import com.priritor.baiwancangshu.databinding.ActivityEditInfoBinding;
import com.priritor.baiwancangshu.event.SetCredentialEvent;
import com.priritor.baiwancangshu.viewmodel.EditInfoViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.TUtils;

public class EditInfoActivity extends BaseActivity<ActivityEditInfoBinding, EditInfoViewModel> implements View.OnClickListener {


    /**
     * Values expected in the "activity_type" extra; any other value, including 0, makes initView
     * call finish.
     */
    public final static int NICKNAME = 0x0001;

    public final static int SET_PASSWORD = 0x0002;

    public final static int MODIFY_PASSWORD = 0x0003;

    @Override
    public EditInfoViewModel newViewModel() {
        return new EditInfoViewModel(this);
    }

    private int type;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void initView() {
        // A missing key yields 0, which lands in the default branch and closes the screen.
        type = getIntent().getExtras().getInt("activity_type", 0);
        dataBinding.setOnClick(this);
        switch (type) {
            case NICKNAME:
                setTitleTv("我的昵称");
                // Nickname mode uses only the first field, so the confirm row is hidden.
                dataBinding.layoutEdit2.setVisibility(View.GONE);
                dataBinding.etInfo1.setHint("请输入你想修改的昵称");
                // Caps the nickname at 16 characters, against 18 for each password field below.
                dataBinding.etInfo1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                dataBinding.btNext.setText("确认修改");
                break;
            case SET_PASSWORD:
                setTitleTv("设置密码");
                dataBinding.etInfo1.setHint("请输入新密码");
                dataBinding.etInfo2.setHint("请再次输入新密码");
                dataBinding.etInfo1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                dataBinding.etInfo2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                dataBinding.btNext.setText("确定");
                break;
            case MODIFY_PASSWORD:
                setTitleTv("设置密码");
                // Only this mode shows the third row, which holds the old password.
                dataBinding.layoutEdit3.setVisibility(View.VISIBLE);
                dataBinding.etInfo1.setHint("请输入新密码");
                dataBinding.etInfo2.setHint("请再次输入新密码");
                dataBinding.etInfo3.setHint("请输入旧密码");
                dataBinding.etInfo1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                dataBinding.etInfo2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                dataBinding.etInfo3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                dataBinding.btNext.setText("确定");
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                if (type == NICKNAME) {
                    String nickName = dataBinding.etInfo1.getText().toString();
                    // No emptiness or length check is done here before the nickname is sent.
                    viewModel.modifyNickName(nickName);
                } else {
                    // etInfo3 is read in both password modes, but its emptiness is only checked
                    // when changing a password, and its value is passed on either way.
                    String oldCredential = dataBinding.etInfo3.getText().toString();
                    String credential = dataBinding.etInfo1.getText().toString();
                    // Checks run in order (old password present, new one present, both new entries
                    // equal) and the first failure shows a toast and stops. For example, "abc" and
                    // "abd" fail only the third check.
                    if (type == MODIFY_PASSWORD && TextUtils.isEmpty(oldCredential)) {
                        TUtils.show("原密码为空");
                        return;
                    }
                    if (TextUtils.isEmpty(credential)) {
                        TUtils.show("密码不能为空");
                        return;
                    }
                    if (!credential.equals(dataBinding.etInfo2.getText().toString())) {
                        TUtils.show("两次输入的密码不一致");
                        return;
                    }
                    viewModel.setCredential(oldCredential, credential);
                }
                break;
        }
    }

    /**
     * Closes the screen once the nickname change is reported as done.
     */
    @Subscribe
    public void modifyNickNameEvent(ModifyNickNameEvent event) {
        finish();
    }

    @Subscribe
    public void setCredentialEvent(SetCredentialEvent event) {
        finish();
    }
}
