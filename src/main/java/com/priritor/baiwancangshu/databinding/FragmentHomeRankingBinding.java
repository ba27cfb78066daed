/*
 * Binds the ranking fragment layout, made of two linear layouts and a pull recycler view, to four
 * variables: a layout manager, an adapter, a view model and a list. Setters and view-model field
 * notifications set bits in one shared dirty mask under the object's lock and then request a
 * rebind. executeBindings later takes and clears that mask in one step, and pushes only the
 * affected values into the views. The static inflate and bind methods build the binding from the
 * layout resource, and bind rejects a root view whose tag does not match.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.HomeRankingViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;

import java.util.List;

public class FragmentHomeRankingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final PullRecyclerView recyclerView;
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    // variables
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private HomeRankingViewModel mViewModel;
    private List mList;
    /**
     * Dirty bits: 0x1 view model, 0x2 layout manager, 0x8 adapter, 0x10 the view model's ranking
     * tab list, 0x20 the view model's list, 0x40 everything. The mask starts as all ones until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeRankingBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves one observed-object slot, which setViewModel uses as slot 0.
        super(bindingComponent,
              root,
              1);
        // Collects three views from the inflated tree, which are read below as indices 0 to 2. No
        // included layouts or id-only views are passed.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies every value, even
        // nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here, because 0x40 alone matches every mask
            // tested in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Returns false for ids that this layout does not declare, so callers can tell the
        // variable was ignored.
        switch (variableId) {
            case BR.layoutManager:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            case BR.adapter:
                setAdapter((RecyclerView.Adapter) variable);
                break;
            case BR.viewModel:
                setViewModel((HomeRankingViewModel) variable);
                break;
            case BR.list:
                setList((List) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Only stores the value. No dirty bit or rebind follows, and executeBindings reads its list
     * from the view model instead of this field.
     */
    public void setList(List list) {

        this.mList = list;
    }

    public List getList() {
        return mList;
    }

    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setViewModel(HomeRankingViewModel ViewModel) {
        // Moves the slot 0 observer onto the new view model so that its field changes reach
        // onFieldChange. Passing null drops the observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public HomeRankingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HomeRankingViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the library that a rebind is needed, while unknown field ids return
     * false and leave the mask unchanged. A whole-object change sets the same bit as replacing the
     * view model, so both lists are re-read.
     */
    private boolean onChangeViewModel(HomeRankingViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.list: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.rankingTabList: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the mask in one locked step means changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        List<ColumnInfoBean> viewModelRankingTabList = null;
        RecyclerView.Adapter adapter = mAdapter;
        HomeRankingViewModel viewModel = mViewModel;
        List mListGetList = null;

        // 0x71 covers every bit that needs a read from the view model. A null view model leaves
        // both lists null, and those nulls are still pushed to the views.
        if ((dirtyFlags & 0x71L) != 0) {


            if (((dirtyFlags & 0x61L) != 0)) {
                	if (viewModel != null) {
					mListGetList = viewModel.getList();
				}
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                	if (viewModel != null) {
					// read viewModel.rankingTabList
					viewModelRankingTabList = viewModel.getRankingTabList();
				}
            }
        }
        // Example: a rankingTabList notification sets 0x10, so 0x71 and 0x51 match but 0x61, 0x48
        // and 0x42 do not, and only the tab row is rebuilt.
        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdapters.setRankingTab(this.mboundView1, viewModelRankingTabList, viewModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The data comes from viewModel.getList(), not from the mList field.
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, mListGetList);
        }
    }

    public static FragmentHomeRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout resource and creates its binding through the given
        // component.
        return DataBindingUtil.<FragmentHomeRankingBinding>inflate(inflater, R.layout.fragment_home_ranking, root, attachToRoot, bindingComponent);
    }

    public static FragmentHomeRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeRankingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag-checked bind.
        return bind(inflater.inflate(R.layout.fragment_home_ranking, null, false), bindingComponent);
    }

    public static FragmentHomeRankingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeRankingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag. Any other tag, or no tag at all, throws.
        if (!"layout/fragment_home_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeRankingBinding(bindingComponent, view);
    }
}
