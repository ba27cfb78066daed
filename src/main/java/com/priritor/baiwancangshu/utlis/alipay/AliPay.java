/*
 * Runs an Alipay payment in two steps: it first asks the server for a signed order string for the
 * amount, pay type and order type, then hands that string to the SDK's PayTask and reports the
 * outcome. Success is broadcast as PaySuccessEvent on AppBus, while cancel and failure only show
 * toasts.
 */
package com.priritor.baiwancangshu.utlis.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.priritor.baiwancangshu.bena.PaySign;
import com.priritor.baiwancangshu.event.PaySuccessEvent;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.net.SchedulersCompat;
import com.talratra.baselib.utlis.TUtils;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/*支付宝支付*/
public class AliPay {
    public static final String ALIPAY = "alipay";

    public static void aliPay(final Activity activity, String amount, String payType, int orderType) {
        // orderType is sent as a string; a null response body counts as failure.
        ApiService.getInstance().paySign(amount, ALIPAY, payType, orderType + "", new AppSubscriber<PaySign>() {
            @Override
            public void onNext(PaySign data) {
                if (data == null) {
                    TUtils.showToast("支付失败");
                } else {
                    pay(activity, data.getSign());
                }
            }
        });
    }

    private static void pay(final Activity activity, final String orderInfo) {
        Observable.create(new Observable.OnSubscribe<Map<String, String>>() {
            @Override
            public void call(Subscriber<? super Map<String, String>> subscriber) {
                // payV2 blocks until the payment flow ends, which is why it runs inside an
                // Observable composed with applyIoSchedulers rather than being called directly.
                subscriber.onNext(new PayTask(activity).payV2(orderInfo, true));
                subscriber.onCompleted();
            }
        })
                .compose(SchedulersCompat.<Map<String, String>>applyIoSchedulers())
                .subscribe(new AppSubscriber<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> result) {
                        // resultStatus "9000" posts the success event and "6001" shows the cancel
                        // toast; anything else, including a null map, shows failure.
                        String status = result == null ? null : result.get("resultStatus");
                        if ("9000".equals(status)) {
                            AppBus.getInstance().post(new PaySuccessEvent());
                        } else if ("6001".equals(status)) {
                            TUtils.showToast("支付已取消");
                        } else {
                            TUtils.showToast("支付失败");
                        }
                    }
                });
    }
}
