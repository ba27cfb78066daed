/*
 * Single-layout adapter for SubscribesList.ListBean rows. The caller passes the row layout.
 */
package com.priritor.baiwancangshu.adapter;

import android.content.Context;

import com.priritor.baiwancangshu.bena.SubscribesList;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;

public class AutoPaySettingAdapter extends SingleTypeAdapter<SubscribesList.ListBean> {

    public AutoPaySettingAdapter(Context context, int layoutRes) {
        super(context, layoutRes);
    }
}
