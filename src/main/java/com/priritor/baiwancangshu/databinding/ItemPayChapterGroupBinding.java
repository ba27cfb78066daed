/*
 * Binds one chapter-group row of a purchase list. A ChapterGroup and a click listener drive the
 * group name, a checkbox, a check frame, and a text that is shown only while item.have is true.
 * The setters and the observed item record changes as bits in mDirtyFlags, and executeBindings
 * clears those bits and redraws only the views whose masks match. One listener receives clicks
 * from both the whole row and the check frame. Static inflate and bind overloads create the
 * binding from this layout.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

public class ItemPayChapterGroupBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout btChapterGroup;
    public final android.widget.FrameLayout btCheck;
    public final android.widget.CheckBox cbChapterGroup;
    private com.priritor.baiwancangshu.bena.ChapterGroup mItem;
    private android.view.View.OnClickListener mPresenter;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    /**
     * Pending-change bits: 0x1 item, 0x2 presenter, 0x4 item.have, 0x8 item.checked, 0x10 full
     * refresh. The constructor's invalidateAll replaces this starting value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemPayChapterGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects 5 views by index: 0 is the row, 1 the name, 2 the text shown only when have is
        // true, 3 the check frame and 4 the checkbox.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btChapterGroup = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes its layout marker, so calling bind again on this same
        // view throws.
        this.btChapterGroup.setTag(null);
        this.btCheck = (android.widget.FrameLayout) bindings[3];
        this.btCheck.setTag(null);
        this.cbChapterGroup = (android.widget.CheckBox) bindings[4];
        this.cbChapterGroup.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is included in every mask that executeBindings tests, so this single bit
            // redraws every view and resets both listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                setItem((com.priritor.baiwancangshu.bena.ChapterGroup) variable);
                break;
            case BR.presenter:
                setPresenter((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.priritor.baiwancangshu.bena.ChapterGroup Item) {
        // Moves observation to the new item as slot 0, so its checked and have notifications reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // 0x1 is included in masks 0x15, 0x19 and 0x11 but not in 0x12, so a new item leaves
            // the click listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.bena.ChapterGroup getItem() {
        return mItem;
    }

    public void setPresenter(android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // The presenter bit 0x2 appears only in mask 0x12, so a new listener resets only the
            // two click listeners and no displayed values.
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
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.priritor.baiwancangshu.bena.ChapterGroup) object, fieldId);
        }
        return false;
    }

    /**
     * Maps the item's property ids to bits: BR._all to the item bit, BR.checked to 0x8 and BR.have
     * to 0x4. Any other id returns false and triggers no rebind.
     */
    private boolean onChangeItem(com.priritor.baiwancangshu.bena.ChapterGroup Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // item.checked
            case BR.checked: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // item.have
            case BR.have: {
                synchronized (this) {
                    // Example: a have change raises 0x4. Since 0x4 & 0x15 is non-zero both
                    // visibilities are recomputed, while 0x4 & 0x19 and 0x4 & 0x11 are zero, so
                    // the checkbox and name are untouched.
                    mDirtyFlags |= 0x4L;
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
            // Reading and clearing the bits in one locked step means a change made during binding
            // raises new bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemHave = false;
        android.view.View.OnClickListener presenter = mPresenter;
        com.priritor.baiwancangshu.bena.ChapterGroup item = mItem;
        boolean itemHaveBooleanFalse = false;
        boolean itemChecked = false;
        int itemHaveBooleanFalseMbounVisibility = 0;
        java.lang.String itemName = null;
        int itemHaveMboun2Visibility = 0;

        // 0x1d is every bit except the presenter bit, because the listener needs no value read
        // from the item.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x15 covers the item, have and refresh bits. Example: when have is true the
            // have-only text is VISIBLE and the check frame is GONE, and when it is false the
            // reverse holds. A null item leaves itemHave false, so the check frame shows.
            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                                                    // read item.have
                                                itemHave = item.isHave();
                                            }
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemHave) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read item.have ? View.VISIBLE : View.GONE
                itemHaveBooleanFalseMbounVisibility = itemHave ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !item.have
                itemHaveBooleanFalse = !itemHave;
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemHaveBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read !item.have ? View.VISIBLE : View.GONE
                itemHaveMboun2Visibility = itemHaveBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x19 covers the item, checked and refresh bits. A null item leaves the checkbox
            // unchecked.
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                                                    // read item.checked
                                                itemChecked = item.isChecked();
                                            }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                                                    // read item.name
                                                itemName = item.getName();
                                            }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Both the row and the check frame get the same listener, which is called with
            // whichever view was clicked.
            this.btChapterGroup.setOnClickListener(presenter);
            this.btCheck.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // read !item.have ? View.VISIBLE : View.GONE
            this.btCheck.setVisibility(itemHaveMboun2Visibility);

                        // read item.have ? View.VISIBLE : View.GONE
            this.mboundView2.setVisibility(itemHaveBooleanFalseMbounVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                        // read item.checked
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbChapterGroup, itemChecked);
        }
        // The name is refreshed only for a new item or a full refresh. With a null item it is set
        // to null.
        if ((dirtyFlags & 0x11L) != 0) {
                        // read item.name
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }

    public static ItemPayChapterGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and lets DataBindingUtil handle the parent and the
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayChapterGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemPayChapterGroupBinding) DataBindingUtil.inflate(inflater, R.layout.item_pay_chapter_group, root,
                attachToRoot, bindingComponent);
    }

    public static ItemPayChapterGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayChapterGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then calls bind while the root's layout tag is
        // still in place.
        return bind(inflater.inflate(R.layout.item_pay_chapter_group, null, false), bindingComponent);
    }

    public static ItemPayChapterGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayChapterGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from item_pay_chapter_group, or whose tag an
        // earlier binding has already cleared.
        if (!"layout/item_pay_chapter_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayChapterGroupBinding(bindingComponent, view);
    }
}
