/*
 * Binds a home-screen section layout to a HomeTwo item. The layout holds a title include and a row
 * of three book-turn includes. The item is watched as an observable, and its homeTitle,
 * columnList1, columnList2 and columnList3 properties each map to their own dirty bit. When a bit
 * is set, executeBindings re-reads only the matching getter and hands the value to the child
 * binding that shows it. It then flushes all four child bindings in the same pass. A full
 * invalidate sets a bit that every mask includes, so each value is pushed again.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.home.HomeTitle;
import com.priritor.baiwancangshu.bena.home.HomeTwo;
import com.priritor.baiwancangshu.widget.ChangeButton;
import java.util.List;

public class ItemHomeTwoBinding extends ViewDataBinding {
    /**
     * Describes which child layouts are included and into which binding slots. Slot 3 is the title
     * include under the root (index 0). Slots 4 to 6 are the three book-turn includes under
     * layoutBookTurn (index 1).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_home_title"}, new int[]{3}, new int[]{R.layout.layout_home_title});
        sIncludes.setIncludes(1, new String[]{"item_home_book_turn", "item_home_book_turn", "item_home_book_turn"}, new int[]{4, 5, 6}, new int[]{R.layout.item_home_book_turn, R.layout.item_home_book_turn, R.layout.item_home_book_turn});
        sViewsWithIds = null;
    }

    public final ChangeButton btChange;
    public final LinearLayout layoutBookTurn;
    private final LinearLayout mboundView0;
    private final LayoutHomeTitleBinding mboundView01;
    private final ItemHomeBookTurnBinding mboundView11;
    private final ItemHomeBookTurnBinding mboundView12;
    private final ItemHomeBookTurnBinding mboundView13;
    private HomeTwo mItem;
    private OnClickListener mPresenter;
    /**
     * Dirty bits: 0x1 item, 0x2 presenter, 0x4 homeTitle, 0x8 columnList1, 0x10 columnList2, 0x20
     * columnList3, 0x40 full invalidate. The starting value of -1 has every bit set, but the
     * constructor's invalidateAll overwrites it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeTwoBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves one observed-object slot, slot 0, which setItem uses for the
        // HomeTwo item.
        super(bindingComponent, root, 1);
        // Seven slots: root 0, layoutBookTurn 1, btChange 2, and the four included bindings 3 to
        // 6. The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btChange = (ChangeButton) bindings[2];
        this.btChange.setTag(null);
        this.layoutBookTurn = (LinearLayout) bindings[1];
        this.layoutBookTurn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutHomeTitleBinding) bindings[3];
        // Registers each included binding as a child, so that its pending state and lifecycle
        // follow this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView11 = (ItemHomeBookTurnBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ItemHomeBookTurnBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ItemHomeBookTurnBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than OR-ing them, because 0x40 alone already selects every
            // branch in executeBindings.
            mDirtyFlags = 0x40L;
        }
        // Children are invalidated as well, so a full refresh also re-runs their own bindings.
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this one, even when its own
        // flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id leaves everything untouched and returns false, so the caller can tell that
        // this layout has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                setItem((HomeTwo) variable);
                break;
            case BR.presenter:
                setPresenter((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(HomeTwo Item) {
        // Watches the new item in slot 0, so its property notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public HomeTwo getItem() {
        return mItem;
    }

    public void setPresenter(OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((HomeTwo) object, fieldId);
        }
        return false;
    }

    /**
     * Each recognised property sets only its own bit and returns true, which tells the base class
     * that a rebind is needed. Any other property id sets nothing and returns false.
     */
    private boolean onChangeItem(HomeTwo Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.homeTitle: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.columnList1: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.columnList2: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.columnList3: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeTwo item = mItem;
        OnClickListener presenter = mPresenter;
        HomeTitle itemHomeTitle = null;
        List<ColumnListBean> itemColumnList1 = null;
        List<ColumnListBean> itemColumnList2 = null;
        List<ColumnListBean> itemColumnList3 = null;
        // Example: a homeTitle change sets 0x4. Since 0x4 & 0x45 is non-zero, the title is
        // re-read; since 0x4 & 0x49 is 0, the lists are skipped. With a null item, every value
        // stays null and null is passed to the children.
        if ((dirtyFlags & 0x45L) != 0 && item != null) {
            itemHomeTitle = item.getHomeTitle();
        }
        if ((dirtyFlags & 0x49L) != 0 && item != null) {
            itemColumnList1 = item.getColumnList1();
        }
        if ((dirtyFlags & 0x51L) != 0 && item != null) {
            itemColumnList2 = item.getColumnList2();
        }
        if ((dirtyFlags & 0x61L) != 0 && item != null) {
            itemColumnList3 = item.getColumnList3();
        }
        // On an item change or full refresh, the item itself is installed as the change button's
        // click listener and as presenter of all three book-turn rows.
        if ((dirtyFlags & 0x41L) != 0) {
            this.btChange.setOnClickListener(item);
            this.mboundView11.setPresenter(item);
            this.mboundView12.setPresenter(item);
            this.mboundView13.setPresenter(item);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView01.setItem(itemHomeTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView11.setList(itemColumnList1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView12.setList(itemColumnList2);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView13.setList(itemColumnList3);
        }
        // Runs the children's pending bindings now, so the values set above reach their views in
        // this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }

    public static ItemHomeTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds this binding class for the
        // item_home_two layout.
        return DataBindingUtil.<ItemHomeTwoBinding>inflate(inflater, R.layout.item_home_two, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeTwoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view
        // directly.
        return bind(inflater.inflate(R.layout.item_home_two, null, false), bindingComponent);
    }

    public static ItemHomeTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view causes a
        // RuntimeException that reports the tag actually found.
        if (!"layout/item_home_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeTwoBinding(bindingComponent, view);
    }
}
