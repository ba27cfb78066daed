/*
 * Builds the home classify list. start first fills it from the cached "classify_data" entry, then
 * getData fetches fresh data, caches it under the same key and rebuilds the list. setClassifyData
 * flattens each Classify into a HomeTen header followed by one HomeEleven per channel entry,
 * writes into the inherited list and notifies BR.list.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.bena.ChannelListBean;
import com.priritor.baiwancangshu.bena.Classify;
import com.priritor.baiwancangshu.bena.home.HomeEleven;
import com.priritor.baiwancangshu.bena.home.HomeTen;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.main.home.HomeListFragment;

import java.io.Serializable;
import java.util.List;

import rx.Subscription;

public class HomeClassifyViewModel extends HomeListViewModel {

    public HomeClassifyViewModel(HomeListFragment view) {
        super(view);
    }

    @Override
    public void start() {
        // A missing or unreadable cache entry, or a failed cast, is only logged, so the network
        // load below still runs.
        try {
            //获取缓存数据
            setClassifyData((List<Classify>) BaiWanApp.getCacheHelper().getAsSerializable("classify_data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getData();
    }

    @Override
    public void getData() {
        Subscription subscription = ApiService.getInstance().classify(new AppSubscriber<List<Classify>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);

                view.hideWaitDialog();
            }

            @Override
            public void onNext(List<Classify> classifyList) {
                //将数据缓存
                BaiWanApp.getCacheHelper().put("classify_data", (Serializable) classifyList);

                setClassifyData(classifyList);

                view.hideWaitDialog();
            }
        });
        addSubscription(subscription);
    }

    public void setClassifyData(List<Classify> classifyList) {
        // A null list, such as an absent cache entry, leaves the current items as they are.
        if (classifyList != null) {
            list.clear();

            // Two categories with three and two channels give 2 headers plus 5 entries, 7 items in
            // that order.
            for (Classify classify : classifyList) {
                //添加标题
                list.add(new HomeTen(classify.getChannelName()));

                for (ChannelListBean channelListBean : classify.getChannelList()) {
                    list.add(new HomeEleven(channelListBean));
                }

            }

            notifyPropertyChanged(BR.list);
        }
    }

}
