/*
 * Backs a search screen with three bound lists: hot searches, local search history, and live match
 * suggestions for the typed `key`. `start` loads the hot list from the server, and
 * `initSearchHistory` rebuilds the history from the local database. `searchMatch` reads the
 * current `key`, shows a "more" entry right away and adds the server's matches when they arrive.
 * Responses that come back after the key has changed are discarded.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.HotSearch;
import com.priritor.baiwancangshu.bena.SearchHistory;
import com.priritor.baiwancangshu.bena.SearchMatch;
import com.priritor.baiwancangshu.bena.search.MoreInfoBean;
import com.priritor.baiwancangshu.bena.search.SearchMatchInfoBean;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class SearchViewModel extends BaseViewModel {


    /**
     * Starts empty rather than null, because `searchMatch` calls trim on it without a null check.
     */
    String key = "";

    List<SearchMatchInfoBean> list = new ArrayList<>();
    List<HotSearch.ListBean> hotList = new ArrayList<>();
    List<String> historyList = new ArrayList<>();

    public SearchViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        hotSearch();
    }

    /**
     * Keeps only each history record's key text, in the order the database returns them.
     */
    public void initSearchHistory() {
        historyList.clear();
        for (SearchHistory searchHistory : DbUtil.getSearchHistory()) {
            historyList.add(searchHistory.getKey());
        }
        notifyPropertyChanged(BR.historyList);
    }

    public void searchMatch() {
        // Clearing first means a blank key leaves an empty list, and any new key drops the old
        // suggestions.
        list.clear();
        // Trimmed so surrounding spaces do not count: "  abc " is searched as "abc", and "   "
        // counts as empty.
        final String keySear = key.trim();
        if (TextUtils.isEmpty(keySear)) {
            notifyPropertyChanged(BR.list);
        } else {
            // The `MoreInfoBean` for the key is always the first row, shown before the request
            // finishes.
            list.add(new MoreInfoBean(keySear));
            notifyPropertyChanged(BR.list);
            Subscription subscription = ApiService.getInstance().searchMatch(keySear, new AppSubscriber<SearchMatch>() {
                @Override
                public void onNext(SearchMatch data) {
                    // ignore results for a key that has changed since the request was sent
                    if (keySear.equals(key.trim())) {
                        // Groups are appended in a fixed order (type, then author, then book), and
                        // a group that is null is skipped.
                        if (data.getTypeInfo() != null)
                            list.addAll(data.getTypeInfo());
                        if (data.getAutorInfo() != null)
                            list.addAll(data.getAutorInfo());
                        if (data.getBookInfo() != null)
                            list.addAll(data.getBookInfo());
                        // Every row, including the leading one, is stamped with the key it was
                        // searched under.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i) instanceof SearchMatchInfoBean) {
                                list.get(i).setKey(keySear);
                            }
                        }
                        notifyPropertyChanged(BR.list);
                    }
                }
            });
            addSubscription(subscription);
        }
    }

    public void hotSearch() {
        Subscription subscription = ApiService.getInstance().hotSearch(new AppSubscriber<HotSearch>() {
            @Override
            public void onNext(HotSearch data) {
                hotList.clear();
                hotList.addAll(data.getList());
                notifyPropertyChanged(BR.hotList);
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public List<SearchMatchInfoBean> getList() {
        return list;
    }

    @Bindable
    public List<HotSearch.ListBean> getHotList() {
        return hotList;
    }

    @Bindable
    public List<String> getHistoryList() {
        return historyList;
    }

    @Bindable
    public String getKey() {
        return key;
    }

    /**
     * Notifies the binding but does not search; `searchMatch` has to be called separately.
     */
    public void setKey(String key) {
        this.key = key;
        notifyPropertyChanged(BR.key);
    }
}
