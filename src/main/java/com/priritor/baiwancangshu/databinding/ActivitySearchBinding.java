/*
 * Drives the search screen from a SearchViewModel and three plain variables: two buttons, a search
 * field, a label area holding hot and history WordWrapViews, and a results RecyclerView. Each
 * input owns one bit of mDirtyFlags: 0x1 viewModel, 0x2 onClick, 0x4 adapter, 0x8 layoutManager,
 * 0x10 list, 0x20 hotList, 0x40 historyList, 0x80 key, and 0x100 marks a full invalidation.
 * Setters and change callbacks only set bits. executeBindings reads just the dirtied values and
 * applies them. The trimmed key decides whether the label area or the results list is shown. There
 * is no included layout, so no child binding has to be invalidated or executed.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.HotSearch;
import com.priritor.baiwancangshu.bena.search.SearchMatchInfoBean;
import com.priritor.baiwancangshu.viewmodel.SearchViewModel;
import com.priritor.baiwancangshu.widget.WordWrapView;
import java.util.List;

public class ActivitySearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only the search field is located by id, into slot 7; slots 0 to 6
        // come from view tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 7);
    }

    public final TextView btClear;
    public final TextView btNext;
    public final EditText etSearch;
    public final LinearLayout layoutLabel;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final WordWrapView wwvHistory;
    public final WordWrapView wwvHot;
    private SearchViewModel mViewModel;
    private OnClickListener mOnClick;
    private Adapter mAdapter;
    private LayoutManager mLayoutManager;
    /**
     * Reset to 0x100 by the constructor's invalidateAll. Every mask below contains 0x100, so the
     * first pass fills every view.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Eight slots, indexed exactly as the constructor reads them below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btClear = (TextView) bindings[4];
        this.btClear.setTag(null);
        this.btNext = (TextView) bindings[1];
        this.btNext.setTag(null);
        // The search field keeps its tag because it was found by id, not by tag.
        this.etSearch = (EditText) bindings[7];
        this.layoutLabel = (LinearLayout) bindings[2];
        this.layoutLabel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.wwvHistory = (WordWrapView) bindings[5];
        this.wwvHistory.setTag(null);
        this.wwvHot = (WordWrapView) bindings[3];
        this.wwvHot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Unlike the title-bar screens, nothing else needs invalidating here, so only this
            // binding's flags are reset.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, pending work means only a nonzero flag word.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((SearchViewModel) variable);
                break;
            case BR.onClick:
                setOnClick((OnClickListener) variable);
                break;
            case BR.adapter:
                setAdapter((Adapter) variable);
                break;
            case BR.layoutManager:
                setLayoutManager((LayoutManager) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SearchViewModel ViewModel) {
        // Registers the new view model in local field 0 and drops the old one, so only the current
        // model's property changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setAdapter(Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    public LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is registered; every other local id returns false.
                return onChangeViewModel((SearchViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SearchViewModel ViewModel, int fieldId) {
        // Each observed property sets its own bit, so, for example, a hotList change redraws only
        // the hot labels. BR._all sets 0x1, which every view model mask includes.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.list: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.hotList: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.historyList: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.key: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically. Bits set by a change during this pass
        // survive to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        OnClickListener onClick = mOnClick;
        Adapter adapter = mAdapter;
        LayoutManager layoutManager = mLayoutManager;
        List<SearchMatchInfoBean> viewModelList = null;
        List<HotSearch.ListBean> viewModelHotList = null;
        List<String> viewModelHistoryList = null;
        // Defaults show the label area and hide the results. They are applied only when 0x181 is
        // dirty; with a null view model they stay as they are.
        int layoutLabelVisibility = View.VISIBLE;
        int recyclerViewVisibility = View.GONE;
        // Masks pair a property bit with 0x100 and 0x1: 0x111 list, 0x121 hotList, 0x141
        // historyList, 0x181 key. Each value is re-read when its property changed, on a full
        // invalidation or with a new view model.
        if ((dirtyFlags & 0x111L) != 0 && viewModel != null) {
            viewModelList = viewModel.getList();
        }
        if ((dirtyFlags & 0x121L) != 0 && viewModel != null) {
            viewModelHotList = viewModel.getHotList();
        }
        if ((dirtyFlags & 0x141L) != 0 && viewModel != null) {
            viewModelHistoryList = viewModel.getHistoryList();
        }
        if ((dirtyFlags & 0x181L) != 0 && viewModel != null) {
            // The key is trimmed before the emptiness test. "  " counts as empty and shows the
            // labels, while "abc" hides the labels and shows the results.
            boolean viewModelKeyEmpty = TextUtils.isEmpty(viewModel.getKey().trim());
            layoutLabelVisibility = viewModelKeyEmpty ? View.VISIBLE : View.GONE;
            recyclerViewVisibility = viewModelKeyEmpty ? View.GONE : View.VISIBLE;
        }
        // 0x102 is a full invalidation or a new listener. Both buttons share one listener, so it
        // must tell them apart by the view it receives.
        if ((dirtyFlags & 0x102L) != 0) {
            this.btClear.setOnClickListener(onClick);
            this.btNext.setOnClickListener(onClick);
        }
        // 0x104 re-applies the adapter and 0x108 the layout manager. Each is independent of the
        // list data.
        if ((dirtyFlags & 0x104L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Results go through the base library's BindingAdapters, while hot and history labels go
        // through the app's own class of the same simple name, which is why both are fully
        // qualified.
        if ((dirtyFlags & 0x111L) != 0) {
            com.talratra.baselib.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        // A null view model passes null lists to these adapters as well, because the fetch above
        // is skipped.
        if ((dirtyFlags & 0x121L) != 0) {
            com.priritor.baiwancangshu.utlis.BindingAdapters.setHotLabelsViews(this.wwvHot, viewModelHotList);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            com.priritor.baiwancangshu.utlis.BindingAdapters.setViews(this.wwvHistory, viewModelHistoryList);
        }
        // Both visibilities are set in the same branch from the same test, so after the pass
        // exactly one of the label area and the results list is visible.
        if ((dirtyFlags & 0x181L) != 0) {
            this.layoutLabel.setVisibility(layoutLabelVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    public static ActivitySearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; any other tag, or none, throws.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
