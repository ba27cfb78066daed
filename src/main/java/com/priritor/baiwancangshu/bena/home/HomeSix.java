/*
 * Advertising block: an advert tap records a bottom-advert analytics event and then opens the
 * advert screen for the advert data held by the parent class.
 */
package com.priritor.baiwancangshu.bena.home;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;

public class HomeSix extends HomeAdvertiseInfo implements View.OnClickListener {

    public HomeSix(AdvertiseInfoBean advertiseInfo) {
        super(advertiseInfo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_advertise:
                UmengUtils.advertisingBottomOnClick(v.getContext());
                AppUtils.gotoAdvertiseActivity(v.getContext(),advertiseInfo);
                break;
        }
    }
}
