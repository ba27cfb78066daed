/*
 * Receives the WeChat SDK's payment callback. initView builds an IWXAPI client and passes it the
 * launching intent, and the SDK then calls onReq or onResp on this activity. onResp turns the
 * result code into a toast, posts PaySuccessEvent on the app bus only on success, and closes the
 * screen, while onReq closes it at once.
 */
package com.priritor.baiwancangshu.wxapi;

import com.ali.fixHelper;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityWxpayEntryBinding;
import com.priritor.baiwancangshu.event.PaySuccessEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends BaseActivity<ActivityWxpayEntryBinding, BaseViewModel> implements IWXAPIEventHandler {
    static {
        fixHelper.fixfunc(new int[]{79, 80, 81, 82, 83});
    }

    private IWXAPI api;

    @Override
    public BaseViewModel newViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // This must run after api is assigned, because it sends the intent's request or response
        // to onReq or onResp below.
        api.handleIntent(getIntent(), this);
    }

    @Override public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override public void onResp(BaseResp baseResp) {
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            TUtils.show("支付成功");
            AppBus.getInstance().post(new PaySuccessEvent());
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            TUtils.show("支付已取消");
        } else {
            TUtils.show("支付失败");
        }
        // This runs for every result code, so the screen never stays open after a reply.
        finish();
    }
}
