/*
 * Home tab list fragment that supplies a HomeFreeViewModel to the shared list UI of
 * HomeListFragment. Its static initializer passes an int array to fixHelper.fixfunc once, when the
 * class is first initialized.
 */
package com.priritor.baiwancangshu.ui.main.home;

import com.ali.fixHelper;
import com.priritor.baiwancangshu.viewmodel.HomeFreeViewModel;
import com.priritor.baiwancangshu.viewmodel.HomeListViewModel;
import com.talratra.baselib.mvvm.BaseViewModel;

public class FreeFragment extends HomeListFragment {
    // Binds the native method bodies below
    static {
        fixHelper.fixfunc(new int[]{338, 339});
    }

    @Override
    public BaseViewModel newViewModel() {
        return newListViewModel();
    }

    @Override
    public HomeListViewModel newListViewModel() {
        return new HomeFreeViewModel(this);
    }
}
