/*
 * Drives a paged reading-history list. start shows a wait dialog and loads page "1", and nextPage
 * loads the later pages. Each response either replaces or extends bookList and stores the returned
 * Page. The same list backs selection: each History carries a checked flag that getSelectHistory,
 * getNumStr, selectAll and isSelectAll read. The bulk shelf and delete requests join the chosen
 * ids with commas. Every request's Subscription goes through addSubscription, and calls that show
 * the wait dialog hide it again in both onNext and onError.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.AddToShelf;
import com.priritor.baiwancangshu.bena.DelReadRecord;
import com.priritor.baiwancangshu.bena.History;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.ReadRecord;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.DelReadRecordEvent;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class HistoryViewModel extends BaseViewModel {

    /**
     * 书籍列表
     */
    List<History> bookList=new ArrayList<>();
    /**
     * 分页
     */
    Page page;

    public HistoryViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        view.showWaitDialog();
        // Page numbers travel as strings, and "1" is the value readRecord treats as a fresh load
        // that replaces the list.
        readRecord("1");
    }


    public void readRecord(final String page){
        Subscription subscription = ApiService.getInstance().readRecord(page, new AppSubscriber<ReadRecord>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(ReadRecord data) {

                // Page "1" goes through setBookList, which also switches the empty view; any other
                // page is appended with no empty check.
                if("1".equals(page)){
                    setBookList(data.getList());
                }else {
                    addBookList(data.getList());
                }
                // The stored Page is what nextPage consults later; while it is null no further
                // page is requested.
                HistoryViewModel.this.page=data.getPage();

                view.hideWaitDialog();
                notifyPropertyChanged(BR.bookList);
            }
        });

        addSubscription(subscription);
    }

    /**
     * Single-book add shows no wait dialog. On a "1" result the item is marked shelved, an
     * AddToShelfEvent is broadcast and the History refreshes its own bindings.
     */
    public void addToShelf(final History history){
        Subscription subscription = ApiService.getInstance().addToShelf(history.getBookId(), new AppSubscriber<AddToShelf>() {
            @Override
            public void onNext(AddToShelf data) {
                if("1".equals(data.getAddShelf())){
                    TUtils.show("加入书架成功");
                    //刷新
                    history.setIsShelf("1");
                    AppBus.getInstance().post(new AddToShelfEvent());
                    history.notifyChange();
                }else {
                    TUtils.show("加入书架失败");
                }
            }
        });
        addSubscription(subscription);
    }

    /**添加批量加入书架*/
    public void addToShelf(final List<History> historys){
        // Builds a comma-separated string of book ids for books not yet on the shelf, e.g. ids 7
        // and 9 give "7,9," before the trailing comma is cut off.
        String id="";
        for (History temp:historys) {
            if ( !temp.isHaveSheif()){
                id+=temp.getBookId()+",";
            }
        }

        // The string is empty when every passed book is already shelved or the list is empty, so
        // no request is sent.
        if (TextUtils.isEmpty(id)){
            TUtils.show("无尚未添加书架书籍");
            return;
        }
        id=id.substring(0,id.length()-1);

        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().addToShelf(id, new AppSubscriber<AddToShelf>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(AddToShelf data) {
                view.hideWaitDialog();
                if("1".equals(data.getAddShelf())){
                    TUtils.show("加入书架成功");
                    //刷新
                    for (History temp:historys) {
                        temp.setIsShelf("1");
                        temp.notifyChange();
                    }
                    AppBus.getInstance().post(new AddToShelfEvent());
                }else {
                    TUtils.show("加入书架失败");
                }
            }
        });
        addSubscription(subscription);
    }

    public void delReadRecord(final List<History> selectHistory){
        // Record ids, not book ids, are joined here; an empty selection leaves the string empty
        // and returns early.
        String id="";
        for (History temp:selectHistory) {
             id+=temp.getRecordId()+",";
        }

        if (TextUtils.isEmpty(id)){
            TUtils.show("未选择书籍");
            return;
        }
        id=id.substring(0,id.length()-1);

        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().delReadRecord(id, new AppSubscriber<DelReadRecord>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(DelReadRecord data) {
                view.hideWaitDialog();

                // Removal follows the ids the server returns rather than the local selection, so
                // only records named in the response leave bookList.
                String[] split = data.getRecordId().split(",");
                for (String temp:split    ) {

                    for (History history:bookList ) {
                        if (history.getRecordId().equals(temp)){
                            // Breaking right after remove stops the for-each over the list it just
                            // changed, and removes at most one entry per returned id.
                            bookList.remove(history);
                            break;
                        }
                    }
                }
                AppBus.getInstance().post(new DelReadRecordEvent());
                // numStr is refreshed as well, since the removed items may have been checked.
                notifyPropertyChanged(BR.numStr);
                notifyPropertyChanged(BR.bookList);
            }
        });
        addSubscription(subscription);

    }

    public List<History> getSelectHistory() {
        List<History> result=new ArrayList<>();
        for (History temp:bookList) {
            if (temp.isChecked()){
                result.add(temp);
            }
        }

        return result;
    }

    /**
     * Clears and refills the list, then shows the empty view if the response held no records,
     * otherwise hides the placeholder view.
     */
    public void setBookList(List<History> histories) {
        bookList.clear();

        addBookList(histories);

        if (bookList.isEmpty()){
            view.showEmpty("暂无浏览记录",null);
        }else {
            view.hideVaryView();
        }
    }

    public void addBookList(List<History> histories) {
        this.bookList.addAll(histories);
    }

    @Bindable
    public List<History> getBookList() {
        return bookList;
    }


    /**
     * 存在下一页时加载下一页，返回是否存在下一页
     */
    public boolean nextPage(){
        boolean result=false;
        // Requests page.nextPage() as a string; true only means a request was started, not that it
        // succeeded.
        if (page!=null&&page.isNextPage()){
            String nextPageStr = page.nextPage()+"";
            readRecord(nextPageStr);
            result=true;
        }
        return result;
    }

    @Bindable
    public String getNumStr() {
        int number=0;
        for (History temp:bookList) {
          if (temp.isChecked()){
              number++;
          }
        }

        // Counts checked items on each call, e.g. 2 checked out of 5 puts 2 in the label.
        return "已选中"+number+"本书";
    }

    public void selectAll() {
        // Acts as a group toggle: if all items are already checked each one is unchecked,
        // otherwise each one becomes checked.
        boolean selectAll = isSelectAll();
        for (History temp:bookList) {
            temp.setChecked(!selectAll);
            temp.notifyChange();
        }
        notifyPropertyChanged(BR.numStr);
    }

    public boolean isSelectAll() {
        boolean result=false;

        // result turns true when any item is unchecked or the list is empty, and its negation is
        // returned. So an empty list reports false, and a list of one checked and one unchecked
        // item also returns false.
        for (History temp:bookList) {
            if (temp.isChecked()==false){
                result=true;
                break;
            }
        }
        if (bookList.isEmpty()){
            result=true;
        }
        return !result;
    }
}
