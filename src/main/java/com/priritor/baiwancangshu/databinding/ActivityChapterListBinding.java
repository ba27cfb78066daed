/*
 * Binds the chapter-list screen layout to a ChapterListViewModel, a shared click listener and a
 * pager adapter. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits and pushes only the affected values into the
 * views. The view model is the one observed object, so its chapterList notifications arrive
 * through onFieldChange and only refresh the right button's visibility. The static inflate and
 * bind methods build instances, and bind accepts only a root that carries this layout's tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.viewmodel.ChapterListViewModel;
import com.priritor.baiwancangshu.widget.NoScrollViewPager;
import java.util.List;

public class ActivityChapterListBinding extends ViewDataBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings returns, for views found by id rather
     * than by a binding tag. The title bar goes to slot 5 and the left button to slot 6.
     */
    private static SparseIntArray sViewsWithIds;
    public final TextView btBookMark;
    public final TextView btChapterList;
    public final TextView btLeft;
    public final TextView btRight;
    public final RelativeLayout layoutTitleBar;
    /**
     * Bits: 0x1 view model set, 0x2 click listener set, 0x4 pager adapter set, 0x8 the view
     * model's chapterList changed, and 0x10 full invalidation. The bits are read and written under
     * the instance lock.
     */
    private long mDirtyFlags;
    private View.OnClickListener mOnClick;
    private PagerAdapter mPagerAdapter;
    private ChapterListViewModel mViewModel;
    private final LinearLayout mboundView0;
    public final NoScrollViewPager viewPager;

    static void __clinit__() {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 5);
        sViewsWithIds.put(R.id.bt_left, 6);
    }

    static {
        fixHelper.fixfunc(new int[]{9892, 9893, 9894, 9895, 9896, 9897, 9898, 9899, 9900, 9901, 9902, 9903});
        __clinit__();
    }

    public ActivityChapterListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, slot 0, which setViewModel uses for the view model.
        super(bindingComponent, root, 1);
        // -1 marks every bit dirty until invalidateAll below replaces it with the single
        // full-invalidation bit.
        this.mDirtyFlags = -1;
        // Walks the inflated tree and fills 7 slots, using the number in each view's binding tag
        // or the id table above.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btBookMark = (TextView) bindings[2];
        // Clears the binding marker that mapBindings used, leaving the tag free. btLeft and
        // layoutTitleBar were found by id, so they have no marker to clear.
        this.btBookMark.setTag(null);
        this.btChapterList = (TextView) bindings[1];
        this.btChapterList.setTag(null);
        this.btLeft = (TextView) bindings[6];
        this.btRight = (TextView) bindings[3];
        this.btRight.setTag(null);
        this.layoutTitleBar = (RelativeLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager = (NoScrollViewPager) bindings[4];
        this.viewPager.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Schedules the first pass with only 0x10 set. Every mask in executeBindings includes that
        // bit, so all bound views get their initial values.
        invalidateAll();
    }

    /**
     * True while any change is waiting for the next executeBindings pass.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the matching setter and returns false for ids this layout does
     * not declare, so a generic caller can tell the value was ignored. A value of the wrong type
     * fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((ChapterListViewModel) variable);
                break;
            case BR.onClick:
                setOnClick((View.OnClickListener) variable);
                break;
            case BR.pagerAdapter:
                setPagerAdapter((PagerAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ChapterListViewModel ViewModel) {
        // Moves the property-change listener in slot 0 from the old view model to the new one, so
        // later notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings, so several setters called in a row are handled in one
        // pass.
        super.requestRebind();
    }

    public ChapterListViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The listener is not observed, so a replacement is noticed only through the 0x2 bit set here.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setPagerAdapter(PagerAdapter PagerAdapter) {
        this.mPagerAdapter = PagerAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pagerAdapter);
        super.requestRebind();
    }

    public PagerAdapter getPagerAdapter() {
        return this.mPagerAdapter;
    }

    public static ActivityChapterListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChapterListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityChapterListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_chapter_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityChapterListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChapterListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the root through bind, so no parent layout params
        // are applied.
        return bind(inflater.inflate(R.layout.activity_chapter_list, null, false), bindingComponent);
    }

    public static ActivityChapterListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChapterListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this exact tag is rejected with a RuntimeException that shows the tag
        // it actually had.
        if ("layout/activity_chapter_list_0".equals(view.getTag())) {
            return new ActivityChapterListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * The base class calls this when an observed object reports a change. Slot 0 is the view
     * model, and returning true requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ChapterListViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * A BR._all notification dirties the whole view model (0x1), and a chapterList notification
     * dirties only 0x8. Any other property returns false and causes no rebind.
     */
    private boolean onChangeViewModel(ChapterListViewModel chapterListViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            case BR.chapterList:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock. A setter that runs while the views are
            // being updated sets new bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<ChapterInfoBean> viewModelChapterList = null;
        int viewModelChapterListEmptyViewGONEViewVISIBLE = 0;
        View.OnClickListener onClick = this.mOnClick;
        PagerAdapter pagerAdapter = this.mPagerAdapter;
        ChapterListViewModel viewModel = this.mViewModel;
        // 0x19 covers view model set, chapterList changed and full invalidation. With a null view
        // model the list stays null and the result is GONE, while a list of 3 chapters gives
        // VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.chapterList
                viewModelChapterList = viewModel.getChapterList();
            }
            // read viewModel.chapterList == null || viewModel.chapterList.isEmpty() ? View.GONE : View.VISIBLE
            viewModelChapterListEmptyViewGONEViewVISIBLE = (viewModelChapterList == null || viewModelChapterList.isEmpty()) ? View.GONE : View.VISIBLE;
        }
        // 0x12 covers listener set or full invalidation. All three buttons share one listener, so
        // the listener must tell them apart by the view it receives.
        if ((dirtyFlags & 0x12L) != 0) {
            this.btBookMark.setOnClickListener(onClick);
            this.btChapterList.setOnClickListener(onClick);
            this.btRight.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.btRight.setVisibility(viewModelChapterListEmptyViewGONEViewVISIBLE);
        }
        // 0x14 covers adapter set or full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {
            this.viewPager.setAdapter(pagerAdapter);
        }
    }

    /**
     * Assigns rather than ORs the 0x10 bit, which every mask in executeBindings tests, so the next
     * pass refreshes everything.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
