/*
 * Bindable wrapper for a column that keeps the ColumnInfoBean together with a HomeTitle built from
 * it.
 */
package com.priritor.baiwancangshu.bena.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.priritor.baiwancangshu.bena.ColumnInfoBean;

public class HomeColumnInfo extends BaseObservable {
    protected HomeTitle homeTitle;
    protected ColumnInfoBean columnInfo;

    public HomeColumnInfo(ColumnInfoBean columnInfo) {
        this.columnInfo = columnInfo;
        // Both fields are set together here and no setter replaces either one, so the title always
        // matches the column it was built from.
        this.homeTitle = new HomeTitle(columnInfo);
    }

    @Bindable
    public HomeTitle getHomeTitle() {
        return homeTitle;
    }

    @Bindable
    public ColumnInfoBean getColumnInfo() {
        return columnInfo;
    }
}
