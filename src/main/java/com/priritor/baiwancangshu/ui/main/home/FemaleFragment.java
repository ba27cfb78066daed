/*
 * Home tab list fragment that supplies a HomeFemaleViewModel to the list layout, adapter and
 * pull-to-refresh it shares with HomeListFragment.
 */
package com.priritor.baiwancangshu.ui.main.home;

import com.priritor.baiwancangshu.viewmodel.HomeFemaleViewModel;
import com.priritor.baiwancangshu.viewmodel.HomeListViewModel;
import com.talratra.baselib.mvvm.BaseViewModel;

public class FemaleFragment extends HomeListFragment {
    @Override
    public BaseViewModel newViewModel() {
        return newListViewModel();
    }

    @Override
    public HomeListViewModel newListViewModel() {
        return new HomeFemaleViewModel(this);
    }
}
