/*
 * Builds the female home feed as a list of row models in the inherited list, drawing first on
 * cached data and then on the network. start reads "female_data" from the app cache and renders
 * it, then calls getData, which fetches fresh data, overwrites the cache and renders again.
 * setFemaleData clears and rebuilds the list in a fixed order: a banner adapter at index 0, the
 * first column as a featured row, each later column as a title followed by one row per book, and
 * finally a fixed category grid.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.Category;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.Female;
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

public class HomeFemaleViewModel extends HomeListViewModel {


    /**
     * Replaced by a new adapter on every render in fillBanner.
     */
    CBPageAdapter adapter;
    List<AdvertiseInfoBean> bannerList = new ArrayList<>();

    public HomeFemaleViewModel(HomeListFragment view) {
        super(view);
    }

    @Override
    public void start() {
        // A failed or missing cache read does not stop the network fetch: an exception is only
        // printed, and a null result is skipped inside setFemaleData.
        try {
            //获取缓存数据
            setFemaleData((Female) BaiWanApp.getCacheHelper().getAsSerializable("female_data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getData();
    }

    @Override
    public void getData() {
        Subscription subscription = ApiService.getInstance().female(new AppSubscriber<Female>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);

                // The wait dialog is also closed on failure, so a request error does not leave it
                // on screen.
                view.hideWaitDialog();
            }

            @Override
            public void onNext(Female female) {
                //将数据缓存
                BaiWanApp.getCacheHelper().put("female_data", female);

                setFemaleData(female);

                view.hideWaitDialog();
            }
        });
        addSubscription(subscription);

    }

    public void setFemaleData(Female female) {
        if (female != null) {
            // Both lists are cleared so that the cached render followed by the network render does
            // not duplicate rows.
            list.clear();
            bannerList.clear();

            // Only advertisements with type "1" and place "1" become banner pages.
            for (AdvertiseInfoBean bean : female.getAdvertiseInfo()) {
                if ("1".equals(bean.getAdvertiseType()) && "1".equals(bean.getPlace())) {
                    bannerList.add(bean);
                }
            }

            // The adapter from the previous render, if any, is notified before fillBanner replaces
            // it.
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
            fillBanner();

            // fillBanner has just put the adapter at index 0, so i starts at 1. For example, three
            // columns where the second holds two books and the third one book give banner,
            // featured, title, book, book, title, book, then the category grid at index 7.
            int i = list.size();

            //区域一主打精品
            if (female.getColumnInfo().size() > 0) {
                // Column 0 becomes the featured row, shown without a partition.
                list.add(i++, new HomeSeven(view.getContext(), female.getColumnInfo().get(0)).setShowPartition(false));

                //主打精品数据设置标签背景
                for (ColumnListBean columnListBean : female.getColumnInfo().get(0).getColumnList()) {
                    // The yellow label background is set only on the books of the featured column.
                    columnListBean.setLabelBg(R.drawable.bottom_circular_yellow);
                }
            }


            // The loop starts at 1 because column 0 was already added as the featured row.
            for (int position = 1; position < female.getColumnInfo().size(); position++) {

                ColumnInfoBean columnInfoBean = female.getColumnInfo().get(position);

                //标题
                list.add(i++, new HomeTitle(columnInfoBean));

                for (ColumnListBean columnListBean : columnInfoBean.getColumnList()) {
                    list.add(i++, new HomeEight(columnListBean));
                }
            }

            // These category entries are fixed in code, not taken from the server response.
            List<Category> categoryList = new ArrayList<>();
            categoryList.add(new Category("现代言情", "合家欢乐", "9", R.mipmap.ic_girl_1));
            categoryList.add(new Category("古典言情", "八面王妃", "8", R.mipmap.ic_girl_2));
            categoryList.add(new Category("\u7b90\u7b90\u6821\u56ed", "雨季樱花雨", "10", R.mipmap.ic_girl_3));
            categoryList.add(new Category("穿越时空", "绝色双姝", "11", R.mipmap.ic_girl_4));
            // Added without an index, so it lands at the end, which equals the final value of i.
            list.add(new HomeNine(view.getContext(), categoryList));

            notifyChange();
        }
    }

    private void fillBanner() {
        adapter = new CBPageAdapter<>(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, bannerList);

        // Inserted at index 0 so the banner leads the feed even though the rest of the list is
        // built around it.
        list.add(0, adapter);
    }
}
