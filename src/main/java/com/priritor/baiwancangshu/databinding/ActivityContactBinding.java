/*
 * Binds the contact screen, whose only variable is a click listener shared by several rows.
 * Setting it marks a dirty bit and requests a rebind. executeBindings then attaches that one
 * listener to each tagged row, so a single handler must tell the rows apart by the clicked view.
 * The included title-bar binding is invalidated and executed alongside.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityContactBinding extends ViewDataBinding {

    private final LinearLayout rootLayout;
    public final LinearLayout btCooperationEmail;
    public final LinearLayout btQq;
    public final LinearLayout btSevriceEmail;
    public final LinearLayout btTel;
    public final LinearLayout btWechat;
    public final LinearLayout btWeibo;
    private final LayoutTitleBarBinding layoutTitleBar;

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the click listener changed and 0x2 means full invalidation. The all-ones start
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private View.OnClickListener mOnClick;

    public ActivityContactBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // Eight slots: 0 root, 1 tel, 2 service email, 3 weibo, 4 cooperation email, 5 qq, 6 the
        // title-bar include and 7 bt_wechat.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btCooperationEmail =  (LinearLayout) bindings[4];
        this.btCooperationEmail.setTag( null);
        this.btQq =  (LinearLayout) bindings[5];
        this.btQq.setTag( null);
        this.btSevriceEmail =  (LinearLayout) bindings[2];
        this.btSevriceEmail.setTag( null);
        this.btTel =  (LinearLayout) bindings[1];
        this.btTel.setTag( null);
        // bt_wechat is found through sViewsWithIds by its resource id and not by a binding tag, so
        // no tag is cleared on it.
        this.btWechat =  (LinearLayout) bindings[7];
        this.btWeibo =  (LinearLayout) bindings[3];
        this.btWeibo.setTag( null);
        this.layoutTitleBar = (LayoutTitleBarBinding) bindings[6];
        setContainedBinding(this.layoutTitleBar);
        this.rootLayout =  (LinearLayout) bindings[0];
        this.rootLayout.setTag( null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is part of the 0x3 mask in executeBindings, so the next pass reassigns the
            // listener even if setOnClick was never called.
            mDirtyFlags = 0x2L;
        }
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
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is compared with the literal 67, not a BR constant. Any other id returns false.
        if (67 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * The switch has no cases because nothing is observed, so every call returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and reset happen under the lock the setter uses, so a listener set mid-pass
            // marks a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener onClick = mOnClick;

        // 0x3 is listener or full invalidation. After setOnClick only 0x1 is set, and 0x1 & 0x3 =
        // 0x1, so all five rows get the listener. A null listener is assigned the same way.
        if ((dirtyFlags & 0x3L) != 0) {

                this.btCooperationEmail.setOnClickListener(onClick);
                this.btQq.setOnClickListener(onClick);
                this.btSevriceEmail.setOnClickListener(onClick);
                this.btTel.setOnClickListener(onClick);
                this.btWeibo.setOnClickListener(onClick);
        }
        executeBindingsOn(layoutTitleBar);
    }
    static {
        // Eight binding slots. The title bar is included under the root at index 0 and takes slot
        // 6.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {6}, new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Maps bt_wechat's id to slot 7 so mapBindings can find that view without a binding tag.
        sViewsWithIds.put(R.id.bt_wechat, 7);
    }
    public static ActivityContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_contact, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityContactBinding>inflate(inflater, R.layout.activity_contact, root, attachToRoot, bindingComponent);
    }
    public static ActivityContactBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must name this layout, otherwise a RuntimeException is thrown.
        if (!"layout/activity_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactBinding(bindingComponent, view);
    }
}
