/*
 * View model for the home screen that holds one bindable flag, isNewPush, which starts false and
 * is changed through setNewPush. start and getIndex do nothing.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.ui.main.HomeFragment;
import com.talratra.baselib.mvvm.BaseViewModel;

public class HomeViewModel extends BaseViewModel<HomeFragment> {
    boolean isNewPush=false;
    public HomeViewModel(HomeFragment view) {
        super(view);
    }

    @Override
    public void start() {
    }

    public void getIndex() {
    }

    @Bindable
    public boolean isNewPush() {
        return isNewPush;
    }

    public void setNewPush(boolean newPush) {
        isNewPush = newPush;
    }
}
