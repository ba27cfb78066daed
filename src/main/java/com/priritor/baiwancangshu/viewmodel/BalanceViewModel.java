/*
 * Backs the balance screen. start fetches the money info list and publishes it to data binding.
 * The coin and coupon texts are not stored here; DbUtil is queried on every getter call. After a
 * load only moneyInfoList is announced, so the coin and coupon bindings show whatever DbUtil
 * returns when binding reads them. The tip getters return fixed texts, and the fourth builds a
 * styled string around the service phone number taken from resources.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.MoneyInfo;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class BalanceViewModel extends BaseViewModel {
    List<MoneyInfo> moneyInfoList = new ArrayList<>();

    public BalanceViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        moneyInfo();
    }

    public void moneyInfo() {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().moneyInfo(new AppSubscriber<List<MoneyInfo>>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(List<MoneyInfo> data) {
                view.hideWaitDialog();
                moneyInfoList.clear();
                // A null response leaves the list empty, and the same list object is kept across
                // reloads.
                if (data != null) moneyInfoList.addAll(data);
                notifyPropertyChanged(BR.moneyInfoList);
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public List<MoneyInfo> getMoneyInfoList() {
        return moneyInfoList;
    }

    @Bindable
    public String getBookCoin() {
        // Appending the empty string turns the value from DbUtil into text, whatever its numeric
        // type.
        return DbUtil.getBookCoin() + "";
    }

    @Bindable
    public String getBookCouponStr() {
        return "猫券：" + DbUtil.getBookCoupon();
    }

    public String getTip1() {
        return "1. 猫粮可用于购买章节、打赏作者；";
    }

    public String getTip2() {
        return "2. 充值赠送的猫券可用于购买章节，购买时优先使用猫券；";
    }

    public String getTip3() {
        return "3. 充值后如长时间未到账，请联系客服；";
    }

    public SpannableStringBuilder getTip4() {
        String tel = BaiWanApp.getInstance().getResources().getString(R.string.sevrice_tel);
        SpannableStringBuilder builder = new SpannableStringBuilder("4. 客服电话：" + tel);
        // The span covers only the last tel.length() characters, which is the phone number. The
        // prefix is 8 characters, so with an 11-character number the span runs from 8 to 19.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
        builder.setSpan(new ForegroundColorSpan(0xffd14b4b), builder.length() - tel.length(), builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public String getTip5() {
        return "5. 猫粮、猫券仅限本应用内使用，不可提现或转赠。";
    }
}
