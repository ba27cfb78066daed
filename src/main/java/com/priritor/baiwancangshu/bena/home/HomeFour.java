/*
 * Bindable model for a scrolling notice list. The constructor stores the context and immediately
 * requests notices from ApiService; the callback rebuilds one TextView per notice and notifies the
 * views property. Each generated view carries its AdvertiseInfoBean as a tag and sends clicks back
 * to this object, which opens either the tagged advertisement or the full notice list.
 */
package com.priritor.baiwancangshu.bena.home;

import android.content.Context;
import android.databinding.Bindable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.utlis.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFour extends HomeAdvertiseInfo implements View.OnClickListener{

    public HomeFour(Context context, AdvertiseInfoBean advertiseInfo) {
        super(advertiseInfo);
        // Must be set before noticeInfo(), because getTextView builds its views with this context
        // when the response arrives.
        this.context = context;
        noticeInfo();
    }

    public TextView getTextView(final AdvertiseInfoBean advertiseInfoBean){
        TextView v = new TextView(context);
        v.setText(advertiseInfoBean.getAdvertiseTitle());
        v.setTextColor(context.getResources().getColor(R.color.font_gray_6));
        v.setTextSize(15);
        v.setGravity(Gravity.CENTER_VERTICAL);
        // Width -1 is MATCH_PARENT, and the height is 42dp converted to pixels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, (int) ScreenUtils.dpToPx(42));
        v.setLayoutParams(lp);
        // Every notice view shares this id, so onClick tells them apart only by the tag set on the
        // next line.
        v.setId(R.id.bt_advertise);
        v.setTag(advertiseInfoBean);
        v.setOnClickListener(this);
        return v;
    }

    public void noticeInfo() {
        ApiService.getInstance().noticeInfo(new AppSubscriber<List<AdvertiseInfoBean>>(){
            @Override
            public void onNext(List<AdvertiseInfoBean> data) {
                // Both lists are cleared first, so a repeated call replaces the notices instead of
                // appending; with three notices, views ends up holding four entries.
                advertiseList.clear();
                advertiseList.addAll(data);
                views.clear();
                for(AdvertiseInfoBean advertiseInfoBean : advertiseList){
                    views.add(getTextView(advertiseInfoBean));
                }
                // the first notice is appended again at the end so the scrolling list can wrap around
                if(advertiseList.size()>0){
                    views.add(getTextView(advertiseList.get(0)));
                }
                notifyPropertyChanged(BR.views);
            }
        });
    }

    Context context;
    List<View> views = new ArrayList<>();
    List<AdvertiseInfoBean> advertiseList = new ArrayList<>();
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_advertise:
                UmengUtils.announcementOnClick(v.getContext());
                // The cast relies on getTextView having stored an AdvertiseInfoBean as the tag of
                // every view with this id.
                AppUtils.gotoAdvertiseActivity(v.getContext(), (AdvertiseInfoBean) v.getTag());
                break;
            case R.id.bt_advertise_list:
                AppUtils.gotoAdvertiseListActivity(v.getContext());
                break;
        }
    }

    @Bindable
    public List<View> getViews() {
        return views;
    }
}
