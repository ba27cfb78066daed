/*
 * Ties a view model to its WebActivity through the base class constructor, with an empty start
 * hook.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.ali.fixHelper;
import com.priritor.baiwancangshu.ui.web.WebActivity;
import com.talratra.baselib.mvvm.BaseViewModel;

public class WebViewModel extends BaseViewModel<WebActivity> {
    // 由热修复加载下面的 native 方法实现
    static {
        fixHelper.fixfunc(new int[]{17, 1});
    }

    public WebViewModel(WebActivity view) {
        super(view);
    }

    /**
     * Left empty, so starting this view model runs no work of its own.
     */
    @Override
    public void start() {

    }
}
