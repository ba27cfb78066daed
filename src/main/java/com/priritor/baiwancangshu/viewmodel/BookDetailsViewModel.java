/*
 * Backs the book details screen by loading a book's details and its chapter list, each first from
 * local storage and then from the API. Setting a book id shows a loading view and starts both
 * loads; each reads a local copy through SchedulersCompat's IO schedulers, applies it if present,
 * and then requests fresh data, saving each response on a new thread. setData rebuilds the
 * bindable comment preview and the same-type recommendation block, then notifies the binding.
 * Adding to the shelf writes locally when logged out and calls the API otherwise; on success it
 * posts an AddToShelfEvent, and a comment like posts a CommentLikeEvent.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.bena.AddToShelf;
import com.priritor.baiwancangshu.bena.BookDetails;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.CommentInfoBean;
import com.priritor.baiwancangshu.bena.CommentLike;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.bena.home.HomeSeven;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.CommentLikeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.net.SchedulersCompat;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class BookDetailsViewModel extends BaseViewModel<BookDetailsActivity> {

    /**
     * Set only by setBookId; both loads read it inside their callbacks, as the cache key suffix
     * and as the API argument.
     */
    String bookId;

    /**
     * Stays null until cached or network details arrive; netBookDetail's error handler uses that
     * null to decide whether to close the screen.
     */
    BookDetails bookDetails;

    /**
     * The same list instance is cleared and refilled by setData, so it never holds more than three
     * comments.
     */
    List<CommentInfoBean> commentList = new ArrayList<>();

    /**
     * Replaced with a new instance on every setData, so a cached load followed by a network load
     * builds it twice.
     */
    HomeSeven homeSeven;

    /**
     * Replaced, not merged, by each setChapterList call, so the network list overwrites any list
     * read from the database.
     */
    List<ChapterInfoBean> chapterList;

    public BookDetailsViewModel(BookDetailsActivity view) {
        super(view);
    }

    /**
     * The id must be stored before the two loads start, because both read the field rather than
     * taking it as an argument.
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
        view.showLoading(null);
        bookDetail();
        chapterList();
    }

    public String getBookId() {
        return bookId;
    }

    @Override
    public void start() {

    }

    /**
     * Emits the cached details, or null when no entry exists, and shows them at once if present
     * before refreshing from the network.
     */
    public void bookDetail() {
        Subscriber subscriber = new AppSubscriber<BookDetails>() {
            @Override
            public void onNext(BookDetails bookDetails1) {
                if (bookDetails1 != null) {
                    setData(bookDetails1);
                    view.hideVaryView();
                }
                // Runs whether or not the cache had data, so cached details are shown first and
                // then refreshed. On a cache miss the loading view stays up until the network
                // answers.
                netBookDetail();
            }
        };
        Observable.create(new Observable.OnSubscribe<BookDetails>() {
            @Override
            public void call(Subscriber<? super BookDetails> subscriber) {
                BookDetails details = (BookDetails) BaiWanApp.getCacheHelper().getAsSerializable("book_id_" + bookId);
                subscriber.onNext(details);
                subscriber.onCompleted();
            }
        }).compose(SchedulersCompat.<BookDetails>applyIoSchedulers())
                .subscribe(subscriber);
        addSubscription(subscriber);
    }

    public void chapterList() {
        Subscriber subscriber = new AppSubscriber<ChapterList>() {
            @Override
            public void onNext(ChapterList chapterList) {
                if (chapterList != null) {
                    setChapterList(chapterList);
                }
                // As with the details, the network request follows even when the database already
                // supplied a list.
                netChapterList();
            }
        };
        Observable.create(new Observable.OnSubscribe<ChapterList>() {
            @Override
            public void call(Subscriber<? super ChapterList> subscriber) {
                ChapterList chapterList = DbUtil.getChapterList(bookId);
                subscriber.onNext(chapterList);
                subscriber.onCompleted();
            }
        }).compose(SchedulersCompat.<ChapterList>applyIoSchedulers())
                .subscribe(subscriber);
        addSubscription(subscriber);
    }

    public void netChapterList() {
        ApiService.getInstance().chapterList(bookId, new AppSubscriber<ChapterList>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onNext(final ChapterList data) {
                // The database write runs on its own thread, so setChapterList below applies the
                // data without waiting for the save.
                new Thread() {
                    public void run() {
                        DbUtil.saveChapterList(data);
                    }
                }.start();
                setChapterList(data);
            }
        });
    }

    public void netBookDetail() {
        Subscription subscription = ApiService.getInstance().bookDetail(bookId, new AppSubscriber<BookDetails>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideVaryView();
                view.hideWaitDialog();
                // The screen is closed only when nothing is shown; if the cache supplied details,
                // the user keeps seeing them after a network error.
                if (bookDetails == null) {
                    view.finish();
                }
            }

            @Override
            public void onNext(final BookDetails data) {
                view.hideVaryView();
                view.hideWaitDialog();
                if (data != null) {
                    new Thread() {
                        public void run() {
                            // The key is built from the id inside the response, not from the
                            // bookId field, so it matches the book the server returned.
                            BaiWanApp.getCacheHelper().put("book_id_" + data.getBookInfo().getBookId(), data);
                        }
                    }.start();
                    setData(data);
                }
            }
        });
        addSubscription(subscription);
    }

    /**
     * Both branches read getBookDetails(), so this should only be called after details have
     * loaded. When logged out, the entry is written straight to the local shelf with no network
     * call.
     */
    public void addToShelf() {
        if (!DbUtil.isLogin()) {
            ShelfInfoBean shelfInfoBean = new ShelfInfoBean();
            shelfInfoBean.setBookId(getBookId());
            // Stores the add time as whole seconds since the epoch, in string form.
            shelfInfoBean.setAddTime(System.currentTimeMillis() / 1000 + "");
            shelfInfoBean.setBookName(getBookDetails().getBookInfo().getBookName());
            shelfInfoBean.setImgPath(getBookDetails().getBookInfo().getImgPath());
            shelfInfoBean.setChapterId(getBookDetails().getBookInfo().getReadRecord());
            // A read record of "0" gives an isRead of "2"; any other read record gives "1".
            shelfInfoBean.setIsRead("0".equals(getBookDetails().getBookInfo().getReadRecord()) ? "2" : "1");
            DbUtil.addShelf(shelfInfoBean);
            TUtils.show("加入书架成功");

            AppBus.getInstance().post(new AddToShelfEvent(bookId));
        } else {
            view.showWaitDialog();
            Subscription subscription = ApiService.getInstance().addToShelf(bookId, new AppSubscriber<AddToShelf>() {
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(AddToShelf data) {
                    view.hideWaitDialog();
                    // Only an addShelf value of "1" shows the toast and posts the event; any other
                    // value just closes the dialog silently.
                    if ("1".equals(data.getAddShelf())) {
                        TUtils.show("加入书架成功");
                        AppBus.getInstance().post(new AddToShelfEvent(bookId));
                    }
                }
            });
            addSubscription(subscription);
        }
    }

    /**
     * The commentId is final so that the success callback can post it in the CommentLikeEvent.
     */
    public void commentLike(final String commentId) {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().commentLike(commentId, new AppSubscriber<CommentLike>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(CommentLike data) {
                view.hideWaitDialog();
                AppBus.getInstance().post(new CommentLikeEvent(commentId));
            }
        });
        addSubscription(subscription);
    }

    private void setData(BookDetails data) {
        bookDetails = data;
        commentList.clear();
        // Copies at most the first three comments. With five comments it keeps indices 0 to 2;
        // with two, the loop breaks at i = 2 after adding both; with none, the list stays empty.
        for (int i = 0; i < 3; i++) {
            if (i < bookDetails.getCommentInfo().size()) {
                commentList.add(bookDetails.getCommentInfo().get(i));
            } else {
                break;
            }
        }
        ColumnInfoBean columnInfoBean = new ColumnInfoBean();
        columnInfoBean.setListName("同类推荐");
        columnInfoBean.setColumnList(bookDetails.getBookList());
        homeSeven = new HomeSeven(view, columnInfoBean).setBookDetails(true);

        // Declared final so the click listener can capture it, which fixes the type to the one in
        // this setData call.
        final TypeInfoBean typeInfoBean = new TypeInfoBean();
        typeInfoBean.setFtypeId(data.getBookInfo().getFtypeId());
        typeInfoBean.setFirstTypeFullName(data.getBookInfo().getFirstTypeFullName());

        homeSeven.getHomeTitle().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is cast to Context to start the book list for this book's first-level
                // type.
                AppUtils.gotoBookListActivity((Context) view, typeInfoBean);
            }
        });

        // A single notifyChange refreshes every @Bindable getter at once: the comments, the
        // details and the recommendation block.
        notifyChange();
    }

    @Bindable
    public List<CommentInfoBean> getCommentList() {
        return commentList;
    }

    @Bindable
    public BookDetails getBookDetails() {
        return bookDetails;
    }

    @Bindable
    public HomeSeven getHomeSeven() {
        return homeSeven;
    }

    public List<ChapterInfoBean> getChapterList() {
        return chapterList;
    }

    /**
     * Exposes only the ChapterInfo list to callers. The full ChapterList is handed to
     * deleteTimeOutChapter on a background thread, which is skipped when the view is already null.
     */
    public void setChapterList(final ChapterList chapterList) {
        this.chapterList = chapterList.getChapterInfo();
        new Thread() {
            public void run() {
                if (view != null) {
                    AppUtils.deleteTimeOutChapter(view.getContext(), chapterList);
                }
            }
        }.start();
    }
}
