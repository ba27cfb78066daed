/*
 * Binds the filter dialog layout to a Filtrate object and feeds three of its lists to three
 * RecyclerViews through BindingAdapters.setSingleTypeAdapterData. setViewModel and invalidateAll
 * set dirty bits and schedule executeBindings, which reads the lists and hands them over. The
 * Filtrate is not registered for change events. Changes inside it reach the views only after
 * setViewModel or invalidateAll runs again.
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
import com.priritor.baiwancangshu.bena.Filtrate;
import com.priritor.baiwancangshu.bena.filtrate.StatusBean;
import com.priritor.baiwancangshu.bena.filtrate.UpdateTimeBean;
import com.priritor.baiwancangshu.bena.filtrate.WordBean;
import com.talratra.baselib.utlis.BindingAdapters;
import java.util.List;

public class DialogFiltrateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes or id lookups; all four views are found by binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final RecyclerView filtrateSize;
    public final RecyclerView filtrateStatus;
    public final RecyclerView filtrateTime;
    private final LinearLayout mboundView0;
    private Filtrate mViewModel;
    private long mDirtyFlags = -1L;

    public DialogFiltrateBinding(DataBindingComponent bindingComponent, View root) {
        // No observed-field slots, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, and slots 1 to 3 are the size, status and time lists, each with its
        // tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.filtrateSize = (RecyclerView) bindings[1];
        this.filtrateSize.setTag(null);
        this.filtrateStatus = (RecyclerView) bindings[2];
        this.filtrateStatus.setTag(null);
        this.filtrateTime = (RecyclerView) bindings[3];
        this.filtrateTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the invalidate-all bit 0x2; the next pass then refills
            // all three lists.
            mDirtyFlags = 0x2L;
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
        // Returns false for ids other than BR.viewModel; a value that is not a Filtrate throws
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((Filtrate) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(Filtrate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs in bit 0x1, keeping any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public Filtrate getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a later setViewModel is handled by a fresh
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Filtrate viewModel = mViewModel;
        List<WordBean> viewModelWord = null;
        List<StatusBean> viewModelStatus = null;
        List<UpdateTimeBean> viewModelUpdateTime = null;
        // With a null view model the three lists stay null, and null is still passed to each
        // adapter call below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelWord = viewModel.getWord();
            viewModelStatus = viewModel.getStatus();
            viewModelUpdateTime = viewModel.getUpdateTime();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // filtrateSize receives the Word list, filtrateStatus the Status list and filtrateTime
            // the UpdateTime list. For example, invalidateAll leaves flags 0x2, and 0x2 & 0x3 is
            // 2, so all three are set.
            BindingAdapters.setSingleTypeAdapterData(this.filtrateSize, viewModelWord);
            BindingAdapters.setSingleTypeAdapterData(this.filtrateStatus, viewModelStatus);
            BindingAdapters.setSingleTypeAdapterData(this.filtrateTime, viewModelUpdateTime);
        }
    }

    public static DialogFiltrateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFiltrateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogFiltrateBinding>inflate(inflater, R.layout.dialog_filtrate, root, attachToRoot, bindingComponent);
    }

    public static DialogFiltrateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFiltrateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.dialog_filtrate, null, false), bindingComponent);
    }

    public static DialogFiltrateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFiltrateBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged as this layout fails with a RuntimeException naming the tag it found.
        if (!"layout/dialog_filtrate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFiltrateBinding(bindingComponent, view);
    }
}
