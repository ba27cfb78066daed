/*
 * Binds one bookshelf row to a ShelfInfoBean item and a click listener. Setters record which input
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and writes only the views those bits affect. The item is registered as
 * observed slot 0, so a whole-object change it reports sets the same item bit through
 * onFieldChange. Every static inflate and bind helper ends in the constructor, which maps the
 * views and invalidates everything so the first pass writes every bound view.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.ViewDataBinding;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

public class ItemBookShelfBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, mapped to slots 9 and 10 of the bindings array
     * so the constructor can expose layoutShadow and viewMasking.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_shadow, 9);
        sViewsWithIds.put(R.id.view_masking, 10);
    }

    /**
     * Bit 0x1 means the item changed, 0x2 the presenter changed and 0x4 a full rebind;
     * executeBindings adds 0x8/0x10 and 0x20/0x40 to its local copy to record which branch the
     * free and newest-chapter conditions took. Starts at -1, every bit set, until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    public final android.widget.LinearLayout btBook;
    public final android.widget.CheckBox checkBox;
    public final com.priritor.baiwancangshu.widget.CircularImageView ivBook;
    public final android.widget.RelativeLayout layoutShadow;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    public final android.widget.TextView tvFreeTime;
    public final android.view.View viewMasking;
    // variables
    private com.priritor.baiwancangshu.bena.ShelfInfoBean mItem;
    private android.view.View.OnClickListener mPresenter;

    public ItemBookShelfBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observed-object slot; slot 0 is filled by setItem through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Fills 11 slots: views found by their binding tags plus the two id-only views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btBook = (android.widget.LinearLayout) bindings[1];
        // Clears the tag mapBindings matched so it is free again; btBook's tag later holds the
        // current item.
        this.btBook.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[6];
        this.checkBox.setTag(null);
        this.ivBook = (com.priritor.baiwancangshu.widget.CircularImageView) bindings[2];
        this.ivBook.setTag(null);
        // Not retagged here because layoutShadow and viewMasking are found by id, not by a binding
        // tag.
        this.layoutShadow = (android.widget.RelativeLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvFreeTime = (android.widget.TextView) bindings[4];
        this.tvFreeTime.setTag(null);
        this.viewMasking = (android.view.View) bindings[10];
        setRootTag(root);
        // Ensures the first executeBindings writes every bound view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of OR-ing: 0x4 alone passes every mask tested in executeBindings
                // (0x5 and 0x6), so any other pending bit adds nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts, including the 0x4 left by the constructor before the first
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false, telling the caller the variable does
        // not belong to this layout.
        switch (variableId) {
            case 47 :
                setItem((com.priritor.baiwancangshu.bena.ShelfInfoBean) variable);
                break;
            case 71 :
                setPresenter((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.priritor.baiwancangshu.bena.ShelfInfoBean Item) {
        // Moves observed slot 0 from the previous item to this one, so notifications from the old
        // item stop reaching this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.bena.ShelfInfoBean getItem() {
        return mItem;
    }
    public void setPresenter(android.view.View.OnClickListener Presenter) {
        // The listener is a plain reference, not observed; only calls to this setter refresh
        // btBook's click listener.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object, so any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.priritor.baiwancangshu.bena.ShelfInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.priritor.baiwancangshu.bena.ShelfInfoBean Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty. A notification naming a
        // single property returns false, so the views keep their old values until setItem or a
        // whole-object notify.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized step means a setter running during
            // this pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNewestChapter = null;
        com.priritor.baiwancangshu.bena.ShelfInfoBean item = mItem;
        int itemProgressColor = 0;
        android.view.View.OnClickListener presenter = mPresenter;
        int itemFreeViewVISIBLEViewGONE = 0;
        java.lang.String itemProgressStr = null;
        boolean textUtilsIsEmptyItemNewestChapter = false;
        boolean itemChecked = false;
        boolean itemFree = false;
        int textUtilsIsEmptyItemNewestChapterViewGONEViewVISIBLE = 0;
        java.lang.String itemBookName = null;
        java.lang.String itemImgPath = null;
        java.lang.String itemFreeTimeStr = null;

        // 0x5 is item changed or full rebind. With a null item every value keeps its default: free
        // is false, so mboundView3 is hidden, the absent newest chapter hides mboundView5, texts
        // become null and the progress color 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.newestChapter
                    itemNewestChapter = item.getNewestChapter();
                    // read item.progressColor
                    itemProgressColor = item.getProgressColor();
                    // read item.progressStr
                    itemProgressStr = item.getProgressStr();
                    // read item.checked
                    itemChecked = item.getChecked();
                    // read item.free
                    itemFree = item.isFree();
                    // read item.bookName
                    itemBookName = item.getBookName();
                    // read item.imgPath
                    itemImgPath = item.getImgPath();
                    // read item.freeTimeStr
                    itemFreeTimeStr = item.getFreeTimeStr();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    // These branch bits go only into the local copy and never reach mDirtyFlags.
                    if(itemFree) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read TextUtils.isEmpty(item.newestChapter)
            textUtilsIsEmptyItemNewestChapter = android.text.TextUtils.isEmpty(itemNewestChapter);


                if((dirtyFlags & 0x5L) != 0) {
                    if(textUtilsIsEmptyItemNewestChapter) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // item.free ? View.VISIBLE : View.GONE
            itemFreeViewVISIBLEViewGONE = itemFree ? android.view.View.VISIBLE : android.view.View.GONE;
            // TextUtils.isEmpty(item.newestChapter) ? View.GONE : View.VISIBLE
            textUtilsIsEmptyItemNewestChapterViewGONEViewVISIBLE = textUtilsIsEmptyItemNewestChapter ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x6 is presenter changed or full rebind; after setPresenter alone the flags are 0x2, so
        // only the listener is reapplied and no item getter is called.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btBook.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The click listener receives btBook as its view, so it can read this row's item back
            // through getTag.
            this.btBook.setTag(item);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.ivBook, itemImgPath);
            this.mboundView3.setVisibility(itemFreeViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(textUtilsIsEmptyItemNewestChapterViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemBookName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemProgressStr);
            // progressColor is used directly as a color int, not a resource id; a null item gives
            // 0, which is fully transparent in ARGB.
            this.mboundView8.setTextColor(itemProgressColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeTime, itemFreeTimeStr);
        }
    }
    public static ItemBookShelfBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBookShelfBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemBookShelfBinding>inflate(inflater, R.layout.item_book_shelf, root, attachToRoot, bindingComponent);
    }
    public static ItemBookShelfBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBookShelfBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_book_shelf, null, false), bindingComponent);
    }
    public static ItemBookShelfBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBookShelfBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying the item_book_shelf tag is accepted, so mapBindings never casts
        // views from a different layout into these fields.
        if (!"layout/item_book_shelf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBookShelfBinding(bindingComponent, view);
    }
}
