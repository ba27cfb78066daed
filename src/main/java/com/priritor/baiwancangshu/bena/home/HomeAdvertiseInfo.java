/*
 * Data-binding wrapper that exposes one AdvertiseInfoBean as a bindable property; HomeFour and
 * HomeFive extend it and read the package-visible field directly.
 */
package com.priritor.baiwancangshu.bena.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;

public class HomeAdvertiseInfo extends BaseObservable {
    AdvertiseInfoBean advertiseInfo;

    public HomeAdvertiseInfo(AdvertiseInfoBean advertiseInfo) {
        this.advertiseInfo = advertiseInfo;
    }

    @Bindable
    public AdvertiseInfoBean getAdvertiseInfo() {
        return advertiseInfo;
    }
}
