/*
 * Pairs a display name with an icon resource id. The getters are @Bindable, but there are no
 * setters and no change notices, so nothing here triggers a view refresh.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 更多频道中的一项
 */
public class TabMoreItem extends BaseObservable {
    private String name;
    private int iconResId;

    public TabMoreItem(String name, int iconResId) {
        this.name = name;
        this.iconResId = iconResId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public int getIconResId() {
        return iconResId;
    }
}
