/*
 * Shows up to six book covers for a column, each inflated from a cover layout with this object as
 * presenter and gathered into a bindable view list. The optional time flag sets a countdown end
 * time on the column title. It also adds a free-book analytics event to each book tap. Every tap
 * then logs the list and details events and opens the book's details.
 */
package com.priritor.baiwancangshu.bena.home;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.databinding.ItemHomeBookCoverBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeThree extends HomeColumnInfo implements View.OnClickListener {
    List<View> viewList = new ArrayList<>();
    boolean isShowTime;
    public HomeThree(Context context, ColumnInfoBean columnInfoBean) {
        // Without the flag no end time is set and the free event is never sent.
        this(context,columnInfoBean,false);
    }
    public HomeThree(Context context,ColumnInfoBean columnInfo, boolean isShowTime){
        super(columnInfo);
        this.isShowTime = isShowTime;
        if(isShowTime){
            // The column's free end time is multiplied by 1000 before it becomes the title's end
            // time, so a value of 1500 is passed as 1500000.
            homeTitle.setEndTime(Long.valueOf(columnInfo.getFreeEndTime())*1000);
        }

        // Either condition stops the loop, so a column of ten books still yields six views and a
        // column of four yields four.
        for (int i = 0; i < columnInfo.getColumnList().size() && i < 6; i++){
            ColumnListBean columnListBean = columnInfo.getColumnList().get(i);
            addView(context,columnListBean);
        }
    }

    public HomeThree setShowPartition(boolean showPartition) {
        homeTitle.setShowPartition(showPartition);
        return this;
    }

    private void addView(Context context,ColumnListBean columnListBean){
        ItemHomeBookCoverBinding bookCoverBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_book_cover,null,false);
        bookCoverBinding.setItem(columnListBean);
        bookCoverBinding.setPresenter(this);
        viewList.add(bookCoverBinding.getRoot());
    }

    @Bindable
    public List<View> getViewList() {
        return viewList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_book:
                if (isShowTime) {
                    UmengUtils.freeOnClick(v.getContext(), columnInfo.getListName());
                }
                UmengUtils.bookList2OnClick(v.getContext());
                UmengUtils.bookDetailsOnClick(v.getContext());

                AppUtils.gotoBookDetailsActivity(v.getContext(), (String) v.getTag());
                break;
        }
    }
}
