/*
 * Binds one home-list row that shows an advertisement image: a HomeSix item serves as the image's
 * click listener, and its AdvertiseInfoBean supplies the image source passed to
 * BindingAdapters.loadImage. The item and its nested advertise info are observed in slots 0 and 1.
 * Their change callbacks set bits in a shared dirty mask, and executeBindings later reads and
 * clears that mask to choose which view updates to run. Static inflate and bind methods build
 * instances from the item_home_six layout.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.home.HomeSix;
import com.talratra.baselib.utlis.BindingAdapters;

public class ItemHomeSixBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView btAdvertise;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private HomeSix mItem;
    /**
     * Dirty bits: 1 = item set or fully changed, 2 = its advertiseInfo changed, 4 = full
     * invalidation; every read and write happens under the instance lock.
     */
    private long mDirtyFlags = -1L;


    public ItemHomeSixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observation slots: slot 0 for the item, slot 1 for its advertise
        // info.
        super(bindingComponent, root, 2);
        // Two bound views: bindings[0] is the root LinearLayout and bindings[1] the advertise
        // image.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btAdvertise = (ImageView) bindings[1];
        this.btAdvertise.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets the full-invalidation bit so the first binding pass updates every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 4 alone already matches every mask tested in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for any variable id other than item, telling the caller that this layout does
     * not use it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.item:
                this.setItem((HomeSix)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable HomeSix Item) {
        // Moves observation slot 0 to the new item (or clears it on null) before storing it, so
        // property changes on this item reach onFieldChange with localFieldId 0.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public HomeSix getItem() {
        return this.mItem;
    }

    /**
     * Routes by observation slot; returning true tells the base class to schedule a rebind, and
     * false means the change is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeItem((HomeSix)object, fieldId);
            case 1:
                return this.onChangeItemAdvertiseInfo((AdvertiseInfoBean)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(HomeSix Item, int fieldId) {
        boolean result;
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                result = true;
                break;
            // A changed advertiseInfo reference only needs the image reloaded, so this sets bit 2
            // rather than bit 1.
            case BR.advertiseInfo:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeItemAdvertiseInfo(AdvertiseInfoBean ItemAdvertiseInfo, int fieldId) {
        boolean result;
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during binding set fresh
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeSix item = this.mItem;
        AdvertiseInfoBean itemAdvertiseInfo = null;
        String itemAdvertiseInfoSrcimg = null;
        // Mask 7 covers all bits. For example, if only advertiseInfo changed, dirtyFlags is 2 and
        // 7&2 = 2, so the image source is read again.
        if ((7L & dirtyFlags) != 0L) {
            if (item != null) {
                itemAdvertiseInfo = item.getAdvertiseInfo();
            }

            // Called even when itemAdvertiseInfo is null, so slot 1 follows the current nested
            // object and releases the previous one.
            this.updateRegistration(1, itemAdvertiseInfo);
            if (itemAdvertiseInfo != null) {
                itemAdvertiseInfoSrcimg = itemAdvertiseInfo.getSrcimg();
            }
        }

        // Mask 5 excludes bit 2, so a changed advertise info reloads the image without resetting
        // the click listener, which is the item itself and may be null.
        if ((5L & dirtyFlags) != 0L) {
            this.btAdvertise.setOnClickListener(item);
        }

        if ((dirtyFlags & 7L) != 0L) {
            BindingAdapters.loadImage(this.btAdvertise, itemAdvertiseInfoSrcimg);
        }

    }

    @NonNull
    public static ItemHomeSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemHomeSixBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_six, root, attachToRoot, component);
    }

    public static ItemHomeSixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.item_home_six, (ViewGroup)null, false), component);
    }

    public static ItemHomeSixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeSixBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's binding tag; any other view, or one without a tag,
        // raises RuntimeException.
        if (!"layout/item_home_six_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemHomeSixBinding(component, view);
        }
    }
}
