/*
 * Builds the free home feed as a list of row models in the inherited list, drawing first on cached
 * "free_data" and then on the network, following the same start and getData pattern as the other
 * home tabs. setFreeData clears the list and lays out the first two columns as HomeThree rows,
 * then a two-ad row when a pair is found, then each remaining column as a HomeSeven row. It then
 * alternates the label backgrounds of every column by index and calls notifyChange.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.Free;
import com.priritor.baiwancangshu.bena.home.HomeFive;
import com.priritor.baiwancangshu.bena.home.HomeSeven;
import com.priritor.baiwancangshu.bena.home.HomeThree;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.main.home.HomeListFragment;

import rx.Subscription;

public class HomeFreeViewModel extends HomeListViewModel {

    public HomeFreeViewModel(HomeListFragment view) {
        super(view);
    }

    @Override
    public void start() {
        try {
            //获取缓存数据
            setFreeData((Free) BaiWanApp.getCacheHelper().getAsSerializable("free_data"));
        } catch (Exception e) {
            // Cache failures are only printed; getData still runs.
            e.printStackTrace();
        }
        getData();
    }

    @Override
    public void getData() {
        Subscription subscription = ApiService.getInstance().free(new AppSubscriber<Free>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);

                // The wait dialog is closed on error as well as on success.
                view.hideWaitDialog();
            }

            @Override
            public void onNext(Free free) {
                //将数据缓存
                BaiWanApp.getCacheHelper().put("free_data", free);

                setFreeData(free);

                view.hideWaitDialog();
            }
        });
        addSubscription(subscription);
    }

    public void setFreeData(Free home) {
        if (home != null) {
            list.clear();

            // The first two advertisements with type "1" and place "2" fill left, then right; any
            // later ones are ignored.
            AdvertiseInfoBean left = null;
            AdvertiseInfoBean right = null;

            for (AdvertiseInfoBean bean : home.getAdvertiseInfo()) {
                if ("1".equals(bean.getAdvertiseType()) && "2".equals(bean.getPlace()) && left == null) {
                    left = bean;
                } else if ("1".equals(bean.getAdvertiseType()) && "2".equals(bean.getPlace()) && right == null) {
                    right = bean;
                }
            }

            // The list was just cleared, so i starts at 0.
            int i = list.size();

            if (home.getColumnInfo().size() > 0) {
                // Column 0 is shown without a partition and column 1 with the default setting.
                list.add(i++, new HomeThree(view.getContext(), home.getColumnInfo().get(0), true).setShowPartition(false));
            }


            if (home.getColumnInfo().size() > 1) {
                list.add(i++, new HomeThree(view.getContext(), home.getColumnInfo().get(1), true));
            }


            //插入广告
            if (left != null && right != null) {
                // With fewer than two matching ads no ad row is added; otherwise it sits between
                // the second column and the rest.
                list.add(i++, new HomeFive(view.getContext(), left, right, false));
            }


            // Starts at 2 because columns 0 and 1 were already added as HomeThree rows.
            for (int position = 2; position < home.getColumnInfo().size(); position++) {
                //前两个栏目已添加
                list.add(i++, new HomeSeven(view.getContext(), home.getColumnInfo().get(position)));
            }


            // The backgrounds alternate across all columns, including the first two: position 0
            // default, 1 yellow, 2 default, and so on.
            for (int position = 0; position < home.getColumnInfo().size(); position++) {
                int labelBgRes;
                ColumnInfoBean columnInfoBean = home.getColumnInfo().get(position);

                if (position % 2 == 0) {
                    labelBgRes = R.drawable.bottom_circular_default;
                } else {
                    labelBgRes = R.drawable.bottom_circular_yellow;
                }

                //设置标签背景
                for (ColumnListBean columnListBean : columnInfoBean.getColumnList()) {
                    columnListBean.setLabelBg(labelBgRes);
                }
            }

            notifyChange();
        }
    }
}
