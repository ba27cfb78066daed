/*
 * Holds the membership page's state: the stored user and four fixed amount options, with 40
 * checked at construction. Constructing it loads the user from DbUtil and immediately requests
 * fresh user info; VipViewModelClosure merges the reply into the user field.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.ali.fixHelper;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.ui.my.VipActivity;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class VipViewModel extends BaseViewModel<VipActivity> {

    User user;
    List<Money> moneys = new ArrayList<>();

    // 由热修复加载下面的 native 方法实现
    static {
        fixHelper.fixfunc(new int[]{185, 186, 187, 188, 189, 190});
    }

    public VipViewModel(VipActivity view) {
        super(view);
        // The first option is checked from the start, so a selection exists before the user picks
        // one.
        moneys.add(new Money(40).setChecked(true));
        moneys.add(new Money(110));
        moneys.add(new Money(200));
        moneys.add(new Money(360));

        // initUser must run before userInfo, which reads the user's login mode.
        initUser();
        userInfo();
    }

    public void initUser() {
        user = DbUtil.getUser();
        notifyPropertyChanged(BR.user);
    }

    /**
     * 用户信息
     */
    public void userInfo() {
        addSubscription(ApiService.getInstance().userInfo(user.getLoginMode(), new VipViewModelClosure(this)));
    }

    @Override
    public void start() {

    }

    @Bindable
    public User getUser() {
        return user;
    }

    public List<Money> getMoneys() {
        return moneys;
    }

    @Bindable
    public Money getSelectMoney() {
        // Returns the first checked option, or the first option when none is checked.
        for (Money money : moneys) {
            if (money.isChecked())
                return money;
        }
        return moneys.get(0);
    }




    /**
     * One selectable amount; as an inner class, each instance is tied to its view model.
     */
    public class Money extends BaseObservable {
        int money;
        boolean checked;

        public Money(int money) {
            this.money = money;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Returns this so creating and checking an option can be chained, as the constructor does.
         */
        public Money setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }
    }
}
