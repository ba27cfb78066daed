/*
 * Loads the user's book coupons from the API one page at a time, collects them in a list that data
 * binding reads, and tells the view when it changes. start requests page "1". nextPage asks for
 * the next page using the Page info from the last response. A page-"1" response replaces the list
 * and switches between the empty state and the content. Any other page is appended. Because page
 * is set only when a response arrives, nextPage does nothing before the first load.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.BookCouponList;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class CouponViewModel extends BaseViewModel {

    /**
     * Paging info from the most recent response. It stays null until the first onNext, so nextPage
     * returns false until then.
     */
    Page page;
    /**
     * Holds the items of every page loaded so far. getList returns this same instance, so it is
     * cleared and refilled in place rather than replaced.
     */
    List<BookCouponList.ListBean> list= new ArrayList<>();

    public CouponViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        bookCouponList("1");
    }

    public void bookCouponList(final String pageStr){
        view.showWaitDialog();
        Subscription subscription= ApiService.getInstance().bookCouponList(pageStr,new AppSubscriber<BookCouponList>(){
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(BookCouponList bookCouponList) {
                view.hideWaitDialog();
                // This is a string match, so only exactly "1" resets the list. If nextPage ever
                // produced 1, that response would also reset it.
                if ("1".equals(pageStr)){
                    setBookCouponList(bookCouponList);
                }else {
                    addBookCouponList(bookCouponList);
                }
                // Stored after the list is updated, so a later nextPage works from the page that
                // was just received.
                page=bookCouponList.getPage();
                notifyPropertyChanged(BR.list);
            }
        });

        addSubscription(subscription);
    }

    public void setBookCouponList(BookCouponList bookCouponList){
        list.clear();
        addBookCouponList(bookCouponList);
        // Checked after the clear and refill, so the empty state appears only when the first page
        // itself has no items.
        if (list.isEmpty()){
            view.showEmpty("暂无书券",null);
        }else {
            view.hideVaryView();
        }
    }

    public void addBookCouponList(BookCouponList bookCouponList){
        list.addAll(bookCouponList.getList());
    }

    @Bindable
    public List<BookCouponList.ListBean> getList() {
        return list;
    }

    @Bindable
    public String getBookCoupon() {
        // Concatenating with "" turns the stored value into text for the binding.
        return ""+ DbUtil.getBookCoupon();
    }

    /**
     * Returns true only when a request was actually started. For example, if page.nextPage() gives
     * 3, "3" is requested and the items are appended.
     */
    public boolean nextPage(){
        boolean nextPage= false;
        if(page!=null&&page.isNextPage()){
            nextPage=true;
            String pageStr=""+page.nextPage();
            bookCouponList(pageStr);
        }
        return nextPage;
    }
}
