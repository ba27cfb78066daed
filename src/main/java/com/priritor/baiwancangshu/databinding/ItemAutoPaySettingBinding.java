/*
 * Fills a book row from a SubscribesList.ListBean: a CircularImageView loaded from the image path
 * and five TextViews for name, author, type, status and word count. One click listener serves both
 * the row root and its btNext button. State lives in mDirtyFlags: setItem sets 0x1, setPresenter
 * sets 0x2 and invalidateAll sets 0x4, and executeBindings consumes these bits and updates only
 * the affected views. The item is not registered for change notifications, so edits inside the
 * bean appear only after setItem or invalidateAll is called again. Instances come from the
 * item_auto_pay_setting layout through the static inflate and bind helpers.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.SubscribesList;
import com.priritor.baiwancangshu.widget.CircularImageView;

public class ItemAutoPaySettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView btNext;
    public final LinearLayout layoutBook;
    private final CircularImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    // item
    private SubscribesList.ListBean mItem;
    // presenter
    private View.OnClickListener mPresenter;
    /**
     * No observable fields are tracked (super receives 0), so change callbacks never mark anything
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * -1L has every bit set, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemAutoPaySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root layoutBook, 1–6 are the image and text views, and 7 is
        // btNext. Their marker tags are cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btNext = (TextView) bindings[7];
        this.btNext.setTag(null);
        this.layoutBook = (LinearLayout) bindings[0];
        this.layoutBook.setTag(null);
        this.mboundView1 = (CircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the initial full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is contained in both masks tested in executeBindings, so setting it
                // alone refreshes both the item views and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 47 and 71 are cast to the item and listener types, so a mismatched object throws
     * ClassCastException. Unknown ids return false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setItem((SubscribesList.ListBean) variable);
        }
        else if (71 == variableId) {
            setPresenter((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(SubscribesList.ListBean Item) {
        // The bean is stored without registering an observer, so this field is the only link
        // between the binding and the item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public SubscribesList.ListBean getItem() {
        return mItem;
    }
    public void setPresenter(View.OnClickListener presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter running at the same time sets
            // a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.SubscribesList.ListBean item = mItem;
        java.lang.String itemBookName = null;
        java.lang.String itemImgPath = null;
        android.view.View.OnClickListener presenter = mPresenter;
        java.lang.String itemType = null;
        java.lang.String itemStatusStr = null;
        java.lang.String itemAuthorName = null;
        java.lang.String itemWordSum = null;
        java.lang.String itemSubscribeId = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // When item is null every string stays null. This clears the texts and passes a
                // null path to loadImage.
                if (item != null) {
                    itemType = item.getType();
                    itemAuthorName = item.getAuthorName();
                    itemStatusStr = item.getStatusStr();
                    itemWordSum = item.getWordSum();
                    itemBookName = item.getBookName();
                    itemImgPath = item.getImgPath();
                    itemSubscribeId = item.getSubscribeId();
                }
        }
        // 0x6 means presenter or full refresh. The same listener goes on the button and on the
        // root, so a click on either reaches one handler, which receives the clicked view as its
        // argument.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btNext.setOnClickListener(presenter);
            this.layoutBook.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The button's tag holds the subscribe id string rather than the whole bean, so a
            // listener reading btNext's tag gets an id. No plain tag is set on layoutBook here.
            this.btNext.setTag(itemSubscribeId);
            // Image loading goes through the shared BindingAdapters helper with the image view and
            // path; what a null path does depends on that helper.
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.mboundView1, itemImgPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBookName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAuthorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemStatusStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemWordSum);
        }
    }
    // Inflate and Bind methods including dynamic variants.
    public static ItemAutoPaySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAutoPaySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAutoPaySettingBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_auto_pay_setting, root, attachToRoot, bindingComponent);
    }
    public static ItemAutoPaySettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAutoPaySettingBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then checks the root tag.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_auto_pay_setting, null, false), bindingComponent);
    }
    public static ItemAutoPaySettingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAutoPaySettingBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not the marker for item_auto_pay_setting.
        if (!"layout/item_auto_pay_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAutoPaySettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
