/*
 * Search screen that feeds each keystroke to the view model for live suggestions, shows hot and
 * history labels, and routes every tap through one onClick. Submitting from the keyboard, tapping
 * a label or tapping a keyword suggestion goes through searchKey, while other suggestion types
 * open a list or detail screen directly. History is reloaded in onResume and after clearing.
 */
package com.priritor.baiwancangshu.ui.showbook;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.search.AutorInfoBean;
import com.priritor.baiwancangshu.bena.search.BookInfoBean;
import com.priritor.baiwancangshu.bena.search.MoreInfoBean;
import com.priritor.baiwancangshu.bena.search.SearchMatchInfoBean;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.databinding.ActivitySearchBinding;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.SearchViewModel;

/**
 * 搜索页：热门搜索、搜索历史、输入联想
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel>
        implements View.OnClickListener, BaseViewAdapter.Presenter {

    /**
     * Match-list adapter whose rows use item_search_record; the activity is set as its presenter.
     */
    SingleTypeAdapter<SearchMatchInfoBean> adapter;

    @Override
    public SearchViewModel newViewModel() {
        return new SearchViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        adapter = new SingleTypeAdapter<>(context, R.layout.item_search_record);
        adapter.setPresenter(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        // Hot and history labels arrive as child views, so the click listener is attached to each
        // child's tv_lable as it is added rather than once up front; every child is expected to
        // contain that id.
        ViewGroup.OnHierarchyChangeListener labelListener = new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                child.findViewById(R.id.tv_lable).setOnClickListener(SearchActivity.this);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        };
        dataBinding.wwvHot.setOnHierarchyChangeListener(labelListener);
        dataBinding.wwvHistory.setOnHierarchyChangeListener(labelListener);
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including the setText done after a label tap, so each
                // change replaces the key and requests a fresh match list.
                viewModel.setKey(s.toString());
                viewModel.searchMatch();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is consumed; other actions return false so the editor
                // keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKey(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the history labels each time the screen comes back to the
        // front.
        viewModel.initSearchHistory();
    }

    /**
     * Whitespace-only input is ignored; otherwise the trimmed text is logged and opened as a
     * keyword book list, e.g. "  abc " searches "abc".
     */
    private void searchKey(String key) {
        if (!TextUtils.isEmpty(key.trim())) {
            UmengUtils.searchKeyOnClick(context);
            AppUtils.gotoBookListActivity(context, new MoreInfoBean(key.trim()));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                UmengUtils.searchCloseOnClick(context);
                finish();
                break;
            case R.id.bt_clear:
                // History is deleted from the database first, then reloaded so the labels
                // disappear.
                DbUtil.deleteSearchHistory();
                viewModel.initSearchHistory();
                break;
            case R.id.tv_lable:
                // Filling the box with the label and moving the cursor to its end also fires
                // onTextChanged; the label is then searched like typed input.
                String label = ((TextView) v).getText().toString();
                dataBinding.etSearch.setText(label);
                dataBinding.etSearch.setSelection(label.length());
                searchKey(label);
                break;
            case R.id.bt_search_record:
                // The record's tag holds its bean, and its type decides the target: keywords go
                // through searchKey, categories and authors open a filtered book list, books open
                // their details; any other tag does nothing.
                Object item = v.getTag();
                if (item instanceof MoreInfoBean) {
                    searchKey(((MoreInfoBean) item).getName());
                } else if (item instanceof TypeInfoBean) {
                    UmengUtils.searchClassifyOnClick(context);
                    AppUtils.gotoBookListActivity(context, (TypeInfoBean) item);
                } else if (item instanceof AutorInfoBean) {
                    UmengUtils.searchAuthorOnClick(context);
                    AppUtils.gotoBookListActivity(context, (AutorInfoBean) item);
                } else if (item instanceof BookInfoBean) {
                    UmengUtils.searchBookOnClick(context);
                    AppUtils.gotoBookDetailsActivity(context, ((BookInfoBean) item).getBookId());
                }
                break;
        }
    }
}
