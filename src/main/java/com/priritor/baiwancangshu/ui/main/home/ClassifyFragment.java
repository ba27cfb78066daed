/*
 * Home tab list fragment that changes only one thing in HomeListFragment: it supplies a
 * HomeClassifyViewModel, which then drives the shared list layout, adapter and pull-to-refresh.
 */
package com.priritor.baiwancangshu.ui.main.home;

import com.priritor.baiwancangshu.viewmodel.HomeClassifyViewModel;
import com.priritor.baiwancangshu.viewmodel.HomeListViewModel;
import com.talratra.baselib.mvvm.BaseViewModel;

public class ClassifyFragment extends HomeListFragment {
    @Override
    public BaseViewModel newViewModel() {
        return newListViewModel();
    }

    @Override
    public HomeListViewModel newListViewModel() {
        return new HomeClassifyViewModel(this);
    }
}
