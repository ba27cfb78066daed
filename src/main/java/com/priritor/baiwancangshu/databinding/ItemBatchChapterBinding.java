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
import android.widget.TextView;

import com.ali.fixHelper;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.BuyInfo;
import com.priritor.baiwancangshu.widget.RatioRelativeLayout;

public class ItemBatchChapterBinding extends ViewDataBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private static SparseIntArray sViewsWithIds;
    public final RatioRelativeLayout btChapter;
    public final ImageView ivChecked;
    public final LinearLayout layoutPayChapter;
    private BuyInfo.BuyInfoBean mItem;
    private long mDirtyFlags;
    private View.OnClickListener mPresenter;
    private final TextView mboundView1;
    private final TextView mboundView3;
    public final TextView tvPayChapter;

    static void __clinit__() {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_pay_chapter, 5);
    }

    static {
        fixHelper.fixfunc(new int[]{8284, 8285, 8286, 8287, 8288, 8289, 8290, 8291, 8292, 8293});
        __clinit__();
    }

    public ItemBatchChapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btChapter = (RatioRelativeLayout) bindings[0];
        this.btChapter.setTag(null);
        this.ivChecked = (ImageView) bindings[4];
        this.ivChecked.setTag(null);
        this.layoutPayChapter = (LinearLayout) bindings[5];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPayChapter = (TextView) bindings[2];
        this.tvPayChapter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public native boolean hasPendingBindings();

    public native boolean setVariable(int variableId, Object variable);

    public native void setItem(BuyInfo.BuyInfoBean Item);

    public native BuyInfo.BuyInfoBean getItem();

    public native void setPresenter(View.OnClickListener Presenter);

    public native View.OnClickListener getPresenter();

    public static ItemBatchChapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBatchChapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBatchChapterBinding) DataBindingUtil.inflate(inflater, R.layout.item_batch_chapter, root, attachToRoot, bindingComponent);
    }

    public static ItemBatchChapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBatchChapterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_batch_chapter, null, false), bindingComponent);
    }

    public static ItemBatchChapterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBatchChapterBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_batch_chapter_0".equals(view.getTag())) {
            return new ItemBatchChapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    private native boolean onChangeItem(BuyInfo.BuyInfoBean buyInfoBean, int fieldId);

    protected native void executeBindings();

    public native void invalidateAll();
}
