/*
 * Makes both view-model factories of this home list fragment yield a HomeMaleViewModel bound to
 * this fragment.
 */
package com.priritor.baiwancangshu.ui.main.home;

import com.priritor.baiwancangshu.viewmodel.HomeListViewModel;
import com.priritor.baiwancangshu.viewmodel.HomeMaleViewModel;
import com.talratra.baselib.mvvm.BaseViewModel;

public class MaleFragment extends HomeListFragment {
    @Override
    public BaseViewModel newViewModel() {
        // Delegating keeps both factories in step; each call builds a new instance rather than
        // reusing one.
        return newListViewModel();
    }

    @Override
    public HomeListViewModel newListViewModel() {
        return new HomeMaleViewModel(this);
    }
}
