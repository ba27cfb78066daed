/*
 * Adds Umeng page tracking to the library base fragment. Each resume reports a page start and each
 * pause reports a page end, both keyed by the concrete subclass's class name.
 */
package com.priritor.baiwancangshu.base;

import android.databinding.ViewDataBinding;

import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends com.talratra.baselib.mvvm.BaseViewModel> extends com.talratra.baselib.base.BaseFragment<V, VM> {
    /**
     * 是否参与友盟统计
     */
    protected boolean isUmeng() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end calls stay paired only if isUmeng returns the same value at resume and at
        // pause.
        if (isUmeng()) {
            MobclickAgent.onPageStart(getClass().getName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isUmeng()) {
            MobclickAgent.onPageEnd(getClass().getName());
        }
    }
}
