/*
 * Backs the screen shown at the end of a book. Calling setBookId sends a last-page request for
 * that book through ApiService. The reply is stored together with a HomeSeven built from the view
 * and the same data, and then the lastPage binding property is announced as changed. The book name
 * is stored separately and returned wrapped in title marks.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.LastPage;
import com.priritor.baiwancangshu.bena.home.HomeSeven;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.read.ReadEndActivity;
import com.talratra.baselib.mvvm.BaseViewModel;

import rx.Subscription;

public class ReadEndViewModel extends BaseViewModel<ReadEndActivity> {


    public ReadEndViewModel(ReadEndActivity view) {
        super(view);
    }

    @Override
    public void start() {

    }


    String bookId;
    String bookName;
    HomeSeven homeSeven;
    LastPage lastPage;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
        // Every call sends a new request, even if the id has not changed.
        lastPage();
    }

    public String getBookName() {
        return "《"+bookName+"》";
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public HomeSeven getHomeSeven() {
        return homeSeven;
    }

    private void lastPage() {
        Subscription subscription = ApiService.getInstance().lastPage(bookId,new AppSubscriber<LastPage>() {
            @Override
            public void onNext(LastPage data) {
                super.onNext(data);
                lastPage = data;
                // homeSeven is assigned before the notification, so anything that reads it when
                // lastPage is announced gets the value built from this reply.
                homeSeven = new HomeSeven(view, data);
                notifyPropertyChanged(BR.lastPage);
            }
        });

        // The subscription is handed to the base view model rather than kept here.
        addSubscription(subscription);
    }

    @Bindable
    public LastPage getLastPage() {
        return lastPage;
    }
}
