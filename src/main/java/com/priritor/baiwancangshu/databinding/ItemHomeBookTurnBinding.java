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
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.widget.TurnCardView;

import java.util.List;

public class ItemHomeBookTurnBinding extends ViewDataBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private static SparseIntArray sViewsWithIds;
    public final LinearLayout btBook;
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
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btBook = (LinearLayout) bindings[0];
        this.btBook.setTag(null);
        this.tcvCover = (TurnCardView) bindings[1];
        this.tcvCover.setTag(null);
        this.tcvName = (TurnCardView) bindings[2];
        this.tcvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public native void setList(List<ColumnListBean> List);

    public native List<ColumnListBean> getList();

    public native void setPresenter(View.OnClickListener Presenter);

    public native View.OnClickListener getPresenter();

    public static ItemHomeBookTurnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBookTurnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHomeBookTurnBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_book_turn, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeBookTurnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBookTurnBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_book_turn, null, false), bindingComponent);
    }

    public static ItemHomeBookTurnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBookTurnBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_home_book_turn_0".equals(view.getTag())) {
            return new ItemHomeBookTurnBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected native void executeBindings();

    public native boolean hasPendingBindings();

    public native boolean setVariable(int variableId, Object variable);

    protected native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public native void invalidateAll();
}
