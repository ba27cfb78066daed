/*
 * One selectable filter option with a name and a checked flag, both readable as @Bindable
 * properties.
 */
package com.priritor.baiwancangshu.bena.filtrate;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 筛选条件中的一项
 */
public class BaseFiltrate extends BaseObservable implements Serializable {
    private String name;
    private boolean checked;

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * Stores the flag only. No notifyPropertyChanged call is made here, so bound views are not
     * told of the change by this method.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
