/*
 * Shows three book cells under a root LinearLayout, each cell a LinearLayout holding an ImageView
 * and a TextView. The cells are filled from up to three ColumnListBean items plus one shared click
 * listener. Each input has its own dirty bit (item1 0x1, item2 0x2, item3 0x4, presenter 0x8), and
 * 0x10 forces a full rebind. executeBindings reads a cell's book id, image path and name only when
 * that cell's bit or the full bit is set, so replacing one item redraws one cell. Each cell
 * container's tag holds its book id, the per-cell value the shared listener can read from the View
 * it is given.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.talratra.baselib.utlis.BindingAdapters;

public class LayoutHomeViewpagerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    /**
     * Cell containers sit at indexes 1, 4 and 7, each followed by its image and title, giving the
     * groups 1 to 3, 4 to 6 and 7 to 9.
     */
    private final LinearLayout mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    private final ImageView mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final ImageView mboundView8;
    private final TextView mboundView9;
    /**
     * The three items may be set independently or left null; a null item blanks its cell.
     */
    private ColumnListBean mItem1;
    private ColumnListBean mItem2;
    private ColumnListBean mItem3;
    private OnClickListener mPresenter;
    /**
     * All bits are set at first, and the constructor's invalidateAll narrows this to 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeViewpagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten views are mapped: the root plus three groups of three.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in all four masks, so it alone redraws every cell and reassigns the
            // listeners.
            mDirtyFlags = 0x10L;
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
            case BR.item1:
                setItem1((ColumnListBean) variable);
                break;
            case BR.item2:
                setItem2((ColumnListBean) variable);
                break;
            case BR.item3:
                setItem3((ColumnListBean) variable);
                break;
            case BR.presenter:
                setPresenter((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem1(ColumnListBean Item1) {
        this.mItem1 = Item1;
        synchronized (this) {
            // Only the first cell's 0x11 mask reacts to this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item1);
        super.requestRebind();
    }

    public ColumnListBean getItem1() {
        return mItem1;
    }

    public void setItem2(ColumnListBean Item2) {
        this.mItem2 = Item2;
        synchronized (this) {
            // Only the second cell's 0x12 mask reacts to this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item2);
        super.requestRebind();
    }

    public ColumnListBean getItem2() {
        return mItem2;
    }

    public void setItem3(ColumnListBean Item3) {
        this.mItem3 = Item3;
        synchronized (this) {
            // Only the third cell's 0x14 mask reacts to this bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item3);
        super.requestRebind();
    }

    public ColumnListBean getItem3() {
        return mItem3;
    }

    public void setPresenter(OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x8 triggers only the listener step, which reassigns the listener on all three
            // containers at once.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public OnClickListener getPresenter() {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter called during the pass marks the next
            // one.
            mDirtyFlags = 0;
        }
        ColumnListBean item1 = mItem1;
        ColumnListBean item2 = mItem2;
        ColumnListBean item3 = mItem3;
        OnClickListener presenter = mPresenter;
        String item1BookId = null;
        String item1ImgPath = null;
        String item1BookName = null;
        String item2BookId = null;
        String item2ImgPath = null;
        String item2BookName = null;
        String item3BookId = null;
        String item3ImgPath = null;
        String item3BookName = null;
        // Example: setItem2 alone leaves flags 0x2. Then 0x2 & 0x11 = 0 and 0x2 & 0x14 = 0, so
        // only the second cell's values are read and written.
        if ((dirtyFlags & 0x11L) != 0 && item1 != null) {
            item1BookId = item1.getBookId();
            item1ImgPath = item1.getImgPath();
            item1BookName = item1.getBookName();
        }
        if ((dirtyFlags & 0x12L) != 0 && item2 != null) {
            item2BookId = item2.getBookId();
            item2ImgPath = item2.getImgPath();
            item2BookName = item2.getBookName();
        }
        if ((dirtyFlags & 0x14L) != 0 && item3 != null) {
            item3BookId = item3.getBookId();
            item3ImgPath = item3.getImgPath();
            item3BookName = item3.getBookName();
        }
        // A null presenter removes click handling from all three cells at once.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setOnClickListener(presenter);
            this.mboundView4.setOnClickListener(presenter);
            this.mboundView7.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The book id, not the whole bean, becomes the tag, and it is null when item1 is null.
            this.mboundView1.setTag(item1BookId);
            // A null item passes a null path to loadImage; the resulting display is left to that
            // adapter.
            BindingAdapters.loadImage(this.mboundView2, item1ImgPath);
            TextViewBindingAdapter.setText(this.mboundView3, item1BookName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView4.setTag(item2BookId);
            BindingAdapters.loadImage(this.mboundView5, item2ImgPath);
            TextViewBindingAdapter.setText(this.mboundView6, item2BookName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView7.setTag(item3BookId);
            BindingAdapters.loadImage(this.mboundView8, item3ImgPath);
            TextViewBindingAdapter.setText(this.mboundView9, item3BookName);
        }
    }

    public static LayoutHomeViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutHomeViewpagerBinding>inflate(inflater, R.layout.layout_home_viewpager, root, attachToRoot, bindingComponent);
    }

    public static LayoutHomeViewpagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeViewpagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then verified by bind before the binding is
        // built.
        return bind(inflater.inflate(R.layout.layout_home_viewpager, null, false), bindingComponent);
    }

    public static LayoutHomeViewpagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeViewpagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException reporting the actual tag when the view has no tag or one other
        // than this layout's marker.
        if (!"layout/layout_home_viewpager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeViewpagerBinding(bindingComponent, view);
    }
}
