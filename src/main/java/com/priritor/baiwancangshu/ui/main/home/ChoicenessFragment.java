/*
 * Home tab list fragment that backs its list with a HomeIndexViewModel. When Otto delivers a
 * VipEvent to it, it stores the event's VIP info in that view model and then asks it to refresh
 * the index data.
 */
package com.priritor.baiwancangshu.ui.main.home;

import com.priritor.baiwancangshu.event.VipEvent;
import com.priritor.baiwancangshu.viewmodel.HomeIndexViewModel;
import com.priritor.baiwancangshu.viewmodel.HomeListViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.mvvm.BaseViewModel;

public class ChoicenessFragment extends HomeListFragment {
    @Override
    public BaseViewModel newViewModel() {
        return newListViewModel();
    }

    @Override
    public HomeListViewModel newListViewModel() {
        return new HomeIndexViewModel(this);
    }

    @Subscribe
    public void vipEvent(VipEvent event) {
        ((HomeIndexViewModel)getViewModel()).setVipInfo(event.getVipInfo());
        ((HomeIndexViewModel)getViewModel()).notifyChangeIndexData();
    }
}
