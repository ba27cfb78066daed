/*
 * Builds the male home feed. start first shows the cached Male result, then getData requests a
 * fresh one, caches it under the same key and rebuilds. setMaleData turns a Male into the shared
 * row list in a fixed order: the banner pager, then the column rows, then a category grid. It
 * calls notifyChange once at the end. bannerList is passed to the banner adapter, so each rebuild
 * clears and refills it in place.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.Category;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.Male;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.bena.home.HomeNine;
import com.priritor.baiwancangshu.bena.home.HomeSeven;
import com.priritor.baiwancangshu.bena.home.HomeTitle;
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

public class HomeMaleViewModel extends HomeListViewModel {
    List<AdvertiseInfoBean> bannerList = new ArrayList<>();
    CBPageAdapter adapter;

    public HomeMaleViewModel(HomeListFragment view) {
        super(view);
    }

    @Override
    public void start() {
        // The cache read and cast run inside try, so a missing or mistyped cached value only logs
        // and the network request below still runs. A null cached value is skipped by setMaleData.
        try {
            setMaleData((Male) BaiWanApp.getCacheHelper().getAsSerializable("male_data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getData();
    }

    @Override
    public void getData() {
        Subscription subscription = ApiService.getInstance().male(new AppSubscriber<Male>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Both callbacks hide the wait dialog, so it closes on failure as well as on
                // success.
                view.hideWaitDialog();
            }

            @Override
            public void onNext(Male male) {
                // The response is cached before the rebuild, so the next start can show it at once
                // from the cache.
                BaiWanApp.getCacheHelper().put("male_data", male);
                setMaleData(male);
                view.hideWaitDialog();
            }
        });
        addSubscription(subscription);
    }

    public void setMaleData(Male male) {
        if (male != null) {
            list.clear();
            bannerList.clear();
            for (AdvertiseInfoBean advertiseInfoBean : male.getAdvertiseInfo()) {
                if ("1".equals(advertiseInfoBean.getAdvertiseType()) && "1".equals(advertiseInfoBean.getPlace()))
                    bannerList.add(advertiseInfoBean);
            }
            // The old adapter, if any, is told that bannerList was refilled before fillBanner
            // replaces it with a new one.
            if (adapter != null) adapter.notifyDataSetChanged();
            fillBanner();
            // position is 1 here because the banner adapter sits at index 0, so each insert with
            // position++ lands at the end. For example, three columns of two entries each give
            // nine rows: banner, HomeSeven, title, two HomeEight, title, two HomeEight, then
            // HomeNine.
            int position = list.size();

            if (male.getColumnInfo().size() > 0) {
                // Only the first column becomes one HomeSeven block without a partition, and its
                // entries get the default label background.
                list.add(position++,new HomeSeven(view.getContext(),male.getColumnInfo().get(0)).setShowPartition(false));
                for (ColumnListBean columnListBean : male.getColumnInfo().get(0).getColumnList()) {
                    columnListBean.setLabelBg(R.drawable.bottom_circular_default);
                }
            }

            for (int i = 1; i < male.getColumnInfo().size(); i++) {
                ColumnInfoBean item = male.getColumnInfo().get(i);
                list.add(position++,new HomeTitle(item));
                for (ColumnListBean columnListBean : item.getColumnList()) {
                    list.add(position++,new HomeEight(columnListBean));
                }
            }

            // The category grid comes from fixed entries, not from the response, and a new grid is
            // appended on every rebuild.
            List<Category> categoryList = new ArrayList<>();
            categoryList.add(new Category("玄幻奇幻", "九星武神", "1", R.mipmap.ic_boy_1));
            categoryList.add(new Category("武侠仙侠", "乱世神话", "3", R.mipmap.ic_boy_2));
            categoryList.add(new Category("都市异能", "邪帝校园行", "6", R.mipmap.ic_boy_3));
            categoryList.add(new Category("游戏竞技", "网游天机", "4", R.mipmap.ic_boy_4));
            list.add(new HomeNine(view.getContext(), categoryList));
            notifyChange();
        }
    }

    private void fillBanner() {
        adapter = new CBPageAdapter<NetworkImageHolderView>(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, bannerList);
        list.add(0, adapter);
    }
}
