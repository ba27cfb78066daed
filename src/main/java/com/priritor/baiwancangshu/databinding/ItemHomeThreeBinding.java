/*
 * Binds a home-list row made of an included title layout and a GridLayout filled with views. A
 * HomeThree item supplies a HomeTitle, which is handed to the included LayoutHomeTitleBinding, and
 * a list of views, which is handed to BindingAdapters.setViewList for the grid. The item (slot 0)
 * and its title (slot 1) are observed, and their change callbacks set bits in a shared dirty mask.
 * executeBindings reads and clears that mask to decide which of the two targets to refresh.
 * Invalidation, pending-binding checks and execution all extend to the included child binding.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.home.HomeThree;
import com.priritor.baiwancangshu.bena.home.HomeTitle;
import com.priritor.baiwancangshu.utlis.BindingAdapters;

import java.util.List;

public class ItemHomeThreeBinding extends ViewDataBinding {
    /**
     * Three bound views: the root layout at index 0, the grid at 1 and the included title at 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares the layout_home_title include inside the root view (index 0), stored at
        // bindings index 2.
        sIncludes.setIncludes(0, new String[]{"layout_home_title"}, new int[]{2}, new int[]{R.layout.layout_home_title});
        sViewsWithIds = null;
    }

    @NonNull
    public final GridLayout gridLayout;
    @NonNull
    private final LayoutHomeTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private HomeThree mItem;
    @Nullable
    private OnClickListener mPresenter;
    /**
     * Dirty bits: 1 = item set or fully changed, 2 = title changed, 8 = view list changed, 16 =
     * full invalidation; read and written under the instance lock.
     */
    private long mDirtyFlags = -1L;


    public ItemHomeThreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observation slots: 0 for the item, 1 for its HomeTitle.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gridLayout = (GridLayout) bindings[1];
        this.gridLayout.setTag(null);
        this.mboundView0 = (LayoutHomeTitleBinding) bindings[2];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        // The child is invalidated too, so its views are fully refreshed on the next pass.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included title counts as pending work for this row.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.item:
                this.setItem((HomeThree)variable);
                break;
            case BR.presenter:
                this.setPresenter((OnClickListener)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable HomeThree Item) {
        // Slot 0 now tracks the new item, so its homeTitle and viewList changes arrive in
        // onChangeItem.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public HomeThree getItem() {
        return this.mItem;
    }

    /**
     * Stores the presenter without setting a dirty bit or requesting a rebind.
     */
    public void setPresenter(@Nullable OnClickListener Presenter) {
        this.mPresenter = Presenter;
    }

    @Nullable
    public OnClickListener getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeItem((HomeThree)object, fieldId);
            case 1:
                return this.onChangeItemHomeTitle((HomeTitle)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(HomeThree Item, int fieldId) {
        boolean result;
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                result = true;
                break;
            // Title and view-list changes set separate bits, so each can refresh without touching
            // the other.
            case BR.homeTitle:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                result = true;
                break;
            case BR.viewList:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeItemHomeTitle(HomeTitle ItemHomeTitle, int fieldId) {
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeThree item = this.mItem;
        List<View> itemViewList = null;
        HomeTitle itemHomeTitle = null;
        // Mask 27 is bits 1, 2, 8 and 16: any change that needs either the view list or the title.
        if ((27L & dirtyFlags) != 0L) {
            // Mask 25 (bits 1, 8, 16) excludes the title bit. For example, a title-only change
            // gives 2, and 25&2 = 0, so the list is not fetched.
            if ((dirtyFlags & 25L) != 0L && item != null) {
                itemViewList = item.getViewList();
            }

            if ((dirtyFlags & 19L) != 0L) {
                if (item != null) {
                    itemHomeTitle = item.getHomeTitle();
                }

                // Even a null title updates slot 1, so observation follows the current HomeTitle.
                this.updateRegistration(1, itemHomeTitle);
            }
        }

        // When the item is null, this still runs and passes a null list to the grid adapter.
        if ((dirtyFlags & 25L) != 0L) {
            BindingAdapters.setViewList(this.gridLayout, itemViewList);
        }

        // Mask 19 (bits 1, 2, 16). A view-list-only change gives 8, and 19&8 = 0, so the child
        // keeps its title.
        if ((dirtyFlags & 19L) != 0L) {
            this.mboundView0.setItem(itemHomeTitle);
        }

        // Runs the child's pending bindings on every pass, even when nothing for it was dirty
        // here.
        this.executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ItemHomeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemHomeThreeBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_three, root, attachToRoot, component);
    }

    public static ItemHomeThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.item_home_three, (ViewGroup)null, false), component);
    }

    public static ItemHomeThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeThreeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a view tagged as this layout's root passes; any other view raises RuntimeException.
        if (!"layout/item_home_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemHomeThreeBinding(component, view);
        }
    }
}
