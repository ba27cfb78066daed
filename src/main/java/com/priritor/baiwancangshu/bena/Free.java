/*
 * Observable, serializable holder for two lists, advertisement entries and column entries. Both
 * start null and are only replaced through the setters.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class Free extends BaseObservable implements Serializable {

    private List<AdvertiseInfoBean> advertiseInfo;
    private List<ColumnInfoBean> bookListInfo;

    public List<AdvertiseInfoBean> getAdvertiseInfo() {
        return advertiseInfo;
    }

    public void setAdvertiseInfo(List<AdvertiseInfoBean> advertiseInfo) {
        this.advertiseInfo = advertiseInfo;
    }

    /**
     * The accessor names say column info but read and write the bookListInfo field. Code using
     * these methods never sees that field name.
     */
    public List<ColumnInfoBean> getColumnInfo() {
        return bookListInfo;
    }

    public void setColumnInfo(List<ColumnInfoBean> bookListInfo) {
        this.bookListInfo = bookListInfo;
    }
}
