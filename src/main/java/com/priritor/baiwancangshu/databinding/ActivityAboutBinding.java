/*
 * Binds the about screen to a single String variable, version, which is shown in the text view at
 * slot 1, and drives the included title bar binding alongside it. Setters and invalidateAll mark
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and writes only the views whose bits are set. The static inflate and
 * bind methods all end in the constructor, after the root tag check.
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
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityAboutBinding extends ViewDataBinding {
    /**
     * Describes the one include: root view 0 contains layout_title_bar, whose binding lands at
     * slot 2 of the three mapped slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{2}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final LayoutTitleBarBinding layoutTitleBar;
    private String mVersion;
    /**
     * Bit 0x1 means version changed and 0x2 means everything is invalid. Starting at -1 sets all
     * bits until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument, 0, is the number of observed local fields. Nothing is registered for
        // change events here, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutTitleBar = (LayoutTitleBarBinding) bindings[2];
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views lose their layout tags once mapped; setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because 0x2 alone is enough: every mask
            // tested in executeBindings includes it.
            mDirtyFlags = 0x2L;
        }
        // The included title bar is invalidated as well, so one call refreshes both bindings.
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are zero.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.version:
                setVersion((String) variable);
                break;
            // Unknown variable ids return false, so the caller can tell that the layout does not
            // declare that variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVersion(String Version) {
        this.mVersion = Version;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding itself are notified first; the view is not updated here but in
        // the scheduled executeBindings.
        notifyPropertyChanged(BR.version);
        super.requestRebind();
    }

    public String getVersion() {
        return mVersion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset in one locked step, so a change that arrives during the
            // update sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String version = mVersion;
        // Example: after setVersion the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text is
        // written. A null version is passed to the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, version);
        }
        // The title bar's own pending changes are applied in the same pass, after this layout's
        // views.
        executeBindingsOn(layoutTitleBar);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent given, DataBindingUtil inflates activity_about and creates the binding itself.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }

    public static ActivityAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_about_0. Any other view, including one with
        // no tag, fails with a RuntimeException.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
}
