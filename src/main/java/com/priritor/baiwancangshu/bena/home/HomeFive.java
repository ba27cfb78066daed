/*
 * Bindable model for two advertisements shown side by side that also handles their clicks: the
 * inherited advertiseInfo backs the left button and advertiseInfo2 the right. isIndex is fixed at
 * construction and decides which analytics event a right click records and whether the click first
 * opens the main activity.
 */
package com.priritor.baiwancangshu.bena.home;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;

public class HomeFive extends HomeAdvertiseInfo implements View.OnClickListener {
    AdvertiseInfoBean advertiseInfo2;
    Context context;
    boolean isIndex;

    public HomeFive(Context context, AdvertiseInfoBean advertiseInfoBean, AdvertiseInfoBean advertiseInfoBean2,boolean isIndex) {
        super(advertiseInfoBean);
        this.advertiseInfo2 = advertiseInfoBean2;
        this.context = context;
        this.isIndex = isIndex;
    }

    @Bindable
    public AdvertiseInfoBean getAdvertiseInfo2() {
        return advertiseInfo2;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_column_left:
                // Analytics calls use the view's context, while navigation uses the context passed
                // to the constructor.
                UmengUtils.freeAdvertisementLeftOnClick(v.getContext());
                UmengUtils.advertisingPicOnClick(v.getContext());
                AppUtils.gotoAdvertiseActivity(context,advertiseInfo);
                break;
            case R.id.bt_column_right:
                if(isIndex){
                    UmengUtils.advertisingFreeOnClick(v.getContext());
                    // On the index page a right click navigates twice: first to the main activity
                    // here, then to the advertisement below.
                    AppUtils.gotoMainActivity(context, 1,5);
                } else {
                    UmengUtils.freeAdvertisementRightOnClick(v.getContext());
                }
                AppUtils.gotoAdvertiseActivity(context,advertiseInfo2);
                break;
        }
    }
}
