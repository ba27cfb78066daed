/*
 * Binds the end-of-reading screen's layout: a TextView for the book name, an included title bar,
 * and an included recommendation block exposed as layoutRecommend. It observes a ReadEndViewModel
 * and reads the book name and the HomeSeven item from it. The recommendation block is shown only
 * when that item is non-null. mDirtyFlags has three bits: 0x1 when the view model is replaced or
 * changes as a whole, 0x2 when its lastPage property changes, and 0x4 for a full refresh. Because
 * each value uses its own mask, a lastPage change refreshes the recommendation without reading the
 * book name again.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.home.HomeSeven;
import com.priritor.baiwancangshu.viewmodel.ReadEndViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityReadEndBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Two includes sit under the root: the title bar at slot 3 and the recommendation block at
        // slot 2. No view needs the id table, so it is null.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar", "item_home_seven"}, new int[]{3, 2}, new int[]{R.layout.layout_title_bar, R.layout.item_home_seven});
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final LayoutTitleBarBinding layoutTitleBar;
    public final ItemHomeSevenBinding layoutRecommend;
    private ReadEndViewModel mViewModel;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityReadEndBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field, the view model at slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Both included bindings are registered so that they join invalidation and rebind passes.
        this.layoutRecommend = (ItemHomeSevenBinding) bindings[2];
        setContainedBinding(this.layoutRecommend);
        this.layoutTitleBar = (LayoutTitleBarBinding) bindings[3];
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes every mask below, and it is also the only bit that sets the
            // recommendation block's page change listener.
            mDirtyFlags = 0x4L;
        }
        layoutTitleBar.invalidateAll();
        layoutRecommend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either included binding having pending work makes this binding pending too.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        if (layoutRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((ReadEndViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ReadEndViewModel ViewModel) {
        // Observes the new view model as local field 0, so its whole-object and lastPage
        // notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ReadEndViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ReadEndViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ReadEndViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A lastPage notification sets its own bit 0x2. Any property id other than the whole
            // object and lastPage returns false and triggers nothing.
            case BR.lastPage: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadEndViewModel viewModel = mViewModel;
        // These defaults remain when viewModel is null or its mask is not hit: null text, no item,
        // and the block hidden.
        String viewModelBookName = null;
        HomeSeven viewModelHomeSeven = null;
        int viewModelHomeSevenVisibility = View.GONE;
        // The book name is read on bit 0x1 or 0x4 (mask 0x5), never for lastPage alone.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            viewModelBookName = viewModel.getBookName();
        }
        // Mask 0x7 includes the lastPage bit. For example, with only 0x2 pending, 0x2 & 0x5 = 0
        // skips the name while 0x2 & 0x7 = 2 reads getHomeSeven again and recomputes the
        // visibility.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            viewModelHomeSeven = viewModel.getHomeSeven();
            viewModelHomeSevenVisibility = viewModelHomeSeven != null ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on a full refresh, such as the first pass, is the included binding's
            // indicatorView given to it as its page change listener; passes with only 0x1 or 0x2
            // skip this.
            this.layoutRecommend.setOnPageChangeListener(this.layoutRecommend.indicatorView);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null view model the TextView gets null text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBookName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The block's root visibility is set before the item is handed over; a null item means
            // GONE, and setItem receives null.
            this.layoutRecommend.getRoot().setVisibility(viewModelHomeSevenVisibility);
            this.layoutRecommend.setItem(viewModelHomeSeven);
        }
        executeBindingsOn(layoutTitleBar);
        // The included bindings run after this binding's views, so the item set just above is
        // applied in the same pass.
        executeBindingsOn(layoutRecommend);
    }

    public static ActivityReadEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReadEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding; attachToRoot decides
        // whether it joins root.
        return DataBindingUtil.<ActivityReadEndBinding>inflate(inflater, R.layout.activity_read_end, root, attachToRoot, bindingComponent);
    }

    public static ActivityReadEndBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReadEndBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the view directly.
        return bind(inflater.inflate(R.layout.activity_read_end, null, false), bindingComponent);
    }

    public static ActivityReadEndBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReadEndBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other tag causes a RuntimeException
        // that shows it.
        if (!"layout/activity_read_end_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReadEndBinding(bindingComponent, view);
    }
}
