/*
 * Holds the header state of one book list column on the home screen as an observable object for
 * data binding. The title comes from the column info, and boolean flags control whether the time,
 * partition and more elements are shown. The default click handler opens the book list for that
 * column and calls UmengUtils.bookListMoreOnClick.
 */
package com.priritor.baiwancangshu.bena.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;

public class HomeTitle extends BaseObservable {
    ColumnInfoBean columnInfo;
    boolean showTime = false;
    long endTime;
    boolean showPartition = true;
    boolean showMore = true;
    public HomeTitle(ColumnInfoBean columnInfoBean){
        columnInfo = columnInfoBean;
        // The default listener passes 1 and this column to AppUtils.gotoBookListActivity; callers
        // can replace it through setOnClick, which returns this for chaining.
        setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.gotoBookListActivity(v.getContext(),1,columnInfo);
                UmengUtils.bookListMoreOnClick(v.getContext());
            }
        });
    }

    /**
     * Reads the name from the column info on every call, so the constructor argument must not be
     * null.
     */
    public String getTitle(){
        return columnInfo.getListName();
    }
    @Bindable
    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
        notifyPropertyChanged(BR.item);
    }

    View.OnClickListener onClick;
    @Bindable
    public View.OnClickListener getOnClick() {
        return onClick;
    }

    public HomeTitle setOnClick(View.OnClickListener onClick) {
        this.onClick = onClick;
        return this;
    }

    public boolean isShowPartition() {
        return showPartition;
    }

    /**
     * Plain setter that sends no change notification.
     */
    public void setShowPartition(boolean showPartition) {
        this.showPartition = showPartition;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    /**
     * Setting an end time also switches showTime on without sending a notification; only
     * setShowTime can switch it off again.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
        showTime = true;
    }
    @Bindable
    public long getEndTime() {
        return endTime;
    }
}
