/*
 * Binds one category tile of the home screen: an image and two text lines from the ChannelListBean
 * held by a HomeEleven item, plus a click listener on the tile container. Setting the item or the
 * presenter marks a dirty bit and requests a rebind. executeBindings reads and clears the bits and
 * then updates the views whose inputs changed. The whole ChannelListBean is placed in the
 * container's tag, so a shared listener can find the clicked category from the view it receives.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ChannelListBean;
import com.priritor.baiwancangshu.bena.home.HomeEleven;
import com.talratra.baselib.utlis.BindingAdapters;

public class ItemHomeElevenBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout btClassify;
    private final ImageView mImage;
    private final TextView mFirstTypeName;
    private final TextView mSecondTypeName;
    private HomeEleven mItem;
    private View.OnClickListener mPresenter;
    /**
     * Dirty bits: 0x1 means the item changed, 0x2 means the presenter changed and 0x4 means a full
     * rebind; invalidateAll in the constructor turns the starting value of all ones into 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeElevenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps the 4 tagged views; index 0 is the clickable root and 1 to 3 are the image and the
        // two labels.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btClassify = (LinearLayout) bindings[0];
        // Each layout tag is cleared after mapping; btClassify's tag is later reused to hold the
        // bound ChannelListBean.
        this.btClassify.setTag(null);
        this.mImage = (ImageView) bindings[1];
        this.mImage.setTag(null);
        this.mFirstTypeName = (TextView) bindings[2];
        this.mFirstTypeName.setTag(null);
        this.mSecondTypeName = (TextView) bindings[3];
        this.mSecondTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemHomeElevenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeElevenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeElevenBinding>inflate(inflater, R.layout.item_home_eleven, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeElevenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeElevenBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_eleven, null, false), bindingComponent);
    }

    public static ItemHomeElevenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeElevenBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check makes sure the view came from this layout before the constructor casts its
        // children.
        if (!"layout/item_home_eleven_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeElevenBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only 0x4, which both masks used in executeBindings contain.
            mDirtyFlags = 0x4L;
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
        // Only the item and presenter ids are accepted; any other id returns false and leaves the
        // state unchanged.
        switch (variableId) {
            case BR.item:
                setItem((HomeEleven) variable);
                break;
            case BR.presenter:
                setPresenter((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(HomeEleven Item) {
        this.mItem = Item;
        synchronized (this) {
            // Setting this bit under the lock keeps it from being lost if executeBindings is
            // clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public HomeEleven getItem() {
        return mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and reset together, so a change that arrives during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String channelListBeanImgPath = null;
        com.priritor.baiwancangshu.bena.ChannelListBean itemChannelListBean = null;
        String channelListBeanFirstTypeFullName = null;
        HomeEleven item = mItem;
        String channelListBeanSecondTypeNameStr = null;
        android.view.View.OnClickListener presenter = mPresenter;

        // 0x5 is an item change or a full rebind; when only the presenter changes the flags are
        // 0x2, so 0x2 & 0x5 = 0 and the item getters are not called.
        if ((dirtyFlags & 0x5L) != 0) {


            // The item and its nested bean are both null-checked, so a null item or a null
            // channelListBean leaves every value null.
            if (item != null) {
                // read item.channelListBean
                itemChannelListBean = item.getChannelListBean();
            }

            // When the bean is null, the image and both labels are bound to null, which clears
            // them.
            if (itemChannelListBean != null) {
                // read item.channelListBean.imgPath
                channelListBeanImgPath = itemChannelListBean.getImgPath();
                // read item.channelListBean.firstTypeFullName
                channelListBeanFirstTypeFullName = itemChannelListBean.getFirstTypeFullName();
                // read item.channelListBean.secondTypeNameStr
                channelListBeanSecondTypeNameStr = itemChannelListBean.getSecondTypeNameStr();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on a presenter change or a full rebind; passing null removes the listener.
            this.btClassify.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Puts the bean itself, not just an id, into the tag, so the click handler can read
            // any of its fields from the clicked view.
            this.btClassify.setTag(itemChannelListBean);
            BindingAdapters.loadImage(this.mImage, channelListBeanImgPath);
            TextViewBindingAdapter.setText(this.mFirstTypeName, channelListBeanFirstTypeFullName);
            TextViewBindingAdapter.setText(this.mSecondTypeName, channelListBeanSecondTypeNameStr);
        }
    }
}
