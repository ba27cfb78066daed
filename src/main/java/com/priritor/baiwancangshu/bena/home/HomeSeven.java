/*
 * Splits a column's books into pages of three, inflating one pager layout per page and collecting
 * the page roots in the list the pager adapter was built on. Every page binds this object as its
 * presenter, so a book tap arrives in onClick. onClick logs analytics events chosen by the
 * book-details flag, then opens the book's details. The title's more link is hidden, and the
 * partition and book-details setters return this so calls can be chained.
 */
package com.priritor.baiwancangshu.bena.home;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.ViewPagerAdapter;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.databinding.LayoutHomeViewpagerBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSeven extends HomeColumnInfo implements View.OnClickListener {
    boolean isShowIndicator = true;
    List<View> viewList = new ArrayList<>();
    /**
     * Field initializers run in order, so viewList already exists when the adapter receives it;
     * pages are added to that same list later, in the constructor body.
     */
    ViewPagerAdapter adapter = new ViewPagerAdapter(viewList);
    boolean isBookDetails;
    public HomeSeven(Context context, ColumnInfoBean columnInfo) {
        super(columnInfo);
        homeTitle.setShowMore(false);
        // The second and third indexes are clamped to the last index, so a short final page
        // repeats the last book: with five books the pages are 0,1,2 and 3,4,4, and with four
        // books the second page is 3,3,3. An empty list produces no pages.
        for (int i = 0; i < columnInfo.getColumnList().size();i+=3){
            ColumnListBean item1 =  columnInfo.getColumnList().get(i);
            ColumnListBean item2 =  columnInfo.getColumnList().get(i+1>columnInfo.getColumnList().size()-1?columnInfo.getColumnList().size()-1:i+1);
            ColumnListBean item3 =  columnInfo.getColumnList().get(i+2>columnInfo.getColumnList().size()-1?columnInfo.getColumnList().size()-1:i+2);
            addView(context,item1,item2,item3);
        }
    }

    public HomeSeven setShowPartition(boolean showPartition) {
        homeTitle.setShowPartition(showPartition);
        return this;
    }

    private void addView(Context context,ColumnListBean item1,ColumnListBean item2,ColumnListBean item3){
        LayoutHomeViewpagerBinding homeViewpagerBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_home_viewpager,null,false);
        homeViewpagerBinding.setItem1(item1);
        homeViewpagerBinding.setItem2(item2);
        homeViewpagerBinding.setItem3(item3);
        homeViewpagerBinding.setPresenter(this);
        viewList.add(homeViewpagerBinding.getRoot());
    }

    @Bindable
    public ViewPagerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_book:
                // The flag stays false unless setBookDetails is called, and it only picks which
                // analytics events are sent; either way the string tag is passed on to the details
                // screen.
                if(isBookDetails){
                    UmengUtils.bookBookOnClick(v.getContext());
                }else {
                    UmengUtils.bookList1OnClick(v.getContext());
                    UmengUtils.bookDetailsOnClick(v.getContext());
                }
                AppUtils.gotoBookDetailsActivity(v.getContext(), (String) v.getTag());
                break;
        }
    }

    public HomeSeven setBookDetails(boolean bookDetails) {
        isBookDetails = bookDetails;
        return this;
    }

    public boolean isShowIndicator() {
        return isShowIndicator;
    }

    public void setShowIndicator(boolean showIndicator) {
        isShowIndicator = showIndicator;
    }
}
