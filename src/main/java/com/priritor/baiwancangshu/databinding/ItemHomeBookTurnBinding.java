/*
 * Binds a home-screen book card made of two TurnCardView widgets to a list of ColumnListBean and a
 * click listener. Both setters only record a dirty bit and request a rebind, and executeBindings
 * passes the whole list to BindingAdapters.setBookCover and setBookName. No object is observed, so
 * changes inside the list appear only after setList is called again or the binding is invalidated.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.widget.TurnCardView;

import java.util.List;

public class ItemHomeBookTurnBinding extends ViewDataBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here: all three views are found through binding tags.
     */
    private static SparseIntArray sViewsWithIds;
    public final LinearLayout btBook;
    /**
     * Bits: 0x1 list set, 0x2 presenter set, 0x4 full invalidation.
     */
    private long mDirtyFlags;
    private List<ColumnListBean> mList;
    private View.OnClickListener mPresenter;
    public final TurnCardView tcvCover;
    public final TurnCardView tcvName;

    static void __clinit__() {
        sIncludes = null;
        sViewsWithIds = null;
    }

    static {
        fixHelper.fixfunc(new int[]{6016, 6017, 6018, 6019, 6020, 6021, 6022, 6023, 6024});
        __clinit__();
    }

    public ItemHomeBookTurnBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 declares no observable slots, which is why onFieldChange below always returns
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills 3 slots: the clickable root and the two card views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btBook = (LinearLayout) bindings[0];
        this.btBook.setTag(null);
        this.tcvCover = (TurnCardView) bindings[1];
        this.tcvCover.setTag(null);
        this.tcvName = (TurnCardView) bindings[2];
        this.tcvName.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which both masks in executeBindings include, so the first pass binds the
        // listener and the list.
        invalidateAll();
    }

    /**
     * The list is stored as given and is not observed. Mutating it in place dirties nothing, so
     * the new contents show only after this setter runs again.
     */
    public void setList(List<ColumnListBean> List) {
        this.mList = List;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    public List<ColumnListBean> getList() {
        return this.mList;
    }

    /**
     * Setting a new listener dirties only 0x2, so the cards are not re-rendered.
     */
    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    public static ItemHomeBookTurnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBookTurnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHomeBookTurnBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_book_turn, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeBookTurnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and validates the root through bind.
     */
    public static ItemHomeBookTurnBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_book_turn, null, false), bindingComponent);
    }

    public static ItemHomeBookTurnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects views without this layout's root tag, with a RuntimeException that shows the tag
     * found.
     */
    public static ItemHomeBookTurnBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_home_book_turn_0".equals(view.getTag())) {
            return new ItemHomeBookTurnBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a setter called during the pass
            // schedules another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<ColumnListBean> list = this.mList;
        View.OnClickListener presenter = this.mPresenter;
        // 0x6 covers presenter set or full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btBook.setOnClickListener(presenter);
        }
        // 0x5 covers list set or full invalidation. The same list goes to both cards, one for
        // covers and one for names, so they are always updated together.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setBookCover(this.tcvCover, list);
            BindingAdapters.setBookName(this.tcvName, list);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id. The list cast is unchecked, so a wrong element type is not detected
     * here. Unknown ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.list:
                setList((List<ColumnListBean>) variable);
                break;
            case BR.presenter:
                setPresenter((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * With no observed objects there is no change to handle, so a rebind is never requested from
     * here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Assigns the 0x4 bit so that the next pass rebinds both the listener and the list.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
