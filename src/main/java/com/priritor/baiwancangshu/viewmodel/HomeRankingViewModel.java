/*
 * Drives a ranking screen of tabs, where each tab holds its own book list and page state. start
 * fetches the tabs, and on the first non-empty result the first tab is checked and its page "1" is
 * requested. Tapping a tab unchecks all tabs, checks the tapped one, fetches its books only if it
 * has none yet, and reports the click through UmengUtils. getList exposes the checked tab's books,
 * and nextPage requests the following page for that tab, so a tab that was already loaded shows
 * its stored items without a new request.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.BookList;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class HomeRankingViewModel extends BaseViewModel implements View.OnClickListener {
    List list = new ArrayList<>();
    List<ColumnInfoBean> rankingTabList = new ArrayList<>();
    int position=0;

    public HomeRankingViewModel(BaseView view) {
        super(view);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_ranking_tab:
                // Every tab is unchecked first so that getList, which returns the first checked
                // tab, finds only the new one.
                for (int i = 0; i < rankingTabList.size(); i++) {
                    rankingTabList.get(i).setChecked(false);
                    rankingTabList.get(i).notifyChange();
                }
                // The button's tag must hold the ColumnInfoBean of the tab it represents.
                ColumnInfoBean item = (ColumnInfoBean) v.getTag();
                tabCheck(item);
                UmengUtils.rankingOnClick(v.getContext(),item.getListName());
                break;
        }
    }

    public void tabCheck(ColumnInfoBean item) {
        item.setChecked(true);
        item.notifyChange();
        // Only an empty tab triggers a request; a tab that was loaded before keeps its stored
        // entries.
        if (item.getColumnList().isEmpty()) bookList(item, "1");
        notifyPropertyChanged(BR.list);
    }

    @Override
    public void start() {
        getData();
    }

    public void getData() {
        Subscription subscription = ApiService.getInstance().rank(new AppSubscriber<List<ColumnInfoBean>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(List<ColumnInfoBean> rankingTab) {
                setRankingTabData(rankingTab);
                view.hideWaitDialog();
            }
        });
        addSubscription(subscription);
    }


    public void bookList(ColumnInfoBean columnInfoBean, String pageStr) {
        Subscription subscription = ApiService.getInstance().bookList(columnInfoBean.getListId(), pageStr, new AppSubscriber<BookList>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(BookList bookList) {
                view.hideWaitDialog();
                // Page "1" replaces the tab's entries, and any other page, such as "2", appends to
                // them.
                if ("1".equals(pageStr)) {
                    columnInfoBean.getColumnList().clear();
                    columnInfoBean.getColumnList().addAll(bookList.getList());
                } else {
                    columnInfoBean.getColumnList().addAll(bookList.getList());
                }
                // The page is stored so nextPage can tell whether more results exist.
                columnInfoBean.setPage(bookList.getPage());
                notifyPropertyChanged(BR.list);
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public List<ColumnInfoBean> getRankingTabList() {
        return rankingTabList;
    }

    public void setRankingTabData(List<ColumnInfoBean> rankingTabData) {
        if(rankingTabData!=null){
            // A tab is selected automatically only when no tabs were held before, and it is
            // checked on the new data so getList finds it once the list is replaced.
            if(rankingTabList.isEmpty()&&rankingTabData.size()>0)tabCheck(rankingTabData.get(0));
            this.rankingTabList=rankingTabData;
            notifyPropertyChanged(BR.rankingTabList);
        }
    }

    @Bindable
    public List getList() {
        // Returns null when no tab is checked, for example before the tabs arrive.
        for (ColumnInfoBean columnInfoBean : rankingTabList) {
            if(columnInfoBean.isChecked())return columnInfoBean.getColumnList();
        }
        return null;
    }

    /**
     * Returns true only when a request was started; it returns false when no tab is checked, the
     * tab has no page yet, or the page reports no next page.
     */
    public boolean nextPage() {
        for (ColumnInfoBean columnInfoBean : rankingTabList) {
            if(columnInfoBean.isChecked()){
               Page page = columnInfoBean.getPage();
                if(page!=null && page.isNextPage()) {
                    bookList(columnInfoBean,page.nextPage()+"");
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
