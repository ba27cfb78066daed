/*
 * Base fragment for the home tab lists. initView builds a HomeAdapter and binds it into
 * fragment_home_list together with the view model, a linear layout manager and a view-type
 * chooser, and it wires pull-to-refresh to the view model's getData. The view model comes from
 * newListViewModel, which subclasses override; newViewModel only delegates to it. Row clicks reach
 * onClick through the adapter presenter and open book details, a category book list or the VIP
 * screen. hideWaitDialog also stops the swipe spinner.
 */
package com.priritor.baiwancangshu.ui.main.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.HomeAdapter;
import com.priritor.baiwancangshu.base.BaseFragment;
import com.priritor.baiwancangshu.bena.ChannelListBean;
import com.priritor.baiwancangshu.bena.VipInfo;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.bena.home.HomeEleven;
import com.priritor.baiwancangshu.bena.home.HomeFive;
import com.priritor.baiwancangshu.bena.home.HomeFour;
import com.priritor.baiwancangshu.bena.home.HomeNine;
import com.priritor.baiwancangshu.bena.home.HomeSeven;
import com.priritor.baiwancangshu.bena.home.HomeSix;
import com.priritor.baiwancangshu.bena.home.HomeTen;
import com.priritor.baiwancangshu.bena.home.HomeThree;
import com.priritor.baiwancangshu.bena.home.HomeTitle;
import com.priritor.baiwancangshu.bena.home.HomeTwo;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.databinding.FragmentHomeListBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.HomeListViewModel;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.MultiTypeAdapter;
import com.talratra.baselib.mvvm.BaseViewModel;

public class HomeListFragment extends BaseFragment
        implements BaseViewAdapter.Presenter, View.OnClickListener {
    /**
     * Created in initView, so it is null before the view has been set up.
     */
    HomeAdapter homeAdapter;

    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    public BaseViewModel newViewModel() {
        return newListViewModel();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_home_list;
    }

    @Override
    protected void initView() {
        homeAdapter = new HomeAdapter(context);
        ((FragmentHomeListBinding) dataBinding).setViewModel((HomeListViewModel) viewModel);
        ((FragmentHomeListBinding) dataBinding).setAdapter(homeAdapter);
        ((FragmentHomeListBinding) dataBinding).setLayoutManager(new LinearLayoutManager(context));
        ((FragmentHomeListBinding) dataBinding).setMultiViewTyper(multiViewTyper);
        ((FragmentHomeListBinding) dataBinding).swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((HomeListViewModel) viewModel).getData();
            }
        });
        homeAdapter.setPresenter(this);
        ((FragmentHomeListBinding) dataBinding).recyclerView.setItemViewCacheSize(10);
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        ((FragmentHomeListBinding) dataBinding).swipeRefresh.setRefreshing(false);
    }

    /**
     * Fallback view model for the base class: its getData and start are empty, so with it a swipe
     * refresh loads nothing.
     */
    public HomeListViewModel newListViewModel() {
        return new HomeListViewModel(this) {
            @Override
            public void getData() {

            }

            @Override
            public void start() {

            }
        };
    }

    private MultiTypeAdapter.MultiViewTyper multiViewTyper = new MultiTypeAdapter.MultiViewTyper() {
        @Override
        public int getViewType(Object item) {
            // Maps each list item to the view type the adapter uses to pick a row layout. Checks
            // run top to bottom and the first matching class wins. Example: a HomeTitle item
            // returns 100, a VipInfo returns 101, and an item of an unlisted class falls through
            // with 0.
            int type = 0;
            if (item instanceof CBPageAdapter) { //轮播
                type = 1;
            } else if (item instanceof HomeTwo) {
                type = 2;
            } else if (item instanceof HomeThree) {
                type = 3;
            } else if (item instanceof HomeFour) {
                type = 4;
            } else if (item instanceof HomeFive) {
                type = 5;
            } else if (item instanceof HomeSix) {
                type = 6;
            } else if (item instanceof HomeSeven) {
                type = 7;
            } else if (item instanceof HomeEight) {
                type = 8;
            } else if (item instanceof HomeNine) {
                type = 9;
            } else if (item instanceof HomeTen) {
                type = 10;
            } else if (item instanceof HomeEleven) {
                type = 11;
            } else if (item instanceof HomeTitle) {
                type = 100;
            } else if (item instanceof VipInfo) {
                type = 101;
            }
            return type;
        }
    };

    @Override
    public void onClick(View v) {
        // Clicks arrive here from the adapter presenter; each case relies on the tag that the
        // row's binding set on the view.
        switch (v.getId()) {
            case R.id.layout_book:
                UmengUtils.bookDetailsOnClick(v.getContext());
                UmengUtils.bookList3OnClick(v.getContext());
                // The tag must be the book id as a String, or the cast throws. Both analytics
                // events are sent before the navigation.
                AppUtils.gotoBookDetailsActivity(context, (String) v.getTag());
                break;
            case R.id.bt_classify:
                // The tag must be a ChannelListBean. Its first-level type id and full name build
                // the TypeInfoBean for the book list and also label the analytics event.
                ChannelListBean channelListBean = (ChannelListBean) v.getTag();
                UmengUtils.classifyOnClick(v.getContext(), channelListBean.getFirstTypeFullName());
                AppUtils.gotoBookListActivity(context, new TypeInfoBean(channelListBean.getFtypeId(), channelListBean.getFirstTypeFullName()));
                break;
            case R.id.layout_vip_tip:
                AppUtils.gotoVipActivity(context);
                break;
        }
    }

    /**
     * Typed accessor; ChoicenessFragment casts its result further to its own view model type.
     */
    public HomeListViewModel getViewModel() {
        return (HomeListViewModel) viewModel;
    }
}
