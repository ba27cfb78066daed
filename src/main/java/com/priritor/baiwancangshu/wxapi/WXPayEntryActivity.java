package com.priritor.baiwancangshu.wxapi;

import com.ali.fixHelper;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityWxpayEntryBinding;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.talratra.baselib.mvvm.BaseViewModel;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends BaseActivity<ActivityWxpayEntryBinding, BaseViewModel> implements IWXAPIEventHandler {
    static {
        fixHelper.fixfunc(new int[]{79, 80, 81, 82, 83});
    }

    private IWXAPI api;

    @Override
    public native BaseViewModel newViewModel();

    @Override
    protected native int getLayoutResID();

    @Override
    protected native void initView();

    @Override public native void onReq(BaseReq baseReq);

    @Override public native void onResp(BaseResp baseResp);
}
