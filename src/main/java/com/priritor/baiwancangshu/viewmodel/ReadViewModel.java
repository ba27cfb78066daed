/*
 * Loads a book's chapter list and the text of its chapters, tracks which chapter is current, and
 * tells registered listeners when a chapter's text is ready. The chapter list comes from the local
 * database, or from the API if the database has none. setChapterContentList then builds one empty
 * entry per chapter. Chapter text is read from the file cache, or from the API on a miss. It is
 * swapped into the entry by loadChapter, and notificationChapter announces it. The usual order is
 * start, chapterList, setChapterContentList, currentChapter, readBook, loadChapter,
 * notificationChapter. All of these share chapterId, chapterContent and chapterContentList. Buying
 * chapters, the shelf, bookmarks, book subscriptions and the bindable balance and pay texts are
 * also handled here.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.AddReadRecord;
import com.priritor.baiwancangshu.bena.AddToBookmark;
import com.priritor.baiwancangshu.bena.AddToShelf;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.bena.BookSubscribe;
import com.priritor.baiwancangshu.bena.BuyReturn;
import com.priritor.baiwancangshu.bena.CancelSubscribe;
import com.priritor.baiwancangshu.bena.Chapter;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.DebtPay;
import com.priritor.baiwancangshu.bena.DeleteBookmark;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.BookMarkChangeEvent;
import com.priritor.baiwancangshu.event.SaveNewestChapterEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.read.ReadActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.widget.readview.ChapterChangedListener;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.net.SchedulersCompat;
import com.talratra.baselib.utlis.FileUtils;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class ReadViewModel extends BaseViewModel<ReadActivity> implements ChapterChangedListener {
    /**
     * Type codes that readBook and netBookRead pass on to notificationChapter to choose the
     * listener callback. No case in that switch matches TYPE_ADVANCE, so a prefetched chapter is
     * stored and word-counted but no listener is called for it.
     */
    public static final int TYPE_ERROR = -1;
    public static final int TYPE_PRE = 0;
    public static final int TYPE_CUR = 1;
    public static final int TYPE_NEXT = 2;
    public static final int TYPE_ADVANCE = 3;
    /**
     * These defaults stay until setBookId or setChapterId replace them. chapterId is the current
     * chapter, and nextChapter, preChapter, currentChapter and changeCurrent move it.
     */
    private String bookId = "1";
    private int chapterId = 1;
    /**
     * Page to restore in the current chapter. It is used once: the next TYPE_CUR notification
     * copies it onto the chapter and then sets it back to 0.
     */
    public int page;
    private String bookName;
    private String imgPath;
    String bookMarkId;
    boolean isShelf;
    public BookMark bookMark;
    ChapterContent chapterContent;
    /**
     * Total words in the whole book, rebuilt by setChapterContentList from each chapter's words
     * string.
     */
    private int wordSum = 0;
    /**
     * One entry per chapter, in list order. Entries start with empty text, and loadChapter
     * replaces them in place when their text arrives.
     */
    List<ChapterContent> chapterContentList = new ArrayList<>();
    List<ChapterInfoBean> chapterList = new ArrayList<>();
    List<OnChapterChangedListener> onChapterChangedListenerList = new ArrayList<>();
    /**
     * With true, buyChapter sends buy type "2" and the pay text offers a subscription to the whole
     * book. With false it sends "1" and offers this chapter only.
     */
    boolean isAutoPay = true;
    BookSubscribe bookSubscribe;
    /**
     * Used to work out the shortfall for the current chapter's price. getPayStr and isSufficient
     * both set its needCharge before they read getDebt.
     */
    DebtPay debtPay = new DebtPay(1);

    public ReadViewModel(ReadActivity view) {
        super(view);

    }

    /**
     * Opening the reader begins with the chapter list. Chapter text is requested only after that
     * list is set.
     */
    @Override
    public void start() {
        chapterList();
    }

    /**
     * Reads a chapter's text from the file cache on the IO scheduler. A null result means a cache
     * miss and falls back to netBookRead. Otherwise the text goes to loadChapter with the same id
     * and type.
     */
    private void readBook(final int chapterId, final int type) {
        AppSubscriber<ChapterContent> subscriber = new AppSubscriber<ChapterContent>() {
            @Override
            public void onNext(ChapterContent bookChapter) {
                if (bookChapter == null)
                    netBookRead(bookId, chapterId, type);
                else
                    loadChapter(bookChapter, chapterId, type);
            }
        };
        Observable.create(new Observable.OnSubscribe<ChapterContent>() {
            @Override
            public void call(Subscriber<? super ChapterContent> subscriber) {
                // The cache key is the book id plus the chapter id as a string, the same key
                // netBookRead writes with.
                ChapterContent bookChapter = (ChapterContent) FileUtils.read(view, bookId, chapterId + "");
                subscriber.onNext(bookChapter);
                subscriber.onCompleted();
            }
        })
                .compose(SchedulersCompat.<ChapterContent>applyIoSchedulers())
                .subscribe(subscriber);
        addSubscription(subscriber);
    }

    /**
     * Puts fetched text into the list entry with the same chapter id. If the fetched copy has
     * isCharge "1" but the entry does not, it is not stored and the chapter is fetched again from
     * the network. Example: a cached copy marked "1" for an entry marked "2" goes to netBookRead.
     * Text whose id is not in the list is dropped, but setHintView still runs.
     */
    private void loadChapter(ChapterContent bookChapter, int chapterId, int type) {
        for (int i = 0; i < chapterContentList.size(); i++) {
            if (bookChapter.getChapterId() == chapterContentList.get(i).getChapterId()) {
                if ("1".equals(bookChapter.getIsCharge()) && !"1".equals(chapterContentList.get(i).getIsCharge())) {
                    netBookRead(bookId, chapterId, type);
                } else {
                    chapterContentList.set(i, bookChapter);
                    notificationChapter(bookChapter, type);
                }
                break;
            }
        }
        view.setHintView();
    }

    /**
     * Stamps the chapter with the book's total words and with the words of all chapters before it.
     * Example: with chapters of 1000, 2000 and 1500 words, the third gets 3000. Each earlier words
     * string is parsed with Integer.valueOf, which throws NumberFormatException on a non-numeric
     * value.
     */
    private void notificationChapter(ChapterContent bookChapter, int type) {
        bookChapter.setBookWordSum(getWordSum());
        int wordSum = 0;
        for (int i = 0; i < getChapterContentList().size(); i++) {
            if (getChapterContentList().get(i).getChapterId() == bookChapter.getChapterId()) {
                break;
            } else {
                wordSum += Integer.valueOf(getChapterContentList().get(i).getWords());
            }
        }
        bookChapter.setWordSum(wordSum);
        // Only the chapter that matches the current chapterId becomes chapterContent and refreshes
        // the pay text. Neighbouring or prefetched chapters leave both unchanged.
        if (bookChapter.getChapterId() == this.chapterId) {
            this.chapterContent = bookChapter;
            notifyPropertyChanged(BR.payStr);
        }
        // Every listener is called with the same chapter object.
        for (OnChapterChangedListener onChapterChangedListener : onChapterChangedListenerList) {
            switch (type) {
                case TYPE_ERROR:
                    onChapterChangedListener.onErrorChapter(bookChapter);
                    break;
                case TYPE_PRE:
                    onChapterChangedListener.onPreChapter(bookChapter);
                    break;
                case TYPE_CUR:
                    // The same chapter object is passed to each listener. So after the first
                    // listener, page is already 0 and the chapter's page is overwritten with 0.
                    bookChapter.setPage(page);
                    page = 0;
                    onChapterChangedListener.onCurrentChapter(bookChapter);
                    break;
                case TYPE_NEXT:
                    onChapterChangedListener.onNextChapter(bookChapter);
                    break;
            }
        }
        // chapterIndex is recomputed from chapterId, so a bound index view follows the current
        // chapter.
        notifyPropertyChanged(BR.chapterIndex);
    }

    /**
     * Shows the wait dialog, then reads the stored chapter list on the IO scheduler. A stored list
     * is applied at once and the dialog is closed. A null list leads to netChapterList, which
     * closes the dialog itself.
     */
    public void chapterList() {
        view.showWaitDialog();
        AppSubscriber<ChapterList> subscriber = new AppSubscriber<ChapterList>() {
            @Override
            public void onNext(ChapterList chapterList) {
                if (chapterList != null) {
                    setChapterContentList(chapterList);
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
        })
                .compose(SchedulersCompat.<ChapterList>applyIoSchedulers())
                .subscribe(subscriber);
        addSubscription(subscriber);
    }

    /**
     * Fetches the chapter list from the API. Only a non-null, non-empty chapterInfo is saved and
     * applied. Any other reply just closes the dialog and keeps the current list.
     */
    public void netChapterList() {
        Subscription subscription = ApiService.getInstance().chapterList(bookId,
                new AppSubscriber<ChapterList>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideWaitDialog();
                    }

                    @Override
                    public void onNext(final ChapterList data) {
                        view.hideWaitDialog();
                        if (data != null && data.getChapterInfo() != null && !data.getChapterInfo().isEmpty()) {
                            // The database write runs on its own thread. setChapterContentList
                            // goes ahead without waiting for it.
                            new Thread() {
                                @Override
                                public void run() {
                                    DbUtil.saveChapterList(data);
                                }
                            }.start();
                            setChapterContentList(data);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Reports the chapter as read, but only when the user is logged in. The empty onError ignores
     * failures and does not call the base error handling.
     */
    public void addReadRecord(String chapterId) {
        if (DbUtil.isLogin()) {
            Subscription subscription = ApiService.getInstance().addReadRecord(bookId, chapterId,
                    new AppSubscriber<AddReadRecord>() {
                        @Override
                        protected void onError(ApiException e) {
                        }
                    });
            addSubscription(subscription);
        }
    }

    /**
     * Rebuilds chapterContentList as entries with empty text and recomputes wordSum. needCharge
     * keeps the price only when isCharge is "1", and is "0" otherwise. Example: isCharge "1" with
     * needCharge 12 stores "12".
     */
    private void setChapterContentList(final ChapterList data) {
        // Read before the clear below, this tells a first load from a refresh. Only a first load
        // calls currentChapter, so a refreshed list does not reopen the current chapter.
        boolean isRead = chapterContentList.isEmpty();
        chapterContentList.clear();
        wordSum = 0;
        for (ChapterInfoBean chapterInfoBean : data.getChapterInfo()) {
            ChapterContent chapterContent = new ChapterContent();
            chapterContent.setBookId(data.getBookId());
            chapterContent.setBookName(data.getBookName());
            // Integer.valueOf throws if a chapter id is not numeric, which stops the rebuild
            // partway.
            chapterContent.setChapterId(Integer.valueOf(chapterInfoBean.getChapterId()));
            chapterContent.setChapterName(chapterInfoBean.getChapterName());
            chapterContent.setNeedCharge("1".equals(chapterInfoBean.getIsCharge()) ? "" + chapterInfoBean.getNeedCharge() : "0");
            chapterContent.setWords(chapterInfoBean.getWords());
            chapterContent.setChapterContent("");
            chapterContent.setIsCharge(chapterInfoBean.getIsCharge());
            chapterContentList.add(chapterContent);
            wordSum += Integer.valueOf(chapterContent.getWords());
        }
        if (isRead) {
            // currentChapter runs here, before chapterList and imgPath are assigned below. It
            // needs at least one entry, because it calls get on the found index.
            currentChapter(null);
        }
        chapterList = data.getChapterInfo();
        imgPath = data.getImgPath();
        notifyPropertyChanged(BR.chapterContentList);
        // Cleanup of stored chapters runs off the calling thread.
        new Thread() {
            @Override
            public void run() {
                AppUtils.deleteTimeOutChapter(view.getContext(), data);
            }
        }.start();
        // If the database knows a newest chapter for this book, its id is saved again and
        // SaveNewestChapterEvent is posted for anyone listening.
        Chapter newestChapter = DbUtil.getNewestChapter4Book(getBookId());
        if (newestChapter != null) {
            DbUtil.saveNewestChapter(getBookId(), DataHelp.parseInt(newestChapter.getChapterId()));
            AppBus.getInstance().post(new SaveNewestChapterEvent(getBookId()));
        }
    }

    /**
     * Downloads one chapter's text. On error, the entry found by cId is tagged with the exception
     * and sent as TYPE_ERROR. findChapterIndex gives index 0 when cId is not in the list.
     */
    public void netBookRead(String bId, final int cId, final int type) {
        final Subscription subscription = ApiService.getInstance().bookRead(bId, cId + "",
                new AppSubscriber<ChapterContent>() {
                    @Override
                    public void onError(ApiException e) {
                        ChapterContent errorChapter = chapterContentList.get(findChapterIndex(cId));
                        errorChapter.setError(e);
                        notificationChapter(errorChapter, ReadViewModel.TYPE_ERROR);
                        view.setHintView();
                        view.hideWaitDialog();
                    }

                    @Override
                    public void onNext(final ChapterContent data) {
                        // loadChapter places the text by the chapter id inside data.
                        loadChapter(data, chapterId, type);
                        // Text whose isCharge is "1" is not written to the file cache. Text with
                        // "2" is cached and also recorded as bought in the database.
                        if (!"1".equals(data.getIsCharge())) {
                            FileUtils.write(view, data.getBookId(), data.getChapterId() + "", data);
                        }

                        if ("2".equals(data.getIsCharge())) {
                            DbUtil.buyChapter(data.getBookId(), data.getChapterId() + "");
                        }
                        view.hideWaitDialog();
                        // The coin and coupon values that come with the text update the stored
                        // balance, and the balance text is refreshed.
                        AppUtils.balanceChange(data.getBookCoin(), data.getBookCouPon());
                        notifyPropertyChanged(BR.moneyStr);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Buys the current chapter. The id is copied into a local first, so the callback refers to the
     * chapter that was bought even if the reader moves on before the reply. The buy type follows
     * isAutoPay.
     */
    public void buyChapter() {
        final String buyType = isAutoPay ? "2" : "1";
        final int chapterId = this.chapterId;
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().buy(bookId, chapterId + "", "1",
                buyType, new AppSubscriber<BuyReturn>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideWaitDialog();
                        TUtils.show("购买失败");
                    }

                    @Override
                    public void onNext(BuyReturn data) {
                        view.hideWaitDialog();
                        // purchaseIdString is a comma-separated list of ids, and each one is
                        // recorded as bought for this book.
                        String[] buyIds = data.getPurchaseIdString().split(",");
                        for (String buyId : buyIds) {
                            DbUtil.buyChapter(bookId, buyId);
                        }
                        // A substring test on the raw id string. When it matches, the chapter is
                        // fetched again as TYPE_NEXT and the success toast is shown.
                        if (data.getPurchaseIdString().contains(chapterId + "")) {
                            TUtils.show("购买成功");
                            netBookRead(bookId, chapterId, TYPE_NEXT);
                        }
                        // After an auto-pay purchase, the text of every entry whose isCharge() is
                        // true is emptied, and the subscription state is requested again.
                        if ("2".equals(buyType)) {
                            for (ChapterContent chapterContent : chapterContentList) {
                                if (chapterContent.isCharge()) {
                                    chapterContent.setChapterContent("");
                                }
                            }
                            bookSubscribe();
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Replaces bookMark with the server's list and notifies the bound views.
     */
    public void bookmarksList() {
        Subscription subscription = ApiService.getInstance().bookmarksList(bookId, new AppSubscriber<BookMark>() {
            @Override
            public void onNext(BookMark data) {
                bookMark = data;
                notifyPropertyChanged(BR.bookMark);
            }
        });
        addSubscription(subscription);
    }

    /**
     * When logged out, stores a shelf row locally, with the add time in Unix seconds, and posts
     * AddToShelfEvent without a network call. When logged in, asks the server and posts the event
     * only when addShelf is "1".
     */
    public void addToShelf() {
        if (!DbUtil.isLogin()) {
            ShelfInfoBean shelfInfoBean = new ShelfInfoBean();
            shelfInfoBean.setBookId(bookId);
            shelfInfoBean.setAddTime(System.currentTimeMillis() / 1000 + "");
            shelfInfoBean.setBookName(bookName);
            shelfInfoBean.setImgPath(imgPath);
            shelfInfoBean.setChapterId(chapterId + "");
            shelfInfoBean.setIsRead("1");
            DbUtil.addShelf(shelfInfoBean);
            TUtils.show("加入书架成功");
            AppBus.getInstance().post(new AddToShelfEvent(bookId));
            return;
        }
        Subscription subscription = ApiService.getInstance().addToShelf(bookId, new AppSubscriber<AddToShelf>() {
            @Override
            public void onNext(AddToShelf data) {
                if ("1".equals(data.getAddShelf())) {
                    TUtils.show("加入书架成功");
                    AppBus.getInstance().post(new AddToShelfEvent(bookId));
                } else {
                    TUtils.show("加入书架失败");
                }
            }
        });
        addSubscription(subscription);
    }

    /**
     * The chapter id is captured when this is called. On success, a local entry that mirrors what
     * was sent is put first in bookMark, so the list updates without a reload. bookMark must
     * already be loaded.
     */
    public void addToBookmark(final float pageScale, final String bookmark) {
        final String bookmarkChapterId = chapterId + "";
        Subscription subscription = ApiService.getInstance().addToBookmark(bookId, bookmarkChapterId,
                pageScale + "", bookmark, new AppSubscriber<AddToBookmark>() {
                    @Override
                    public void onNext(AddToBookmark data) {
                        TUtils.show("添加书签成功");
                        BookMark.ListBean listBean = new BookMark.ListBean();
                        listBean.setAddTime(System.currentTimeMillis() / 1000 + "");
                        listBean.setBookId(bookId);
                        listBean.setBookmarkId(data.getBookmarkId());
                        listBean.setChapterId(bookmarkChapterId);
                        listBean.setPageScale(pageScale + "");
                        listBean.setPosition(bookmark);
                        bookMark.getList().add(0, listBean);
                        AppBus.getInstance().post(new BookMarkChangeEvent());
                    }
                });
        addSubscription(subscription);
    }

    /**
     * An empty or null id shows a toast and sends no request. On success, the first local entry
     * whose id equals the id in the reply is removed, and BookMarkChangeEvent is posted.
     */
    public void deleteBookmark(String bookmarkId) {
        if (TextUtils.isEmpty(bookmarkId)) {
            TUtils.show("书签ID为空");
            return;
        }
        Subscription subscription = ApiService.getInstance().deleteBookmark(bookmarkId,
                new AppSubscriber<DeleteBookmark>() {
                    @Override
                    public void onNext(DeleteBookmark data) {
                        TUtils.show("删除书签成功");
                        for (int i = 0; i < bookMark.getList().size(); i++) {
                            if (bookMark.getList().get(i).getBookmarkId().equals(data.getBookmarkId())) {
                                bookMark.getList().remove(i);
                                break;
                            }
                        }
                        AppBus.getInstance().post(new BookMarkChangeEvent());
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Stores the book's subscription state. Errors are ignored and leave the last value in place.
     */
    public void bookSubscribe() {
        Subscription subscription = ApiService.getInstance().bookSubscribe(bookId, new AppSubscriber<BookSubscribe>() {
            @Override
            protected void onError(ApiException e) {
            }

            @Override
            public void onNext(BookSubscribe data) {
                bookSubscribe = data;
            }
        });
        addSubscription(subscription);
    }

    /**
     * Clears the stored subscription only when the server answers cancelSubscribe "1". Any other
     * answer keeps it.
     */
    public void cancelSubscribe(String subscribeId) {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().cancelSubscribe(subscribeId,
                new AppSubscriber<CancelSubscribe>() {
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        view.hideWaitDialog();
                    }

                    @Override
                    public void onNext(CancelSubscribe data) {
                        view.hideWaitDialog();
                        if ("1".equals(data.getCancelSubscribe())) {
                            bookSubscribe = null;
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Prefetches up to num chapters, starting with the entry at index itself, and skips those that
     * isHave() reports as loaded. Example: index 5 and num 3 check entries 5, 6 and 7, stopping
     * early at the end of the list.
     */
    public void advanceChapter(int index, int num) {
        for (int i = 0; i < num; i++) {
            if (i + index < chapterContentList.size()) {
                ChapterContent chapterContent = chapterContentList.get(i + index);
                if (!chapterContent.isHave()) {
                    readBook(chapterContent.getChapterId(), TYPE_ADVANCE);
                }
            } else {
                break;
            }
        }
    }

    /**
     * Makes the following entry current and returns it. Returns null for a null argument or when
     * the given chapter is the last one. The entry is fetched as TYPE_NEXT only if it is not
     * loaded, then it and the next two are prefetched and the read is recorded.
     */
    @Override
    public ChapterContent nextChapter(ChapterContent chapter) {
        if (chapter == null) {
            return null;
        }
        int index = findChapterIndex(chapter.getChapterId()) + 1;
        if (index > chapterContentList.size() - 1) {//当前为最后一章
            return null;
        }
        ChapterContent nextChapter = chapterContentList.get(index);
        chapterId = nextChapter.getChapterId();
        this.chapterContent = nextChapter;
        nextChapter.setError(null);
        if (!nextChapter.isHave()) {
            readBook(chapterId, TYPE_NEXT);
        }
        advanceChapter(index, 3);
        addReadRecord(nextChapter.getChapterId() + "");
        notifyPropertyChanged(BR.payStr);
        return nextChapter;
    }

    /**
     * Same as nextChapter but moves back one entry, returning null at the first chapter. No
     * chapters before it are prefetched.
     */
    @Override
    public ChapterContent preChapter(ChapterContent chapter) {
        if (chapter == null) {
            return null;
        }
        int index = findChapterIndex(chapter.getChapterId()) - 1;
        if (index < 0) {//当前为第一章
            return null;
        }
        ChapterContent preChapter = chapterContentList.get(index);
        chapterId = preChapter.getChapterId();
        this.chapterContent = preChapter;
        preChapter.setError(null);
        if (!preChapter.isHave()) {
            readBook(chapterId, TYPE_PRE);
        }
        addReadRecord(preChapter.getChapterId() + "");
        notifyPropertyChanged(BR.payStr);
        return preChapter;
    }

    /**
     * With a null argument, reopens the chapter at the stored chapterId. Listeners first get the
     * entry as it is. Then readBook loads it again as TYPE_CUR even if it is already loaded, and
     * it and the next two entries are prefetched. The list must not be empty.
     */
    @Override
    public ChapterContent currentChapter(ChapterContent chapter) {
        if (chapter != null) {
            chapterId = chapter.getChapterId();
            this.chapterContent = chapter;
        }
        int index = findChapterIndex(chapterId);
        ChapterContent chapterContent = chapterContentList.get(index);
        chapterContent.setError(null);
        this.chapterContent = chapterContent;
        for (OnChapterChangedListener onChapterChangedListener : onChapterChangedListenerList) {
            onChapterChangedListener.onCurrentChapter(chapterContent);
        }
        readBook(chapterId, TYPE_CUR);
        advanceChapter(index, 3);
        addReadRecord(chapterContent.getChapterId() + "");
        notifyPropertyChanged(BR.payStr);
        return chapterContent;
    }

    /**
     * Moves the current position and the pay text without loading or notifying anything.
     */
    @Override
    public void changeCurrent(ChapterContent chapter) {
        if (chapter != null) {
            chapterId = chapter.getChapterId();
            this.chapterContent = chapter;
            notifyPropertyChanged(BR.payStr);
        }
    }

    /**
     * Sends the current chapter to the listeners again as TYPE_CUR when the list is loaded. Like
     * any TYPE_CUR notification, this uses up page.
     */
    public void notificationChapter() {
        if (!chapterContentList.isEmpty()) {
            notificationChapter(chapterContentList.get(findChapterIndex(chapterId)), TYPE_CUR);
        }
    }

    /**
     * Linear scan by chapter id. It returns 0 when no entry matches, so an unknown id maps to the
     * first chapter.
     */
    private int findChapterIndex(int chapterId) {
        int index = 0;
        for (int i = 0; i < chapterContentList.size(); i++) {
            if (chapterContentList.get(i).getChapterId() == chapterId) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Changing the book also requests its subscription state.
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
        bookSubscribe();
    }

    public String getBookId() {
        return bookId;
    }

    @Bindable
    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getChapterId() {
        return chapterId + "";
    }

    /**
     * Parses the id with Integer.valueOf. It reopens the chapter right away only if the list is
     * already loaded. Otherwise the first list load opens it through currentChapter.
     */
    public void setChapterId(String chapterId) {
        this.chapterId = Integer.valueOf(chapterId);
        if (chapterContentList.size() != 0) {
            currentChapter(null);
        }
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void addOnChapterChangedListener(OnChapterChangedListener onChapterChangedListener) {
        if (onChapterChangedListener != null)
            onChapterChangedListenerList.add(onChapterChangedListener);
    }

    @Bindable
    public List<ChapterContent> getChapterContentList() {
        return chapterContentList;
    }

    public List<ChapterInfoBean> getChapterList() {
        return chapterList;
    }

    @Bindable
    public int getChapterIndex() {
        return findChapterIndex(chapterId);
    }

    /**
     * Maps the font path saved in ReadConfig to a display label. An empty or unknown path gives
     * the system font label.
     */
    @Bindable
    public String getFontTypeName() {
        String typeName = "系统字体";
        switch (ReadConfig.getFontType()) {
            case "":
                typeName = "系统字体";
                break;
            case "fonts/hanyiqihei.ttf":
                typeName = "汉仪旗黑";
                break;
            case "fonts/hanyishusong.ttf":
                typeName = "汉仪书宋";
                break;
        }
        return typeName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    @Bindable
    public BookMark getBookMark() {
        return bookMark;
    }

    public void setBookMarkId(String bookMarkId) {
        this.bookMarkId = bookMarkId;
    }

    public String getBookMarkId() {
        return bookMarkId;
    }

    public boolean isShelf() {
        return isShelf;
    }

    public BookSubscribe getBookSubscribe() {
        return bookSubscribe;
    }

    public void setShelf(boolean shelf) {
        isShelf = shelf;
    }

    /**
     * Does nothing when logged out. A null argument fetches the list from the server. Otherwise
     * the entry whose id equals bookMarkId gets skip true and all others get false. Every entry
     * must have a non-null bookmark id.
     */
    public void setBookMark(BookMark bookMark) {
        if (DbUtil.isLogin()) {
            if (bookMark == null) {
                bookmarksList();
            } else {
                this.bookMark = bookMark;
                for (BookMark.ListBean listBean : bookMark.getList()) {
                    listBean.setSkip(false);
                    if (listBean.getBookmarkId().equals(bookMarkId)) {
                        listBean.setSkip(true);
                    }
                }
                notifyPropertyChanged(BR.bookMark);
            }
        }
    }

    public int getWordSum() {
        return wordSum;
    }

    /**
     * Builds the balance label from the stored coin and coupon amounts, or a not-logged-in label.
     */
    @Bindable
    public String getMoneyStr() {
        if (!DbUtil.isLogin())
            return "余额： 未登录";
        return "余额： " + DbUtil.getBookCoin() + "猫粮+" + DbUtil.getBookCoupon() + "猫券";
    }

    /**
     * With no current chapter, returns only the mode label. Otherwise the chapter's price goes
     * into debtPay. A positive debt gives the top-up prompt. Otherwise the result is the label
     * plus the price converted by floatStr2IntStr.
     */
    @Bindable
    public String getPayStr() {
        String auto = isAutoPay ? "自动订阅本书" : "订阅本章";
        if (chapterContent == null) {
            return auto;
        }
        debtPay.setNeedCharge(DataHelp.parseInt(chapterContent.getNeedCharge()));
        if (debtPay.getDebt() > 0) {
            return "余额不足，请充值";
        } else {
            return auto + " (" + (isAutoPay ? "当前章节" : "")
                    + DataHelp.floatStr2IntStr(chapterContent.getNeedCharge()) + "猫粮)";
        }
    }

    /**
     * Returns true when debtPay reports a positive debt for the current chapter's price.
     * chapterContent must not be null.
     */
    public boolean isSufficient() {
        debtPay.setNeedCharge(DataHelp.parseInt(chapterContent.getNeedCharge()));
        return debtPay.getDebt() > 0;
    }

    /**
     * Both the pay text and the auto-pay flag are refreshed, because the pay text depends on the
     * flag.
     */
    public void setAutoPay(boolean autoPay) {
        isAutoPay = autoPay;
        notifyPropertyChanged(BR.payStr);
        notifyPropertyChanged(BR.autoPay);
    }

    public ChapterContent getChapterContent() {
        return chapterContent;
    }

    @Bindable
    public boolean isAutoPay() {
        return isAutoPay;
    }

    /**
     * The callback called matches the type code passed to notificationChapter. TYPE_ADVANCE calls
     * none of them.
     */
    public interface OnChapterChangedListener {
        void onCurrentChapter(ChapterContent chapter);

        void onNextChapter(ChapterContent chapter);

        void onPreChapter(ChapterContent chapter);

        void onErrorChapter(ChapterContent chapter);
    }
}
