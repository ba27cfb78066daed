/*
 * Turns the stored reader screen-off timeout into a display label for data binding.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.manage.ReadConfig;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

public class ReadSettingViewModel extends BaseViewModel {
    public ReadSettingViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }



    @Bindable
    public String getScreenOffTime() {
        String screenOffTime;
        // The stored value is in milliseconds. For example, 300000 = 5 * 60 * 1000 matches the
        // 5-minute case. 0 and Integer.MAX_VALUE are special markers.
        switch (ReadConfig.getScreenOffTime()) {
            case 0: //系统休眠时间
                screenOffTime = "系统";
                break;
            case 10 * 60 * 1000://10分钟
                screenOffTime = "10分钟";
                break;
            case 5 * 60 * 1000://5分钟
                screenOffTime = "5分钟";
                break;
            case 2 * 60 * 1000://2分钟
                screenOffTime = "2分钟";
                break;
            case Integer.MAX_VALUE://从不
                screenOffTime = "从不";
                break;
            // Any value not listed falls back to the same label as 0, so an unexpected stored
            // number still shows a valid choice.
            default:
                screenOffTime = "系统";
                break;
        }
        return screenOffTime;
    }
}
