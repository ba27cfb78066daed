/*
 * Loads a book's chapter list and the user's bookmarks for it, marks the current chapter and which
 * chapters already have a local file, and deletes bookmarks. setBookId starts both loads. The
 * chapter list is read from the local database on an io scheduler, and the network is asked only
 * when the database gives null; a network result is saved back to the database on a new thread.
 * Both sources end in setChapterListData, which rebuilds groupList and chapterList together and
 * posts a HighChapterEvent. Bookmarks are fetched only when DbUtil.isLogin() is true.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.base.BaseViewModel;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.DeleteBookmark;
import com.priritor.baiwancangshu.event.BookMarkChangeEvent;
import com.priritor.baiwancangshu.event.HighChapterEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.book.ChapterListActivity;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.net.SchedulersCompat;
import com.talratra.baselib.utlis.FileUtils;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class ChapterListViewModel extends BaseViewModel<ChapterListActivity> {
    /**
     * Raw list holding the same ChapterInfoBean objects as chapterList, in the same order; both
     * are cleared and refilled together in setChapterListData.
     */
    List groupList = new ArrayList();
    List<ChapterInfoBean> chapterList = new ArrayList<>();
    List<BookMark.ListBean> bookMarkList = new ArrayList<>();
    String bookId;
    BookMark bookMark;
    String chapterId;
    boolean isShelf;
    String bookName;
    private int viewType = 1;
    SubscriptionViewModel subscriptionViewModel;

    public ChapterListViewModel(ChapterListActivity view) {
        super(view);
    }

    @Override
    public void start() {

    }

    /**
     * The wait dialog shown here is hidden in onNext only on a database hit; on a miss it stays up
     * until netChapterList's callback hides it.
     */
    public void chapterList() {
        view.showWaitDialog();
        Subscriber<ChapterList> subscriber = new AppSubscriber<ChapterList>() {
            @Override
            public void onNext(ChapterList data) {
                // A null result means no cached list for this bookId, so the request falls through
                // to the network.
                if (data != null) {
                    setChapterListData(data);
                    view.hideWaitDialog();
                } else {
                    netChapterList();
                }
            }
        };
        Observable.create(new Observable.OnSubscribe<ChapterList>() {
            @Override
            public void call(Subscriber<? super ChapterList> subscriber) {
                ChapterList chapterList = DbUtil.getChapterList(bookId);
                subscriber.onNext(chapterList);
                subscriber.onCompleted();
            }
        }).compose(SchedulersCompat.applyIoSchedulers()).subscribe(subscriber);
        // The subscriber is registered with the base view model's subscriptions, like every other
        // request in this class.
        addSubscription(subscriber);
    }

    public void netChapterList() {
        Subscription chapterList = ApiService.getInstance().chapterList(bookId, new AppSubscriber<ChapterList>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(ChapterList data) {
                view.hideWaitDialog();
                // The database write runs on its own thread and is not awaited, so
                // setChapterListData fills the screen right away.
                new Thread() {
                    @Override
                    public void run() {
                        DbUtil.saveChapterList(data);
                    }
                }.start();
                setChapterListData(data);
            }
        });
        addSubscription(chapterList);
    }

    public void deleteBookmark(String bookmarkId) {
        // An empty or null id shows a toast and sends no request, so the wait dialog is never
        // opened.
        if (TextUtils.isEmpty(bookmarkId)) {
            TUtils.show("书签ID为空");
            return;
        }
        view.showWaitDialog();
        Subscription deleteBookmark = ApiService.getInstance().deleteBookmark(bookmarkId, new AppSubscriber<DeleteBookmark>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(DeleteBookmark data) {
                view.hideWaitDialog();
                // The loop compares ids against the one the server sends back and removes only the
                // first match before stopping.
                for (int i = 0; i < bookMarkList.size(); i++) {
                    if (bookMarkList.get(i).getBookmarkId().equals(data.getBookmarkId())) {
                        bookMarkList.remove(i);
                        break;
                    }
                }
                notifyPropertyChanged(BR.bookMarkList);
                // Other listeners learn that the bookmark set changed; this class only refreshes
                // its own bound list.
                AppBus.getInstance().post(new BookMarkChangeEvent());
            }
        });
        addSubscription(deleteBookmark);
    }


    public void bookmarksList() {
        Subscription bookmarksList = ApiService.getInstance().bookmarksList(bookId, new AppSubscriber<BookMark>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
                // A failed bookmark load goes to the status view, and clicking it calls
                // onStatusViewClick, which retries bookmarksList.
                dealError4StatusView(e.getMsg(), e.getCode());
            }

            @Override
            public void onNext(BookMark data) {
                view.hideWaitDialog();
                bookMark = data;
                bookMarkList.clear();
                bookMarkList.addAll(data.getList());
                // Chooses the empty message or hides it after the list is refilled, so the state
                // always matches the latest response.
                if (bookMarkList.isEmpty()) {
                    view.bookMarkListShowEmpty("本书您还没有添加过书签", null);
                } else {
                    view.bookMarkListHideEmpty();
                }
                notifyPropertyChanged(BR.bookMarkList);
            }
        });
        addSubscription(bookmarksList);
    }

    private void setChapterListData(ChapterList data) {
        groupList.clear();
        chapterList.clear();
        ChapterInfoBean bean;
        // index stays 0 when chapterId is null or matches no entry, so the event then points at
        // the first chapter; if the fourth entry matches, index is 3.
        int index = 0;
        for (int i = 0; i < data.getChapterInfo().size(); i++) {
            bean = data.getChapterInfo().get(i);
            groupList.add(bean);
            // isSave is true when a file named after the chapter id exists under the book's
            // directory from view.getDir(bookId, 0).
            bean.setSave(FileUtils.checkFilePathExists(view.getDir(bookId, 0).getPath() + "/" + bean.getChapterId()));
            if (bean.getChapterId().equals(chapterId)) {
                bean.setHigh(true);
                index = i;
            } else {
                bean.setHigh(false);
            }
            chapterList.add(bean);
        }
        // A full notifyChange refreshes every binding, because both lists and each bean's flags
        // have changed.
        notifyChange();
        AppBus.getInstance().post(new HighChapterEvent(index));
    }

    /**
     * chapterId may be set before or after this call: setChapterListData reads it when the list
     * arrives, and setChapterId re-marks beans already loaded.
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
        chapterList();
        if (DbUtil.isLogin()) {
            bookmarksList();
        }
    }

    @Bindable
    public List<BookMark.ListBean> getBookMarkList() {
        return bookMarkList;
    }

    @Override
    protected void onStatusViewClick() {
        view.showWaitDialog();
        bookmarksList();
    }

    public BookMark getBookMark() {
        return bookMark;
    }

    public List getGroupList() {
        return groupList;
    }

    public String getBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    /**
     * Unlike setChapterListData, this only updates each bean's highlight and its bindings; it
     * posts no HighChapterEvent.
     */
    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
        for (ChapterInfoBean bean : chapterList) {
            if (bean.getChapterId().equals(chapterId)) {
                bean.setHigh(true);
            } else {
                bean.setHigh(false);
            }
            bean.notifyChange();
        }
    }


    public boolean isShelf() {
        return isShelf;
    }

    public void setShelf(boolean shelf) {
        isShelf = shelf;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    @Bindable
    public List<ChapterInfoBean> getChapterList() {
        return chapterList;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyChange();
    }

    /**
     * The instance is created once, but it gets the current bookId and chapterList on every call,
     * so values loaded after creation still reach it.
     */
    public SubscriptionViewModel getSubscriptionViewModel() {
        if (subscriptionViewModel == null) {
            subscriptionViewModel = new SubscriptionViewModel(view);
        }
        subscriptionViewModel.setBookId(bookId);
        subscriptionViewModel.setChapterList(chapterList);
        return subscriptionViewModel;
    }
}
