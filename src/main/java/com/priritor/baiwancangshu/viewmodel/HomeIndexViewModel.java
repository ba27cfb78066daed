/*
 * Builds the home screen's mixed item list from an Index response. start first renders any Index
 * held in the cache, then getData requests a fresh one, caches it and rebuilds the list from it.
 * setIndexData clears the inherited list, sorts advertisements into banner entries and single-slot
 * ads, and puts the banner adapter at index 0 and an optional VIP item at index 1. It then appends
 * column and ad items in a fixed order and gives every column entry an alternating label
 * background. After setVipInfo, call notifyChangeIndexData so the last network Index is rebuilt
 * with the new VIP state.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.Index;
import com.priritor.baiwancangshu.bena.VipInfo;
import com.priritor.baiwancangshu.bena.home.HomeFive;
import com.priritor.baiwancangshu.bena.home.HomeFour;
import com.priritor.baiwancangshu.bena.home.HomeSeven;
import com.priritor.baiwancangshu.bena.home.HomeSix;
import com.priritor.baiwancangshu.bena.home.HomeThree;
import com.priritor.baiwancangshu.bena.home.HomeTwo;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.main.home.HomeListFragment;
import com.priritor.baiwancangshu.widget.NetworkImageHolderView;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class HomeIndexViewModel extends HomeListViewModel {
    List<AdvertiseInfoBean> bannerList = new ArrayList<>();
    VipInfo vipInfo;
    CBPageAdapter adapter;
    Index indexData;
    public HomeIndexViewModel(HomeListFragment view) {
        super(view);
    }

    @Override
    public void start() {
        try {
            // A failed or empty cache read must not block loading, so the exception is only
            // printed and getData still runs; a null result is ignored by setIndexData.
            setIndexData((Index) BaiWanApp.getCacheHelper().getAsSerializable("index_data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getData();
    }

    @Override
    public void getData() {
        Subscription subscription = ApiService.getInstance().index(new AppSubscriber<Index>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(Index index) {
                // The response is cached so the next start can show it before the network answers.
                BaiWanApp.getCacheHelper().put("index_data", index);
                // Only network results are kept here, not the cached Index, so
                // notifyChangeIndexData before the first response passes null and rebuilds
                // nothing.
                indexData=index;
                setIndexData(index);
                view.hideWaitDialog();
            }
        });
        addSubscription(subscription);
    }

    public void setIndexData(Index data){
        if(data!=null) {
            list.clear();
            bannerList.clear();
            // Each single-slot ad keeps the first matching advertisement in response order; later
            // matches are ignored, while every type "1" place "1" ad goes into the banner.
            AdvertiseInfoBean HomeFour = null;
            AdvertiseInfoBean HomeFiveLeft = null;
            AdvertiseInfoBean HomeFiveRight = null;
            AdvertiseInfoBean HomeSix = null;
            for (AdvertiseInfoBean advertiseInfoBean : data.getAdvertiseInfo()) {
                if ("1".equals(advertiseInfoBean.getAdvertiseType()) && "1".equals(advertiseInfoBean.getPlace())) {
                    bannerList.add(advertiseInfoBean);
                }
                if ("2".equals(advertiseInfoBean.getAdvertiseType()) && HomeFour == null) {
                    HomeFour = advertiseInfoBean;
                }
                if ("1".equals(advertiseInfoBean.getAdvertiseType()) && "2".equals(advertiseInfoBean.getPlace()) && HomeFiveLeft == null) {
                    HomeFiveLeft = advertiseInfoBean;
                }
                if ("3".equals(advertiseInfoBean.getAdvertiseType()) && HomeFiveRight == null) {
                    HomeFiveRight = advertiseInfoBean;
                }
                if ("1".equals(advertiseInfoBean.getAdvertiseType()) && "3".equals(advertiseInfoBean.getPlace()) && HomeSix == null) {
                    HomeSix = advertiseInfoBean;
                }
            }
            // The previous adapter is notified of the refilled bannerList before fillBanner
            // replaces it with a new one.
            if (adapter != null) adapter.notifyDataSetChanged();
            fillBanner();
            // Index 1 is valid because fillBanner has just put the adapter at index 0; the VIP
            // item only appears for VIP users.
            if (vipInfo != null && vipInfo.isVip()) this.list.add(1, vipInfo);
            // Inserting at the growing end position appends in order; with six columns, all ads
            // present and no VIP this gives banner, HomeTwo(0), HomeThree(1), HomeFour, HomeFive,
            // HomeSeven(2), HomeSeven(3), HomeSix, HomeThree(4), HomeThree(5).
            int position = this.list.size();
            if(data.getColumnInfo().size()>0)this.list.add(position++, new HomeTwo(data.getColumnInfo().get(0)));
            if(data.getColumnInfo().size()>1)this.list.add(position++, new HomeThree(view.getContext(),data.getColumnInfo().get(1)));
            if (HomeFour != null) this.list.add(position++, new HomeFour(view.getContext(),HomeFour));
            // The paired item is added only when both its left and right ads were found.
            if (HomeFiveLeft != null && HomeFiveRight != null)
                this.list.add(position++, new HomeFive(view.getContext(),HomeFiveLeft, HomeFiveRight,true));

            if(data.getColumnInfo().size()>2)this.list.add(position++, new HomeSeven(view.getContext(),data.getColumnInfo().get(2)));
            if(data.getColumnInfo().size()>3)this.list.add(position++, new HomeSeven(view.getContext(),data.getColumnInfo().get(3)));
            if (HomeSix != null) this.list.add(position++, new HomeSix(HomeSix));
            for (int i = 4; i < data.getColumnInfo().size(); i++)
                this.list.add(position++, new HomeThree(view.getContext(),data.getColumnInfo().get(i)));
            //设置标签
            for (int i = 0; i < data.getColumnInfo().size(); i++) {
                ColumnInfoBean columnInfoBean = data.getColumnInfo().get(i);
                int labelBg = R.drawable.bottom_circular_default;
                // Even-indexed columns get the default background and odd ones the yellow one, so
                // columns 0 and 2 are default and 1 and 3 are yellow.
                if(i%2==0) labelBg = R.drawable.bottom_circular_default;
                else labelBg = R.drawable.bottom_circular_yellow;
                for (ColumnListBean columnListBean : columnInfoBean.getColumnList()) {
                    columnListBean.setLabelBg(labelBg);
                }
            }

            notifyChange();
        }
    }

    /**
     * A new adapter is built over the shared bannerList on every rebuild and inserted at the
     * front, so list must already be cleared or banners would stack up.
     */
    private void fillBanner() {
        adapter=new CBPageAdapter<NetworkImageHolderView>(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, bannerList);
        list.add(0,adapter);
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    /**
     * Only stores the value; the list changes after notifyChangeIndexData runs.
     */
    public void setVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }

    public void notifyChangeIndexData() {
        setIndexData(indexData);
        // The list property is signalled again after the rebuild so bound views refresh.
        notifyPropertyChanged(BR.list);
    }
}
