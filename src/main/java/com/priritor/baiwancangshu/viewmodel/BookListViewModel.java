/*
 * Loads a paged list of books from one of three server queries (a list by id, a filtered keyword
 * or category search, or an author's books) into one bindable list of HomeEight items. Setting
 * listId, authorName, key or ftypeId shows a wait dialog and requests page "1", which replaces the
 * list; nextPage appends later pages. Each response stores the returned Page, which nextPage uses
 * to decide whether more exists and which query to repeat. Search filters come from a Filtrate
 * fetched by searchData, whose checked entries supply the word, status and update-time parameters.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.AuthorBookList;
import com.priritor.baiwancangshu.bena.BookList;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.Filtrate;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.SearchList;
import com.priritor.baiwancangshu.bena.filtrate.StatusBean;
import com.priritor.baiwancangshu.bena.filtrate.UpdateTimeBean;
import com.priritor.baiwancangshu.bena.filtrate.WordBean;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class BookListViewModel extends BaseViewModel {
    /**
     * Shared result list for all three queries, exposed through getBookList and refreshed with
     * BR.bookList.
     */
    List<HomeEight> bookList = new ArrayList<>();
    String listId;
    /**
     * Paging state from the latest response; null until one arrives, so nextPage returns false
     * before then.
     */
    Page page;
    String ftypeId = "";
    String key = "";
    /**
     * Starts empty; while it stays empty, nextPage falls through to searchList.
     */
    String authorName = "";
    Filtrate filtrate;


    public BookListViewModel(BaseView activity) {
        super(activity);
    }

    @Override
    public void start() {

    }

    public void bookList(final String page) {
        Subscription subscription = ApiService.getInstance().bookList(listId,page, new AppSubscriber<BookList>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(BookList data) {
                view.hideWaitDialog();
                // Page "1" is a fresh query, so the list is replaced and the empty view is shown
                // or hidden; any other page is appended.
                if ("1".equals(page)) {
                    setBookList(data);
                } else {
                    addBookList(data);
                }
                BookListViewModel.this.page = data.getPage();
                notifyPropertyChanged(BR.bookList);
            }
        });
        addSubscription(subscription);
    }

    private void addBookList(BookList data) {
        for (ColumnListBean item : data.getList()) {
            bookList.add(new HomeEight(item));
        }
        notifyPropertyChanged(BR.bookList);
    }


    /**
     * Clears before adding so a new first page never mixes with earlier results; emptiness is
     * checked after the add, so a first page with no items shows the empty-state message.
     */
    private void setBookList(BookList data) {
        bookList.clear();
        addBookList(data);
        if (bookList.isEmpty()) {
            view.showEmpty("暂无书籍", null);
        } else {
            view.hideVaryView();
        }
    }

    public void searchData() {
        Subscription subscription = ApiService.getInstance().searchData( new AppSubscriber<Filtrate>() {
            @Override
            public void onNext(Filtrate data) {
                filtrate = data;
                // Preselects the first option of each filter group as the default for searchList;
                // an empty group is left alone and its parameter stays empty.
                if (!filtrate.getUpdateTime().isEmpty()) {
                    filtrate.getUpdateTime().get(0).setChecked(true);
                }
                if (!filtrate.getStatus().isEmpty()) {
                    filtrate.getStatus().get(0).setChecked(true);
                }
                if (!filtrate.getWord().isEmpty()) {
                    filtrate.getWord().get(0).setChecked(true);
                }
            }
        });
        addSubscription(subscription);
    }

    public void searchList(final String page) {
        String word = "";
        String status = "";
        String updateTime ="";
        // The loops do not break, so when several entries in a group are checked the last one
        // wins; with no Filtrate loaded, every filter is sent as an empty string.
        if (filtrate!=null) {
            for (WordBean item : filtrate.getWord()) {
                if (item.isChecked()) {
                    word = item.getWordId();
                }
            }
            for (StatusBean item : filtrate.getStatus()) {
                if (item.isChecked()) {
                    status = item.getStatusId();
                }
            }
            for (UpdateTimeBean item : filtrate.getUpdateTime()) {
                if (item.isChecked()) {
                    updateTime = item.getTimeId();
                }
            }
        }
        Subscription subscription = ApiService.getInstance().searchList(key, page, ftypeId, word, status, updateTime, new AppSubscriber<SearchList>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(SearchList data) {
                view.hideWaitDialog();
                BookListViewModel.this.page = data.getPage();
                if ("1".equals(page)) {
                    setBookList(data);
                } else {
                    addBookList(data);
                }
            }
        });
        addSubscription(subscription);
    }

    public void authorBookList(final String page) {
        Subscription subscription = ApiService.getInstance().authorBookList(authorName, page, new AppSubscriber<AuthorBookList>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(AuthorBookList data) {
                view.hideWaitDialog();
                BookListViewModel.this.page = data.getPage();
                if ("1".equals(page)) {
                    setBookList(data);
                } else {
                    addBookList(data);
                }
            }
        });
        addSubscription(subscription);
    }

    public void setBookList(SearchList data) {
        bookList.clear();
        addBookList(data);
        if (bookList.isEmpty()) {
            view.showEmpty("暂无书籍", null);
        } else {
            view.hideVaryView();
        }
    }

    public void addBookList(SearchList data) {
        // Search results are already HomeEight elements, so they are added directly without
        // wrapping.
        bookList.addAll(data.getColumnList());
        notifyPropertyChanged(BR.bookList);
    }

    public void setFtypeId(String ftypeId) {
        this.ftypeId = ftypeId;
        view.showWaitDialog();
        // searchList builds its filter parameters from whatever filtrate is set at the moment it
        // is called.
        searchData();
        searchList("1");
    }

    public void setKey(String key) {
        this.key = key;
        view.showWaitDialog();
        searchData();
        searchList("1");
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
        // Shows the wait dialog that the response or error callback hides, then loads page 1.
        view.showWaitDialog();
        bookList("1");
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        view.showWaitDialog();
        authorBookList("1");

    }

    @Bindable
    public List<HomeEight> getBookList() {
        return bookList;
    }

    public Filtrate getFiltrate() {
        return filtrate;
    }

    /**
     * Returns true when another page was requested. The query is chosen by which field is set:
     * listId first, then authorName, otherwise the search with the current key, ftypeId and
     * filters; a Page whose nextPage() gives 3 requests page "3".
     */
    public boolean nextPage() {
        if (page!=null&&page.isNextPage()) {
            String nextPage = page.nextPage() + "";
            if (!TextUtils.isEmpty(listId)) {
                bookList(nextPage);
            } else if (!TextUtils.isEmpty(authorName)) {
                authorBookList(nextPage);
            } else {
                searchList(nextPage);
            }
            return true;
        }
        return false;
    }

    public void setBookList(AuthorBookList data) {
        bookList.clear();
        addBookList(data);
        if (bookList.isEmpty()) {
            view.showEmpty("暂无书籍", null);
        } else {
            view.hideVaryView();
        }
    }

    /**
     * Author results arrive as ColumnListBean and are wrapped in HomeEight, as list-by-id results
     * are.
     */
    public void addBookList(AuthorBookList data) {
        for (ColumnListBean item : data.getList()) {
            bookList.add(new HomeEight(item));
        }
        notifyPropertyChanged(BR.bookList);
    }
}
