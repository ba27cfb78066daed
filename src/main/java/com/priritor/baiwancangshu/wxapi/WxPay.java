/*
 * Starts a WeChat payment. wxPay checks that WeChat can pay and asks the server through ApiService
 * for a signed order. The returned fields are then copied into a PayReq and sent through the SDK.
 * The outcome arrives later in WXPayEntryActivity, and failures before sending only show a toast.
 */
package com.priritor.baiwancangshu.wxapi;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.priritor.baiwancangshu.bena.PaySign;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.baselib.utlis.TUtils;

/*微信支付*/
public class WxPay {
    public static final String WXPAY = "wxpay";
    public static final String TYPE_WEIXINPAY = "weixinpay";


    public static void genAndSendPayReqForReal(IWXAPI api, PayReq payReq, PaySign data) {
        // With no sign data there is nothing to fill in, so the user sees a failure toast and no
        // request goes out.
        if (data == null) {
            TUtils.showToast("支付失败");
        } else {
            //微信支付需要的字段
            payReq.appId = data.getAppid();
            payReq.partnerId = data.getPartnerid();
            payReq.prepayId = data.getPrepayid();
            payReq.packageValue = data.getPackageX();
            payReq.nonceStr = data.getNoncestr();
            payReq.timeStamp = data.getTimestamp();
            payReq.sign = data.getSign();
            sendPayReq(api, payReq);
        }
    }

    public static void sendPayReq(IWXAPI api, PayReq payReq) {
        // A null client sends nothing and reports nothing.
        if (api != null) {
            api.registerApp("YOUR_WX_APP_ID");
            api.sendReq(payReq);
        }
    }

    public static boolean check(Context context, IWXAPI api) {
        // minimum WeChat API level that supports payment
        boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
        // isPaySupported is read first but is returned only when WeChat is installed and reports
        // API support. Each failing case shows its own toast and falls through to false.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "没有安装微信", Toast.LENGTH_SHORT).show();
        } else if (!api.isWXAppSupportAPI()) {
            Toast.makeText(context, "你使用的微信版本不支持微信支付！", Toast.LENGTH_SHORT).show();
        } else {
            return isPaySupported;
        }
        return false;
    }

    public static void wxPay(Activity activity, String amount, String payType, int orderType) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp("YOUR_WX_APP_ID");

        // The client is created without an app ID and registered just above. The server is asked
        // for a sign only when check passes, and orderType is sent as a decimal string, so 2
        // becomes "2".
        if (check(activity, api)) {
            ApiService.getInstance().paySign(amount, WXPAY, payType, orderType + "", new AppSubscriber<PaySign>() {
                @Override
                public void onNext(PaySign data) {
                    PayReq req = new PayReq();
                    genAndSendPayReqForReal(api, req, data);
                }
            });
        }
    }
}
