/*
 * Shows a paged list of books whose query comes from the launching intent's extras. The
 * "activity_type" extra picks one of four sources (a recommended column, a first-level type, a
 * search keyword or an author), and each source sets the title and one query field on the view
 * model. Pulling for more asks the view model for the next page. The list's loading flag is
 * cleared when the wait dialog hides or when no page is left. Clicks open the filter window or a
 * book's details, and a posted TypeSearchEvent reruns the search from page "1".
 */
package com.priritor.baiwancangshu.ui.showbook;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.SearchHistory;
import com.priritor.baiwancangshu.bena.search.AutorInfoBean;
import com.priritor.baiwancangshu.bena.search.MoreInfoBean;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.databinding.ActivityBookListBinding;
import com.priritor.baiwancangshu.event.TypeSearchEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.FiltrateWindow;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.BookListViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;
import com.squareup.otto.Subscribe;

public class BookListActivity extends BaseActivity<ActivityBookListBinding, BookListViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter, PullRecyclerView.OnPullListener {
    /**
     * Values of the "activity_type" extra. An absent extra reads as 0, which matches no case, so
     * no title or query field is set.
     */
    public final static int TYPE_RECOMMEND = 1;
    public final static int TYPE_CLASSIFY = 2;
    public final static int TYPE_ACCURATE = 3;
    public final static int TYPE_AUTHOR = 4;

    SingleTypeAdapter adapter;

    @Override
    public BookListViewModel newViewModel() {
        return new BookListViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_list;
    }

    @Override
    protected void initView() {
        dataBinding.setViewModel(viewModel);
        // Every row uses the single item_home_book_mid layout and is bound to this activity as
        // presenter.
        adapter = new SingleTypeAdapter<>(context, R.layout.item_home_book_mid);
        adapter.setPresenter(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setOnClick(this);
        Bundle bundle = getIntent().getExtras();
        // For example, activity_type 3 reads a MoreInfoBean under "type_info", titles the screen
        // with its name, sets its key as the query and saves that key to search history.
        switch (bundle.getInt("activity_type", 0)) {
            case TYPE_RECOMMEND:
                // Only the recommend type reads its bean under "book_data"; the other three read
                // theirs under "type_info".
                ColumnInfoBean columnInfoBean = (ColumnInfoBean) bundle.getSerializable("book_data");
                setTitleTv(columnInfoBean.getListName());
                // The filter button stays visible only for the classify and keyword types; it is
                // hidden here and for authors.
                dataBinding.btFiltrate.setVisibility(View.GONE);
                viewModel.setListId(columnInfoBean.getListId());
                break;
            case TYPE_CLASSIFY:
                TypeInfoBean typeInfoBean = (TypeInfoBean) bundle.getSerializable("type_info");
                setTitleTv(typeInfoBean.getFirstTypeFullName());
                viewModel.setFtypeId(typeInfoBean.getFtypeId());
                break;
            case TYPE_ACCURATE:
                MoreInfoBean moreInfoBean = (MoreInfoBean) bundle.getSerializable("type_info");
                setTitleTv(moreInfoBean.getName());
                viewModel.setKey(moreInfoBean.getKey());
                // Only the keyword path records a search history entry.
                DbUtil.addSearchHistory(new SearchHistory(moreInfoBean.getKey()));
                break;
            case TYPE_AUTHOR:
                AutorInfoBean autorInfoBean = (AutorInfoBean) bundle.getSerializable("type_info");
                setTitleTv(autorInfoBean.getAuthorName());
                dataBinding.btFiltrate.setVisibility(View.GONE);
                viewModel.setAuthorName(autorInfoBean.getAuthorName());
                break;
        }
        dataBinding.recyclerView.setOnPullListener(this);
    }

    @Override
    public void onLoad() {
        // When nextPage() returns false, the end view is shown and loading is reset here.
        // Otherwise the flag is cleared only when hideWaitDialog runs.
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
            dataBinding.recyclerView.setLoading(false);
        }
    }


    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Resets the list's loading flag together with every hiding of the wait dialog.
        dataBinding.recyclerView.setLoading(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_filtrate:
                UmengUtils.screenOnClick(context);
                // The filter window is anchored on barLayout and given the view model's filter
                // state.
                FiltrateWindow.show(context, barLayout).setViewModel(viewModel.getFiltrate());
                break;
            case R.id.layout_book:
                // The row's tag is expected to hold the book id as a String; any other type makes
                // this cast throw.
                String bookId = (String) v.getTag();
                AppUtils.gotoBookDetailsActivity(context, bookId);
                break;
        }
    }

    @Override
    protected View getTargetView() {
        return dataBinding.recyclerView;
    }

    /**
     * Otto calls this for each posted TypeSearchEvent once the activity is registered with the
     * bus. The event's contents are ignored, and the search restarts at page "1".
     */
    @Subscribe
    public void searchList(TypeSearchEvent event){
        viewModel.searchList("1");
    }
}
