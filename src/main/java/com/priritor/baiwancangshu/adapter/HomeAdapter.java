/*
 * Lays out the home feed as a multi-type list. The constructor pairs each view-type id with a
 * layout, and the superclass inflates and binds rows from those ids. onCreateViewHolder adds
 * one-time setup to each new holder after inflation: it configures the auto-turning banner for
 * HOME_ONE rows and wires the pager indicator for HOME_SEVEN rows. onBindViewHolder leaves binding
 * to the superclass.
 */
package com.priritor.baiwancangshu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.databinding.ItemHomeOneBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeSevenBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeTwoBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.github.zalmefen.recyclerview.BindingViewHolder;
import com.github.zalmefen.recyclerview.MultiTypeAdapter;

public class HomeAdapter extends MultiTypeAdapter {
    public static final int HOME_ONE = 1;//首页的轮播图
    /**
     * View-type ids are paired with layouts in the constructor; HOME_TITLE and HOME_VIP use 100
     * and 101, apart from the 1 to 11 run.
     */
    public static final int HOME_TWO = 2;
    public static final int HOME_THREE = 3;
    public static final int HOME_FOUR = 4;
    public static final int HOME_FIVE = 5;
    public static final int HOME_SIX = 6;
    public static final int HOME_SEVEN = 7;
    public static final int HOME_EIGHT = 8;
    public static final int HOME_NINE = 9;
    public static final int HOME_TEN = 10;
    public static final int HOME_ELEVEN = 11;
    public static final int HOME_TITLE = 100;//HOME标题

    public static final int HOME_VIP = 101;//VIP 提示

    public HomeAdapter(Context context) {
        super(context);
        addViewTypeToLayoutMap(HOME_ONE, R.layout.item_home_one);
        addViewTypeToLayoutMap(HOME_TWO, R.layout.item_home_two);
        addViewTypeToLayoutMap(HOME_THREE, R.layout.item_home_three);
        addViewTypeToLayoutMap(HOME_FOUR, R.layout.item_home_four);
        addViewTypeToLayoutMap(HOME_FIVE, R.layout.item_home_five);
        addViewTypeToLayoutMap(HOME_SIX, R.layout.item_home_six);
        addViewTypeToLayoutMap(HOME_SEVEN, R.layout.item_home_seven);
        // HOME_EIGHT is the one numbered id whose layout doesn't follow the item_home_<number>
        // naming; it uses item_home_book_mid.
        addViewTypeToLayoutMap(HOME_EIGHT, R.layout.item_home_book_mid);
        addViewTypeToLayoutMap(HOME_NINE, R.layout.item_home_nine);
        addViewTypeToLayoutMap(HOME_TEN, R.layout.item_home_ten);
        addViewTypeToLayoutMap(HOME_ELEVEN, R.layout.item_home_eleven);
        addViewTypeToLayoutMap(HOME_TITLE, R.layout.layout_home_title);

        addViewTypeToLayoutMap(HOME_VIP, R.layout.layout_vip_tip);
    }


    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The superclass inflates the layout for viewType first. The cases below only add setup to
        // the binding it produced, and any type without a case is returned as inflated.
        BindingViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        switch (viewType) {
            case HOME_ONE:
                final ItemHomeOneBinding oneBinding = (ItemHomeOneBinding) viewHolder.getBinding();
                // Banner setup runs once per created holder, not on each bind. Page dots use the
                // two drawables for the unselected and selected states, pages turn every 5000 ms,
                // and the dots sit at the right edge.
                oneBinding.bannerView.setPointViewVisible(true)
                        .setPageIndicator(new int[]{R.drawable.dot_default, R.drawable.dot_selected})
                        .startTurning(5000)
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                UmengUtils.bannerOnClick(oneBinding.bannerView.getContext());
                                AppUtils.gotoAdvertiseActivity(oneBinding.bannerView.getContext(), (AdvertiseInfoBean) oneBinding.getItem().getmDatas().get(position));
                            }
                        });
                break;
            case HOME_TWO:
                ItemHomeTwoBinding binding = (ItemHomeTwoBinding) viewHolder.getBinding();

                break;
            case HOME_SEVEN:
                // Points the layout's onPageChangeListener variable at the indicatorView from the
                // same binding, so the indicator can follow page changes.
                ItemHomeSevenBinding sevenBinding = (ItemHomeSevenBinding) viewHolder.getBinding();
                sevenBinding.setOnPageChangeListener(sevenBinding.indicatorView);
                break;


        }
        return viewHolder;

    }


    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Generic item binding happens in the superclass; the switch on the view type adds no
        // per-type work.
        super.onBindViewHolder(holder, position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case HOME_FOUR:
                break;
            case HOME_FIVE:
                break;
            case HOME_SIX:
                break;
            case HOME_SEVEN:
                break;
            case HOME_EIGHT:
                break;
            case HOME_NINE:
                break;
            case HOME_TEN:
                break;
        }
    }


}
