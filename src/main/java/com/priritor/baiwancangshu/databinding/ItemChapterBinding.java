/*
 * Binds one chapter-list row to a ChapterInfoBean item and a click listener: the chapter name and
 * its color, a charge icon, and the chapter id stored as the row's tag. Setters and item
 * notifications set bits in mDirtyFlags. executeBindings takes and clears the bits, then reads
 * only the getters those bits need. The text color is chosen in priority order: highlighted first,
 * then saved, then the default gray. The static inflate and bind helpers all end in the
 * constructor, which maps three views and invalidates everything for the first pass.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.ViewDataBinding;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

public class ItemChapterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the item changed, 0x2 the presenter changed, 0x4 the item's save property
     * changed and 0x8 a full rebind. Branch bits 0x10–0x200 are added only to the local copy in
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    public final android.widget.LinearLayout btChapter;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    // variables
    private com.priritor.baiwancangshu.bena.ChapterInfoBean mItem;
    private android.view.View.OnClickListener mPresenter;

    public ItemChapterBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btChapter = (android.widget.LinearLayout) bindings[0];
        this.btChapter.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 passes every mask tested later (0x9, 0xa, 0xd), so assigning it alone is
                // enough to rebuild all views.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 47 :
                setItem((com.priritor.baiwancangshu.bena.ChapterInfoBean) variable);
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

    public void setItem(com.priritor.baiwancangshu.bena.ChapterInfoBean Item) {
        // Re-registers observed slot 0 to this item, so its notifications, including BR.save,
        // reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.bena.ChapterInfoBean getItem() {
        return mItem;
    }
    public void setPresenter(android.view.View.OnClickListener Presenter) {
        // A plain reference, not observed; only this setter changes btChapter's click listener.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.priritor.baiwancangshu.bena.ChapterInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.priritor.baiwancangshu.bena.ChapterInfoBean Item, int fieldId) {
        switch (fieldId) {
            // A whole-object notification refreshes everything that depends on the item.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A save notification sets only 0x4, which passes just the 0xd mask, so only the text
            // color is recomputed; the name, tag and charge icon are left as they are.
            case BR.save: {
                synchronized(this) {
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
        synchronized(this) {
            // Read and zeroed together under the lock, so bits set during this pass schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIsCharge = null;
        com.priritor.baiwancangshu.bena.ChapterInfoBean item = mItem;
        java.lang.String itemChapterName = null;
        java.lang.String itemChapterId = null;
        boolean itemIsSave = false;
        android.view.View.OnClickListener presenter = mPresenter;
        int itemIsChargeViewVISIBLEViewINVISIBLE = 0;
        int itemIsSaveMboundView1AndroidColorFontBlackMboundView1AndroidColorFontGray9 = 0;
        boolean itemIsHigh = false;
        boolean javaLangString1EqualsItemIsCharge = false;
        int itemIsHighMboundView1AndroidColorFontThemeItemIsSaveMboundView1AndroidColorFontBlackMboundView1AndroidColorFontGray9 = 0;

        // 0xd is item changed, save changed or full rebind, covering every input to the color and
        // to the item-driven views.
        if ((dirtyFlags & 0xdL) != 0) {



                // The name, id and charge flag are read only for item changes or a full rebind,
                // not for a save notification alone.
                if ((dirtyFlags & 0x9L) != 0) {
                        if (item != null) {
                            // read item.isCharge
                            itemIsCharge = item.getIsCharge();
                            // read item.chapterName
                            itemChapterName = item.getChapterName();
                            // read item.chapterId
                            itemChapterId = item.getChapterId();
                        }


                                // Only the exact string "1" counts as charged; null or any other
                                // value leaves the flag false.
                                if (itemIsCharge != null) {
                                    // read ("1").equals(item.isCharge)
                                    javaLangString1EqualsItemIsCharge = ("1").equals(itemIsCharge);
                                }
                        if((dirtyFlags & 0x9L) != 0) {
                            if(javaLangString1EqualsItemIsCharge) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                    // read ("1").equals(item.isCharge) ? View.VISIBLE : View.INVISIBLE
                    itemIsChargeViewVISIBLEViewINVISIBLE = javaLangString1EqualsItemIsCharge ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
            if ((dirtyFlags & 0xdL) != 0) {
                // isHigh is read for any of the 0xd causes because it decides the color; a null
                // item reads as not highlighted.
                if (item != null) {
                    // read item.isHigh
                    itemIsHigh = item.isHigh();
                }


                    if((dirtyFlags & 0xdL) != 0) {
                        if(itemIsHigh) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
        }
        // Bit 0x40 is set only when isHigh is false, so isSave is read only when the highlight
        // color does not already win. Example: save notification, flags 0x4, isHigh false, so 0x40
        // is set, isSave is true and the text becomes font_black.
        if ((dirtyFlags & 0x40L) != 0) {


                if (item != null) {
                    // read item.isSave
                    itemIsSave = item.isSave();
                }
                if((dirtyFlags & 0x40L) != 0) {
                    if(itemIsSave) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read item.isSave ? @color/font_black : @color/font_gray_9
            itemIsSaveMboundView1AndroidColorFontBlackMboundView1AndroidColorFontGray9 = itemIsSave ? getColorFromResource(mboundView1, R.color.font_black) : getColorFromResource(mboundView1, R.color.font_gray_9);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // read item.isHigh ? @color/font_theme : item.isSave ? @color/font_black : @color/font_gray_9
                itemIsHighMboundView1AndroidColorFontThemeItemIsSaveMboundView1AndroidColorFontBlackMboundView1AndroidColorFontGray9 = itemIsHigh ? getColorFromResource(mboundView1, R.color.font_theme) : itemIsSaveMboundView1AndroidColorFontBlackMboundView1AndroidColorFontGray9;
        }
        // 0xa is presenter changed or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btChapter.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The row's tag holds the chapter id, so a click listener receiving btChapter can read
            // it back with getTag; a null item stores null.
            this.btChapter.setTag(itemChapterId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemChapterName);
            this.mboundView2.setVisibility(itemIsChargeViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setTextColor(itemIsHighMboundView1AndroidColorFontThemeItemIsSaveMboundView1AndroidColorFontBlackMboundView1AndroidColorFontGray9);
        }
    }
    public static ItemChapterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemChapterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemChapterBinding>inflate(inflater, R.layout.item_chapter, root, attachToRoot, bindingComponent);
    }
    public static ItemChapterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemChapterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_chapter, null, false), bindingComponent);
    }
    public static ItemChapterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemChapterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root without the item_chapter tag before mapping, so no view is cast to the
        // wrong field.
        if (!"layout/item_chapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChapterBinding(bindingComponent, view);
    }
}
