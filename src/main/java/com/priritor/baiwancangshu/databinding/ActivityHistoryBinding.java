/*
 * Binds the history screen layout to a HistoryViewModel and to three values the host supplies: a
 * RecyclerView layout manager, an adapter, and one click listener that both bottom buttons share.
 * Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. View-model
 * property notifications arrive through onFieldChange and add their own bits. executeBindings
 * later takes the flags under the lock, pushes only the values whose bits are set into the views,
 * and then runs the included title bar binding. The constructor maps the inflated views by index
 * and calls invalidateAll, so the first pass writes everything.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.History;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.HistoryViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;
import java.util.List;

public class ActivityHistoryBinding extends ViewDataBinding {
    private static IncludedLayouts sIncludes;
    private static SparseIntArray sViewsWithIds;
    public final TextView btAddShelf;
    public final TextView btDel;
    public final LinearLayout layoutBottom;
    /**
     * Bit layout: 0x1 view model replaced or fully changed, 0x2 layout manager, 0x4 adapter, 0x8
     * click listener, 0x10 bookList, 0x20 numStr, 0x40 full invalidation. The field starts at -1
     * with every bit set, until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private View.OnClickListener mOnClick;
    private HistoryViewModel mViewModel;
    private final LinearLayout mboundView01;
    private final TextView mboundView2;
    private final LayoutTitleBarBinding mboundView0;
    public final PullRecyclerView recyclerView;

    /**
     * A whole-object change marks 0x1, so both properties are re-read, while a bookList or numStr
     * notification marks only its own bit. Any other field id returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeViewModel(HistoryViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.bookList: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.numStr: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is the only observable slot this binding registers (the constructor passes 1 as the
     * slot count), so every other slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HistoryViewModel) object, fieldId);
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<History> viewModelBookList = null;
        String viewModelNumStr = null;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        RecyclerView.Adapter adapter = mAdapter;
        View.OnClickListener onClick = mOnClick;
        HistoryViewModel viewModel = mViewModel;

        // Each mask combines the property's own bit with 0x1 and 0x40. For example, a bookList
        // notification leaves 0x10, which passes 0x51 but not 0x61, so only the list is read and
        // handed on while the count text is left alone.
        if ((dirtyFlags & 0x71L) != 0) {
            // With a null view model the list stays null, and null is still passed to the adapter
            // helper below.
            if ((dirtyFlags & 0x51L) != 0 && viewModel != null) {
                // read viewModel.bookList
                viewModelBookList = viewModel.getBookList();
            }
            if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                // read viewModel.numStr
                viewModelNumStr = viewModel.getNumStr();
            }
        }
        // The same listener goes to both buttons, so its handler must tell them apart by the
        // clicked view.
        if ((dirtyFlags & 0x48L) != 0) {
            this.btAddShelf.setOnClickListener(onClick);
            this.btDel.setOnClickListener(onClick);
        }
        // A null view model writes null text into the count view.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNumStr);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelBookList);
        }
        // Runs after this layout's own bindings, so the included title bar is brought up to date
        // in the same pass.
        executeBindingsOn(mboundView0);
    }

    static {
        // Registers the methods whose bodies are supplied natively by the hotfix helper
        fixHelper.fixfunc(new int[]{309, 310, 311, 312, 313, 314, 315, 316, 317, 318, 319, 320, 321, 322});
        __clinit__();
    }

    static void __clinit__() {
        // Seven binding slots: 0 root layout, 1 list, 2 count text, 3 delete button, 4
        // add-to-shelf button, 5 included title bar, 6 bottom bar.
        sIncludes = new IncludedLayouts(7);
        // The title bar include sits under the root (slot 0) and gets binding slot 5.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{5}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The bottom bar has no expressions; it is found by its id and stored in slot 6.
        sViewsWithIds.put(R.id.layout_bottom, 6);
    }

    public ActivityHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        btAddShelf = (TextView) bindings[4];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        btAddShelf.setTag(null);
        btDel = (TextView) bindings[3];
        btDel.setTag(null);
        layoutBottom = (LinearLayout) bindings[6];
        mboundView0 = (LayoutTitleBarBinding) bindings[5];
        setContainedBinding(mboundView0);
        mboundView01 = (LinearLayout) bindings[0];
        mboundView01.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        recyclerView = (PullRecyclerView) bindings[1];
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing them: 0x40 alone passes every mask in executeBindings,
     * so one full pass rewrites all views. The title bar is invalidated too, because its bindings
     * run from executeBindingsOn here.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * True while this layout or the included title bar still has unapplied changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mboundView0.hasPendingBindings();
    }

    /**
     * Routes a variable id to its typed setter. It returns false for ids this layout does not
     * declare, so a caller can detect a variable that did not apply. A value of the wrong type
     * fails on the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.layoutManager:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            case BR.adapter:
                setAdapter((RecyclerView.Adapter) variable);
                break;
            case BR.onClick:
                setOnClick((View.OnClickListener) variable);
                break;
            case BR.viewModel:
                setViewModel((HistoryViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_history, root, attachToRoot, bindingComponent);
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly; bind checks the root tag first.
        return bind(inflater.inflate(R.layout.activity_history, null, false), bindingComponent);
    }

    public static ActivityHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks the view as the root of activity_history; any other view, including one
        // with no tag, makes this throw.
        if (!"layout/activity_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHistoryBinding(bindingComponent, view);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setOnClick(View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Moves the change listener in slot 0 from the old view model to the new one before storing
     * it, so notifications from the replaced model no longer mark this binding dirty.
     */
    public void setViewModel(HistoryViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public HistoryViewModel getViewModel() {
        return mViewModel;
    }
}
