/*
 * Binds a home row that has two ratio-sized columns, each showing an advertisement image taken
 * from a HomeFive item. Unlike plain setters, this binding watches three observables: the item and
 * its two AdvertiseInfoBeans. The item is registered in setItem, and the nested beans are
 * registered again while executeBindings reads them. A change notice from any of them is turned by
 * onFieldChange into a dirty bit, and executeBindings uses those bits to reload only the affected
 * image. The item also acts as the click listener of both columns, so HomeFive must implement
 * View.OnClickListener.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.home.HomeFive;
import com.priritor.baiwancangshu.widget.RatioRelativeLayout;
import com.talratra.baselib.utlis.BindingAdapters;

public class ItemHomeFiveBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RatioRelativeLayout btColumnLeft;
    public final RatioRelativeLayout btColumnRight;
    private final LinearLayout mRootLayout;
    private final ImageView mAdvertiseImage;
    private final ImageView mAdvertiseImage2;
    private HomeFive mItem;
    /**
     * Dirty bits: 0x1 means the item changed, 0x2 means advertiseInfo changed, 0x4 means
     * advertiseInfo2 changed and 0x8 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeFiveBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: 0 is the item, 1 is advertiseInfo and 2 is
        // advertiseInfo2, which matches the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Maps 5 views; the columns are at indexes 1 and 3, and each one's advertisement image
        // comes right after it at 2 and 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btColumnLeft = (RatioRelativeLayout) bindings[1];
        this.btColumnLeft.setTag(null);
        this.btColumnRight = (RatioRelativeLayout) bindings[3];
        this.btColumnRight.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAdvertiseImage = (ImageView) bindings[2];
        this.mAdvertiseImage.setTag(null);
        this.mAdvertiseImage2 = (ImageView) bindings[4];
        this.mAdvertiseImage2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemHomeFiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeFiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeFiveBinding>inflate(inflater, R.layout.item_home_five, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeFiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeFiveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_five, null, false), bindingComponent);
    }

    public static ItemHomeFiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeFiveBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_home_five_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeFiveBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that sets the column ratio, so the ratio is applied just on the
            // initial bind and on later full invalidations.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                setItem((HomeFive) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(HomeFive Item) {
        // Registers the new item in slot 0, which drops the listener from any previous item, so
        // only the current item's change notices reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public HomeFive getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change matters, and it then schedules a
        // rebind; slot ids with no case return false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((HomeFive) object, fieldId);
            case 1:
                return onChangeItemAdvertiseInfo((AdvertiseInfoBean) object, fieldId);
            case 2:
                return onChangeItemAdvertiseInfo2((AdvertiseInfoBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(HomeFive Item, int fieldId) {
        // Field id 0 is a notice about the whole object and marks everything that depends on the
        // item; field ids 5 and 6 mark only the first or the second image.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemAdvertiseInfo(AdvertiseInfoBean ItemAdvertiseInfo, int fieldId) {
        // Any whole-object change on the first bean sets 0x2, which makes executeBindings read its
        // image path again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemAdvertiseInfo2(AdvertiseInfoBean ItemAdvertiseInfo2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The second bean works the same way but sets 0x4, so it reloads only the second
                // image.
                mDirtyFlags |= 0x4L;
            }
            return true;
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
        HomeFive item = mItem;
        java.lang.String itemAdvertiseInfoSrcimg = null;
        com.priritor.baiwancangshu.bena.AdvertiseInfoBean itemAdvertiseInfo = null;
        java.lang.String itemAdvertiseInfo2Srcimg = null;
        com.priritor.baiwancangshu.bena.AdvertiseInfoBean itemAdvertiseInfo2 = null;

        // 0xf is any of the four bits; both reads below are skipped when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x1|0x2|0x8. For example, a notice from advertiseInfo sets 0x2: 0x2 & 0xb is
            // not 0, so the first image reloads, while 0x2 & 0xd = 0 and 0x2 & 0x9 = 0 leave the
            // second image and the listeners alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.advertiseInfo
                        itemAdvertiseInfo = item.getAdvertiseInfo();
                    }
                    // Registers the bean just read in slot 1, even when it is null, so a bean that
                    // has been replaced stops sending notices here.
                    updateRegistration(1, itemAdvertiseInfo);


                if (itemAdvertiseInfo != null) {
                    // read item.advertiseInfo.srcimg
                    itemAdvertiseInfoSrcimg = itemAdvertiseInfo.getSrcimg();
                }
            }
            // 0xd = 0x1|0x4|0x8, the triggers for the second image; its bean is registered in slot
            // 2.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.advertiseInfo2
                        itemAdvertiseInfo2 = item.getAdvertiseInfo2();
                    }
                    updateRegistration(2, itemAdvertiseInfo2);


                if (itemAdvertiseInfo2 != null) {
                    // read item.advertiseInfo2.srcimg
                    itemAdvertiseInfo2Srcimg = itemAdvertiseInfo2.getSrcimg();
                }
            }
        }
        // 0x9 is an item change or a full rebind; a null item clears both listeners.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btColumnLeft.setOnClickListener(item);
            this.btColumnRight.setOnClickListener(item);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Both columns get the same ratio value, 0.44.
            this.btColumnLeft.setRatio(0.44f);
            this.btColumnRight.setRatio(0.44f);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.loadImage(this.mAdvertiseImage, itemAdvertiseInfoSrcimg);
        }
        // When either the item or its second bean is null, the path stays null and the second
        // image is loaded with null.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.loadImage(this.mAdvertiseImage2, itemAdvertiseInfo2Srcimg);
        }
    }
}
