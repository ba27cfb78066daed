/*
 * Abstract base for the home tab view models. It keeps one list of row objects that data binding
 * reads through getList, and each subclass fills that list in its own getData.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.ui.main.home.HomeListFragment;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class HomeListViewModel extends BaseViewModel<HomeListFragment> {
    List list = new ArrayList<>();

    public HomeListViewModel(HomeListFragment view) {
        super(view);
    }

    @Bindable
    public List getList() {
        return list;
    }

    public abstract void getData();
}
