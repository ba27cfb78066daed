/*
 * Builds the bookshelf list by loading shelf entries stored in the local database and then merging
 * in the server's shelf, keeping the local entry when both share a bookId. Each entry then gets a
 * read time, progress and a newer-chapter tip from local records, and the list is sorted with the
 * most recently read first. The same list drives multi-selection and deletion, which removes books
 * locally at once and again when the server confirms. The server response also supplies the read
 * record, today's free book and the advert used as the recommendation.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.Book;
import com.priritor.baiwancangshu.bena.BookReadRecord;
import com.priritor.baiwancangshu.bena.Chapter;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.DelShelf;
import com.priritor.baiwancangshu.bena.NewestChapter;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.bena.ShelfsList;
import com.priritor.baiwancangshu.bena.SignInfo;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.SaveNewestChapterEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class BookShelfViewModel extends BaseViewModel {
    /**
     * Combined local and server entries; refilled in place by nativeShelf and setShelfsList,
     * replaced by reference in setList.
     */
    List<ShelfInfoBean> list = new ArrayList<>();
    String recommend = "";
    private ShelfInfoBean readRecod;
    private ShelfsList.TodayFreeBean todayFree;
    AdvertiseInfoBean recommendInfo;
    SignInfo signInfo;



    public BookShelfViewModel(BaseView activity) {
        super(activity);
    }

    @Override
    public void start() {

    }

    public void shelfsList() {
        // Fills the list from the database before the request, so local entries are present while
        // the server responds.
        nativeShelf();
        Subscription subscription = ApiService.getInstance().shelfList( new AppSubscriber<ShelfsList>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(ShelfsList data) {
                view.hideWaitDialog();
                setShelfsList(data);
                // prefetch chapter lists for the first six books only
                for (int i = 0; i < data.getShelfInfo().size()&&i<6; i++) {
                    ShelfInfoBean item = data.getShelfInfo().get(i);
                    netChapterList(item.getBookId());
                }
            }
        });
        addSubscription(subscription);
    }

    public void nativeShelf() {
        list.clear();
        list.addAll(DbUtil.getShelfList());
    }

    public void netChapterList(String bookId) {
        ApiService.getInstance().chapterList(bookId, new AppSubscriber<ChapterList>() {
            @Override
            public void onError(ApiException e) {
            super.onError(e);
            }

            @Override
            public void onNext(final ChapterList data) {
                new Thread() {
                    @Override
                    public void run() {
                        // Saving runs on a separate thread, off the thread that delivered the
                        // response.
                        DbUtil.saveChapterList(data);
                    }
                }.start();
            }
        });
    }


    public void delShelf(String[] bookIds) {
        // Builds a comma-joined id string while deleting each local copy, skipping empty ids; for
        // ["12", "", "34"] it becomes "12,34," and the trailing comma is cut below to give
        // "12,34".
        String strBookIds = "";
        for (String item : bookIds
                ) {
            if (!TextUtils.isEmpty(item)) {
                strBookIds += item + ",";
                delNativeShelf(item);
            }
        }
        // If every id was empty, nothing is sent and a no-selection message is shown.
        if (TextUtils.isEmpty(strBookIds)) {
            TUtils.show("未选择书籍");
        } else {
            strBookIds = strBookIds.substring(0, strBookIds.length() - 1);
            view.showWaitDialog();
            Subscription subscription = ApiService.getInstance().delShelf(strBookIds, new AppSubscriber<DelShelf>() {
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(DelShelf data) {
                    view.hideWaitDialog();
                    // Removes the ids the server returns; an id already removed locally simply
                    // finds no match.
                    for (String ids : data.getBookId().split(",")
                            ) {
                        for (ShelfInfoBean item : list
                                ) {
                            if (item.getBookId().equals(ids)) {
                                list.remove(item);
                                // Breaking right after remove leaves the for-each loop before it
                                // advances, so the removal does not raise a
                                // ConcurrentModificationException.
                                break;
                            }
                        }
                    }
                    notifyPropertyChanged(BR.list);
                    notifyPropertyChanged(BR.selectNumStr);
                    AppBus.getInstance().post(new AddToShelfEvent());
                }
            });
            addSubscription(subscription);
        }
    }

    public void delNativeShelf(String bookId) {
        // When the book has no local shelf record, the in-memory entry stays until the server
        // response removes it.
        ShelfInfoBean shelf = DbUtil.findShelf(bookId);
        if (shelf != null) {
            DbUtil.deleteShelf(shelf);
            for (ShelfInfoBean item : list
                    ) {
                if (item.getBookId().equals(shelf.getBookId())) {
                    list.remove(item);
                    break;
                }
            }
        }
    }

    private void setShelfsList(ShelfsList data) {
        // Restarts from the database copy so server entries merge onto a fresh local list, not
        // onto the previous merge.
        nativeShelf();
        if (data!=null) {
            for (ShelfInfoBean item1 : data.getShelfInfo()
                    ) {
                boolean add = true;
                // Linear duplicate check by bookId: a server entry is added only when no local
                // entry has that id.
                for (ShelfInfoBean item : list) {
                    if (item.getBookId().equals(item1.getBookId())) {
                        add = false;
                        break;
                    }
                }
                if (add) {
                    list.add(item1);
                }
            }
            readRecod = data.getReadRecod();
            todayFree = data.getTodayFree();
            recommend = data.getAdvertiseInfo().getAdvertiseTitle();
            recommendInfo = data.getAdvertiseInfo();
        }

        for (ShelfInfoBean item : list
                ) {
            BookReadRecord record = DbUtil.getBookReadRecord(item.getBookId());
            // The default read time is addTime taken as seconds and converted to milliseconds, so
            // "1500" gives 1500000; a local read record overrides it.
            item.setReadTime(Long.valueOf(item.getAddTime()) * 1000);
            if (record != null) {
                item.setProgress(record.getProgress());
                item.setReadTime(record.getTime());
            } else {
                if ("2".equals(item.getIsRead())) {
                    item.setProgressStr("未读");
                } else {
                    // Float division, so chapterId 30 of chapterNum 120 gives 0.25, and a
                    // chapterNum of 0 yields Infinity or NaN rather than an exception.
                    item.setProgress(Float.valueOf(item.getChapterId()) / Float.valueOf(item.getChapterNum()));
                }
            }
            upNewestTip(item);
        }
        // Descending readTime puts the most recently read or added book first; Collections.sort is
        // stable, so equal times keep their order.
        Collections.sort(list, new Comparator<ShelfInfoBean>() {
            @Override
            public int compare(ShelfInfoBean item1, ShelfInfoBean item2) {
                return item1.getReadTime() < item2.getReadTime() ? 1 : item1.getReadTime() == item2.getReadTime() ? 0 : -1;
            }
        });
        // notifyChange refreshes every bound property at once, including list and readRecod.
        notifyChange();
    }

    public void upNewestTip(ShelfInfoBean item) {
        Chapter newestChapter4Book = DbUtil.getNewestChapter4Book(item.getBookId());
        NewestChapter newestChapter = DbUtil.getNewestChapter(item.getBookId());
        if (newestChapter4Book != null) {
            int newNewestId = DataHelp.parseInt(newestChapter4Book.getChapterId());
            int newestId;
            if (newestChapter != null) {
                newestId = newestChapter.getChapterId();
            } else {
                newestId = newNewestId;
                DbUtil.saveNewestChapter(newestChapter4Book.getBookId(), DataHelp.parseInt(newestChapter4Book.getChapterId()));
                AppBus.getInstance().post(new SaveNewestChapterEvent(newestChapter4Book.getBookId()));

            }
            // A tip appears only when the stored chapters have moved past the marker: marker 40
            // and newest 45 gives a tip for chapter 45. If the book has no stored chapters, the
            // item's tip is left unchanged.
            if (newestId < newNewestId) {
                item.setNewestChapter("更新至" + newNewestId + "章");
            } else {
                item.setNewestChapter("");
            }
        }
    }

    @Bindable
    public List<ShelfInfoBean> getList() {
        return list;
    }

    @Bindable
    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public AdvertiseInfoBean getRecommendInfo() {
        return recommendInfo;
    }

    @Bindable
    public ShelfInfoBean getReadRecod() {
        // Prefers the most recently read local book, returning a new entry that carries only its
        // bookId and image path; the server's read record is used only when there is none.
        Book book = DbUtil.getLatelyReadBook();
        if (book != null) {
            ShelfInfoBean BookReadRecord = new ShelfInfoBean();
            BookReadRecord.setBookId(book.getBookId());
            BookReadRecord.setImgPath(book.getImgPath());
            return BookReadRecord;
        }
        return readRecod;
    }

    public ShelfsList.TodayFreeBean getTodayFree() {
        return todayFree;
    }

    public void setList(List<ShelfInfoBean> list) {
        this.list = list;
        notifyPropertyChanged(BR.list);
    }

    public void setReadRecod(ShelfInfoBean readRecod) {
        this.readRecod = readRecod;
    }

    @Bindable
    public String getSelectNumStr() {
        int num = 0;
        for (ShelfInfoBean item : list
                ) {
            if (item.isChecked()) {
                num++;
            }
        }
        return "已选" + num + "本";
    }

    public void selectAll() {
        // Toggles as a whole: if every entry is checked, all are unchecked, otherwise all are
        // checked; each item is notified so its own binding updates.
        boolean isSe = isSelectAll();
        for (ShelfInfoBean item : list
                ) {
            item.setChecked(!isSe);
            item.notifyChange();
        }
        notifyPropertyChanged(BR.selectNumStr);
    }

    public boolean isSelectAll() {
        // An empty list counts as all selected.
        boolean result = true;
        for (ShelfInfoBean item : list
                ) {
            if (!item.isChecked()) {
                result = false;
            }
        }
        return result;
    }

    public String[] getSelectBookId() {
        List<String> selectNum = new ArrayList<>();
        for (ShelfInfoBean item : list
                ) {
            if (item.isChecked()) {
                selectNum.add(item.getBookId());

            }
        }
        // Returns checked ids in list order, ready for delShelf; when nothing is checked the array
        // is empty and delShelf shows its no-selection message.
        return selectNum.toArray(new String[0]);
    }

    public SignInfo getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(SignInfo signInfo) {
        this.signInfo = signInfo;
    }

    @Bindable
    public int getSignIcon() {
        // The signed icon is used only when signInfo is present and reports signed.
        if (signInfo!=null&&signInfo.isSign()){
            return R.mipmap.ic_sign_in;
        }else {
            return R.mipmap.ic_sign;
        }
    }
}
