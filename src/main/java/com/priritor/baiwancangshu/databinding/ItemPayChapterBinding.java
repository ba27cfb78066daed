/*
 * Binds one chapter row of a purchase list. A ChapterInfoBean and a click listener drive the
 * chapter name, a charge text, a checkbox, a check frame, and a text that is shown only when the
 * chapter is saved. The setters and the observed item raise bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits and updates only the views whose masks
 * overlap them. The item reports changes to its check and save properties separately, so toggling
 * either one redraws only the views that depend on it. Static inflate and bind overloads create
 * the binding from this layout.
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

public class ItemPayChapterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout btChapter;
    public final android.widget.FrameLayout btCheck;
    public final android.widget.CheckBox cbChapterGroup;
    private com.priritor.baiwancangshu.bena.ChapterInfoBean mItem;
    private android.view.View.OnClickListener mPresenter;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView tvChapter;

    /**
     * Pending-change bits: 0x1 item, 0x2 presenter, 0x4 item.save, 0x8 item.check, 0x10 full
     * refresh. The constructor's invalidateAll replaces this starting value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemPayChapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects 6 views by index: 0 is the row, 1 the chapter name, 2 the charge text, 3 the
        // saved-only text, 4 the check frame and 5 the checkbox.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btChapter = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes its layout marker, so calling bind again on this same
        // view throws.
        this.btChapter.setTag(null);
        this.btCheck = (android.widget.FrameLayout) bindings[4];
        this.btCheck.setTag(null);
        this.cbChapterGroup = (android.widget.CheckBox) bindings[5];
        this.cbChapterGroup.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvChapter = (android.widget.TextView) bindings[1];
        this.tvChapter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is included in every mask that executeBindings tests, so this single bit
            // redraws every view.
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
                setItem((com.priritor.baiwancangshu.bena.ChapterInfoBean) variable);
                break;
            case BR.presenter:
                setPresenter((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.priritor.baiwancangshu.bena.ChapterInfoBean Item) {
        // Moves observation to the new item as slot 0, so its check and save notifications reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // 0x1 is included in the masks 0x17, 0x15, 0x19 and 0x11, so a new item refreshes
            // every view as well as the click binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.bena.ChapterInfoBean getItem() {
        return mItem;
    }

    public void setPresenter(android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // The presenter bit 0x2 appears only in mask 0x17, so a new listener reruns only the
            // click binding, which still reads item.isSave() to decide whether the row is
            // clickable.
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
                return onChangeItem((com.priritor.baiwancangshu.bena.ChapterInfoBean) object, fieldId);
        }
        return false;
    }

    /**
     * Maps the item's property ids to bits: BR._all to the item bit, BR.check to 0x8 and BR.save
     * to 0x4. Any other id returns false and triggers no rebind.
     */
    private boolean onChangeItem(com.priritor.baiwancangshu.bena.ChapterInfoBean Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // item.check
            case BR.check: {
                synchronized (this) {
                    // Example: a check change raises 0x8. Since 0x8 & 0x19 is non-zero the
                    // checkbox is redrawn, while 0x8 & 0x11 and 0x8 & 0x15 are zero, so the texts
                    // and visibilities stay as they are.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // item.save
            case BR.save: {
                synchronized (this) {
                    // A save change raises 0x4, which matches masks 0x17 and 0x15. The click
                    // binding and both visibilities are recomputed, but the texts and the checkbox
                    // are not.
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
        com.priritor.baiwancangshu.bena.ChapterInfoBean item = mItem;
        boolean itemCheck = false;
        java.lang.String itemNeedChargeStr = null;
        java.lang.String itemChapterName = null;
        android.view.View.OnClickListener presenter = mPresenter;
        boolean itemSave = false;
        boolean itemSaveBoolean3 = false;
        int itemSaveBoolean3Visibility = 0;
        int itemSaveVisibility = 0;

        // 0x1f is the union of all input bits. With a null item every read below keeps its
        // default: unchecked, null texts and not saved.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                                                    // read item.isCheck()
                                                itemCheck = item.isCheck();
                                            }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                                                    // read item.needChargeStr
                                                itemNeedChargeStr = item.getNeedChargeStr();
                                                    // read item.chapterName
                                                itemChapterName = item.getChapterName();
                                            }
            }
            // 0x17 covers the item, presenter, save and refresh bits. The save state is read even
            // for a presenter-only change because the click binding needs it.
            if ((dirtyFlags & 0x17L) != 0) {
                if (item != null) {
                                                    // read item.isSave()
                                                itemSave = item.isSave();
                                            }
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemSave) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read !item.isSave()
                itemSaveBoolean3 = !itemSave;
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemSaveBoolean3) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Example: when isSave() is true the check frame is GONE and the saved-only text
                // is VISIBLE, and when it is false the reverse holds, so exactly one of them
                // shows. A null item leaves itemSave false, so the check frame shows and the row
                // is clickable.
                if ((dirtyFlags & 0x15L) != 0) {
                                        // read !item.isSave() ? View.VISIBLE : View.GONE
                    itemSaveBoolean3Visibility = itemSaveBoolean3 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                                        // read item.isSave() ? View.VISIBLE : View.GONE
                    itemSaveVisibility = itemSave ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // the chapter row is clickable only while the chapter is not saved
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btChapter, presenter, itemSaveBoolean3);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.btCheck.setVisibility(itemSaveBoolean3Visibility);
            this.mboundView3.setVisibility(itemSaveVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                        // read item.isCheck()
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbChapterGroup, itemCheck);
        }
        // The texts are refreshed only for a new item or a full refresh, never for a check or save
        // change alone.
        if ((dirtyFlags & 0x11L) != 0) {
                        // read item.needChargeStr
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNeedChargeStr);
                        // read item.chapterName
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapter, itemChapterName);
        }
    }

    public static ItemPayChapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and lets DataBindingUtil handle the parent and the
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayChapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemPayChapterBinding) DataBindingUtil.inflate(inflater, R.layout.item_pay_chapter, root, attachToRoot,
                bindingComponent);
    }

    public static ItemPayChapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayChapterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then calls bind while the root's layout tag is
        // still in place.
        return bind(inflater.inflate(R.layout.item_pay_chapter, null, false), bindingComponent);
    }

    public static ItemPayChapterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayChapterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from item_pay_chapter, or whose tag an earlier
        // binding has already cleared.
        if (!"layout/item_pay_chapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayChapterBinding(bindingComponent, view);
    }
}
