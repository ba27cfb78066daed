/*
 * Shows and edits the signed-in user's profile through a data-bound view model: a tap either opens
 * another editing screen, shows a sex picker, starts picking and cropping an avatar, or links a
 * QQ, WeChat or Weibo account. For linking, bindMode is set before authorize, which either reuses
 * a ShareSDK session that is still valid or asks the platform for the user, and in both cases ends
 * in bind, which reads bindMode. Picked and cropped images come back through onActivityResult.
 * Otto events posted after edits elsewhere make the view model re-notify bound properties so the
 * page redraws.
 */
package com.priritor.baiwancangshu.ui.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.ModifyNickNameEvent;
import com.priritor.baiwancangshu.databinding.ActivityUserInfoBinding;
import com.priritor.baiwancangshu.event.BindPhoneEvent;
import com.priritor.baiwancangshu.event.SetCredentialEvent;
import com.priritor.baiwancangshu.ui.dialog.SexDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.PermissionUtil;
import com.priritor.baiwancangshu.utlis.PicUtil;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.UserInfoViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.TUtils;

import java.util.HashMap;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, UserInfoViewModel> implements View.OnClickListener, SexDialog.SelectSexListener {
    /**
     * Used both as the permission request code and as the request code that onActivityResult
     * treats as the picked-image result.
     */
    public static final int PHOTO = 2;
    @Override
    public UserInfoViewModel newViewModel() {
        return new UserInfoViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        setTitleTv("我的资料");
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_head:
                // Without write permission this only asks for it; with it,
                // PermissionUtil.tryOperation goes on with the same PHOTO code.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){ //如果 没有写的权限
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(this, perms, PHOTO); //请求写权限
                }else{ //如果有权限
                    PermissionUtil.tryOperation(this, PHOTO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.bt_nickname:
                UmengUtils.infoNickNameOnClick(context);
                // The integer chooses the mode of the edit screen: 1 here, and 2 or 3 in the
                // password branch below.
                AppUtils.gotoEditInfoActivity(context,1);
                break;
            case R.id.bt_sex:
                new SexDialog(context,viewModel.getUser().getSex()).setSelectSexListener(this).show();
                break;
            case R.id.bt_mobile:
                String mobile = viewModel.getBindMobile();
                // An empty bound number opens the mobile screen in mode 0, otherwise in mode 1
                // with the current number.
                if (TextUtils.isEmpty(mobile))
                    AppUtils.gotoEditMobileActivity(context,0,mobile);
                else
                    AppUtils.gotoEditMobileActivity(context,1,mobile);
                break;
            case R.id.bt_bind_qq:
                // In this class the wait dialog is hidden only in authorize's onError and
                // onCancel; the success path hands off to viewModel.bind.
                showWaitDialog();
                // Must be set before authorize, because bind reads it, possibly later from the
                // asynchronous platform callback.
                bindMode = BIND_QQ;
                authorize(ShareSDK.getPlatform(QQ.NAME));
                break;
            case R.id.bt_bind_wechat:
                // Only WeChat is checked for installation; without it a toast is shown and no
                // dialog is opened.
                if (AppUtils.isWeixinAvilible(getContext())) {
                    showWaitDialog();
                    bindMode = BIND_WECHAT;
                    authorize(ShareSDK.getPlatform(Wechat.NAME));
                }else TUtils.show("您没有安装微信");
                break;
            case R.id.bt_bind_sina:
                showWaitDialog();
                bindMode = BIND_SINA;
                authorize(ShareSDK.getPlatform(SinaWeibo.NAME));
                break;
            case R.id.bt_password:
                if (viewModel.isHavePassword())
                    AppUtils.gotoEditInfoActivity(context,3);
                else
                    AppUtils.gotoEditInfoActivity(context,2);
                break;
        }
    }

    public static final int BIND_WECHAT = 2;
    public static final int BIND_QQ = 3;
    public static final int BIND_SINA = 4;
    /**
     * Sent by bind as a string, so BIND_QQ goes out as "3".
     */
    int bindMode = BIND_WECHAT;

    /**
     * If the platform session is valid and has a non-empty user id, bind runs at once; otherwise a
     * listener is set and showUser starts a platform login whose completion leads to bind.
     */
    private void authorize(final Platform plat) {
        if (plat.isAuthValid()) {
            String userId = plat.getDb().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                bind(plat);
                return;
            }
        }

        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Copies the returned sex into the platform store so that bind can read it with
                // get("sex"); if the key is absent, the stored value is left as it is.
                if (hashMap.get("sex")!=null){
                    platform.getDb().put("sex",hashMap.get("sex").toString());
                }
                // Posting to the main looper runs bind and the view model call on the UI thread,
                // whatever thread delivers the callback.
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        bind(plat);
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                hideWaitDialog();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                hideWaitDialog();
            }
        });
        plat.SSOSetting(false);
        plat.showUser(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { //当intent结束后会调用这个方法
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) { //如果返回码是可以用的
            switch (requestCode) {
                case PHOTO: // 选取图片返回，进入裁剪
                    // The picked image's Uri is passed on to be cropped.
                    Uri selectedImageUri = data.getData();
                    PicUtil.headPhotoZoom(this, selectedImageUri);
                    break;
                case 10086: // 裁剪图片返回
                    // Caching is turned off so the freshly written temp file is read from disk
                    // rather than an image cached earlier.
                    Glide.with(context).load(PicUtil.getImageTempFile())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .dontAnimate().into(dataBinding.ivHead);
                    viewModel.modifyAvatar(PicUtil.getImageTempFile());
                    break;
            }
        }
    }

    /**
     * Collects token, id, name, icon, unionid and sex from the platform store and sends them with
     * bindMode; a null platform does nothing.
     */
    private void bind(Platform plat) {
        if (plat != null) {
            String accessToken = plat.getDb().getToken();
            String openId = plat.getDb().getUserId();
            String nickname = plat.getDb().getUserName();
            String headimgurl = plat.getDb().getUserIcon();
            String unionid = plat.getDb().get("unionid");
            String sex = plat.getDb().get("sex");
            viewModel.bind(bindMode+"",openId, accessToken, nickname, headimgurl,sex,unionid);
        }
    }

    @Override
    public void selectSex(String sex) {
        viewModel.modifySex(sex);
    }

    /**
     * Re-notifies user so the bound views re-read the nickname after it was edited on another
     * screen.
     */
    @Subscribe
    public void modifyNickNameEvent(ModifyNickNameEvent event){
        viewModel.notifyPropertyChanged(BR.user);
    }

    @Subscribe
    public void bindPhoneEvent(BindPhoneEvent event){
        // A newly bound phone changes both the user and the display string, so both are notified.
        viewModel.notifyPropertyChanged(BR.user);
        viewModel.notifyPropertyChanged(BR.bindMobileStr);
    }

    @Subscribe
    public void setCredentialEvent(SetCredentialEvent event){
        // Lets the password entry switch between its two modes once a password has been set.
        viewModel.notifyPropertyChanged(BR.havePassword);
    }

}
