/*
 * Binds the book-shelf fragment layout to a BookShelfViewModel, and also to an adapter, a layout
 * manager and a click listener that are supplied from outside. Setters and observable callbacks
 * record what changed as bits in mDirtyFlags and then request a rebind. executeBindings later
 * takes and clears those bits, reads only the view-model properties whose bits are set, and pushes
 * them into the views. The view model is observed as local field 1 and its current readRecod bean
 * as local field 0, so changes in either one arrive through onFieldChange.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.viewmodel.BookShelfViewModel;
import com.priritor.baiwancangshu.widget.CircularImageView;
import com.priritor.baiwancangshu.widget.XiaoMaoSwipeRefreshLayout;
import com.talratra.baselib.widget.ObservableScrollView;

public class FragmentBookShelfBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 16 to 22 of the array built
     * by mapBindings. The constructor reads them back from those same slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.layout_content, 17);
        sViewsWithIds.put(R.id.head_book_shelf, 18);
        sViewsWithIds.put(R.id.layout_title_bar, 19);
        sViewsWithIds.put(R.id.bt_left, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.bt_right, 22);
    }
    // views
    public final TextView btLeft;
    public final RelativeLayout btReadRecod;
    public final TextView btRight;
    public final ImageView btSignIn;
    public final RelativeLayout btTodayFree;
    public final LinearLayout floatRecommend1;
    public final LinearLayout floatRecommend2;
    public final LinearLayout headBookShelf;
    public final ImageView ivClose1;
    public final ImageView ivClose2;
    public final LinearLayout layoutContent;
    public final RelativeLayout layoutTitleBar;
    /**
     * These bound views are written only by executeBindings and are not exposed, unlike the public
     * fields.
     */
    private final TextView recommendText1;
    private final TextView recommendText2;
    private final CircularImageView readRecodImage;
    private final TextView readRecodLabel;
    private final CircularImageView todayFreeImage;
    public final RecyclerView recyclerView;
    public final ObservableScrollView scrollView;
    public final XiaoMaoSwipeRefreshLayout swipeRefresh;
    public final TextView tvFreeTip;
    public final TextView tvSignTip;
    public final TextView tvTitle;
    // variables
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private View.OnClickListener mOnClick;
    private BookShelfViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentBookShelfBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable local-field slots: 0 for the readRecod bean and 1 for the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree into a 23-slot array. Views with binding expressions take their
        // layout slot, and id-only views take the slot given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btLeft = (TextView) bindings[20];
        this.btReadRecod = (RelativeLayout) bindings[1];
        // Each bound view has its tag cleared here. For btReadRecod and btTodayFree the tag is
        // later overwritten with a book id by executeBindings.
        this.btReadRecod.setTag(null);
        this.btRight = (TextView) bindings[22];
        this.btSignIn = (ImageView) bindings[8];
        this.btSignIn.setTag(null);
        this.btTodayFree = (RelativeLayout) bindings[4];
        this.btTodayFree.setTag(null);
        this.floatRecommend1 = (LinearLayout) bindings[9];
        this.floatRecommend1.setTag(null);
        this.floatRecommend2 = (LinearLayout) bindings[13];
        this.floatRecommend2.setTag(null);
        this.headBookShelf = (LinearLayout) bindings[18];
        this.ivClose1 = (ImageView) bindings[11];
        this.ivClose1.setTag(null);
        this.ivClose2 = (ImageView) bindings[15];
        this.ivClose2.setTag(null);
        this.layoutContent = (LinearLayout) bindings[17];
        this.layoutTitleBar = (RelativeLayout) bindings[19];
        this.recommendText1 = (TextView) bindings[10];
        this.recommendText1.setTag(null);
        this.recommendText2 = (TextView) bindings[14];
        this.recommendText2.setTag(null);
        this.readRecodImage = (CircularImageView) bindings[2];
        this.readRecodImage.setTag(null);
        this.readRecodLabel = (TextView) bindings[3];
        this.readRecodLabel.setTag(null);
        this.todayFreeImage = (CircularImageView) bindings[5];
        this.todayFreeImage.setTag(null);
        this.recyclerView = (RecyclerView) bindings[12];
        this.recyclerView.setTag(null);
        this.scrollView = (ObservableScrollView) bindings[16];
        this.swipeRefresh = (XiaoMaoSwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        this.tvFreeTip = (TextView) bindings[6];
        this.tvFreeTip.setTag(null);
        this.tvSignTip = (TextView) bindings[7];
        this.tvSignTip.setTag(null);
        this.tvTitle = (TextView) bindings[21];
        // Attaches this binding to the root view.
        setRootTag(root);
        // Sets the full-rebind flag so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit, and every block in executeBindings tests a mask
                // containing it, so all views refresh. Assigning instead of OR-ing also replaces
                // the -1 start value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast; an unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (53 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (67 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.priritor.baiwancangshu.viewmodel.BookShelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x104, so only the layout manager is reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x108, so only the adapter is reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x10 matches mask 0x110, which reassigns the listener on all eight clickable
            // views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(BookShelfViewModel ViewModel) {
        // Moves observer slot 1 to the new view model so its property changes reach
        // onChangeViewModel. The previous view model is no longer observed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of every view-model mask, so replacing the view model recomputes all
            // views it drives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public BookShelfViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the readRecod bean and slot 1 the view model. Returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadRecod((ShelfInfoBean) object, fieldId);
            case 1 :
                return onChangeViewModel((BookShelfViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadRecod(ShelfInfoBean ViewModelReadRecod, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications from the bean are handled. Property-specific ids
            // return false and trigger nothing.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(BookShelfViewModel ViewModel, int fieldId) {
        // Each known property sets its own bit so that only its block reruns. For example,
        // BR.signIcon sets 0x20, and of the inner masks only 0x122 matches, so just the sign-in
        // icon refreshes.
        switch (fieldId) {
            // todayFree and signInfo have no bit of their own. They refresh only through this
            // case, through a new view model, or through invalidateAll.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.list: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.readRecod: {
                // Shares bit 0x1 with changes inside the bean. The resulting pass also re-points
                // observer slot 0 at the new bean.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.recommend: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.signIcon: {
                synchronized(this) {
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
        // Takes and clears the flags under the lock. Changes that arrive during this pass set
        // fresh bits and are handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRecommend = null;
        java.lang.String viewModelReadRecodBookId = null;
        int recommendInvisibleVisibility = 0;
        int recommendVisibility = 0;
        com.priritor.baiwancangshu.bena.ShelfsList.TodayFreeBean viewModelTodayFree = null;
        int viewModelSignIcon = 0;
        // Setter-backed fields are read once into locals, so the whole pass uses one snapshot.
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.lang.String viewModelTodayFreeBookId = null;
        java.util.List<com.priritor.baiwancangshu.bena.ShelfInfoBean> viewModelList = null;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String viewModelTodayFreeImgPath = null;
        int readRecodVisibility = 0;
        java.lang.String viewModelReadRecodImgPath = null;
        java.lang.String signTipText = null;
        com.priritor.baiwancangshu.bena.ShelfInfoBean viewModelReadRecod = null;
        com.priritor.baiwancangshu.bena.SignInfo viewModelSignInfo = null;
        boolean viewModelSignInfoSign = false;
        com.priritor.baiwancangshu.viewmodel.BookShelfViewModel viewModel = mViewModel;
        boolean recommendTextEmpty = false;

        // The outer mask covers every view-model bit, but only the 0x142 branch inside does any
        // work.
        if ((dirtyFlags & 0x1e3L) != 0) {
            // Worked case: a recommend of "abc" makes floatRecommend1 VISIBLE and floatRecommend2
            // INVISIBLE. A null or "" recommend makes both GONE, so the second block keeps its
            // space only while there is text.
            if ((dirtyFlags & 0x142L) != 0) {


                if (viewModel != null) {
                    // read viewModel.recommend
                    viewModelRecommend = viewModel.getRecommend();
                }


                // read TextUtils.isEmpty(viewModel.recommend)
                recommendTextEmpty = android.text.TextUtils.isEmpty(viewModelRecommend);
            if((dirtyFlags & 0x142L) != 0) {
                if(recommendTextEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read TextUtils.isEmpty(viewModel.recommend) ? View.GONE : View.INVISIBLE
                recommendInvisibleVisibility = recommendTextEmpty ? android.view.View.GONE : android.view.View.INVISIBLE;
                // read TextUtils.isEmpty(viewModel.recommend) ? View.GONE : View.VISIBLE
                recommendVisibility = recommendTextEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // With a null view model, or a null todayFree or signInfo, the book id and image path stay
        // null and sign stays false. The tip then falls back to sign_tip.
        if ((dirtyFlags & 0x102L) != 0) {


                if (viewModel != null) {
                    // read viewModel.todayFree
                    viewModelTodayFree = viewModel.getTodayFree();
                    // read viewModel.signInfo
                    viewModelSignInfo = viewModel.getSignInfo();
                }


                if (viewModelTodayFree != null) {
                    // read viewModel.todayFree.bookId
                    viewModelTodayFreeBookId = viewModelTodayFree.getBookId();
                    // read viewModel.todayFree.imgPath
                    viewModelTodayFreeImgPath = viewModelTodayFree.getImgPath();
                }


                if (viewModelSignInfo != null) {
                    // read viewModel.signInfo.sign
                    viewModelSignInfoSign = viewModelSignInfo.isSign();
                }
            if((dirtyFlags & 0x102L) != 0) {
                if(viewModelSignInfoSign) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read viewModel.signInfo.sign ? @string/sign_in_tip : @string/sign_tip
                signTipText = viewModelSignInfoSign ? tvSignTip.getResources().getString(R.string.sign_in_tip) : tvSignTip.getResources().getString(R.string.sign_tip);
        }
        if ((dirtyFlags & 0x122L) != 0) {


                // With no view model the icon stays 0 and is still passed to setSrc.
                if (viewModel != null) {
                    // read viewModel.signIcon
                    viewModelSignIcon = viewModel.getSignIcon();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
        }
        // Also runs when the current readRecod bean itself reports a change through bit 0x1.
        if ((dirtyFlags & 0x103L) != 0) {


                if (viewModel != null) {
                    // read viewModel.readRecod
                    viewModelReadRecod = viewModel.getReadRecod();
                }
                // Re-points observer slot 0 at whichever readRecod is current, so only that bean
                // triggers onChangeViewModelReadRecod.
                updateRegistration(0, viewModelReadRecod);


                // With no record, the book id and image path stay null, and the label below is set
                // to GONE.
                if (viewModelReadRecod != null) {
                    // read viewModel.readRecod.bookId
                    viewModelReadRecodBookId = viewModelReadRecod.getBookId();
                    // read viewModel.readRecod.imgPath
                    viewModelReadRecodImgPath = viewModelReadRecod.getImgPath();
                }


                // read TextUtils.isEmpty(viewModel.readRecod.imgPath)
                boolean readRecodImgPathEmpty = android.text.TextUtils.isEmpty(viewModelReadRecodImgPath);
            if((dirtyFlags & 0x103L) != 0) {
                if(readRecodImgPathEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read TextUtils.isEmpty(viewModel.readRecod.imgPath) ? View.GONE : View.VISIBLE
                readRecodVisibility = readRecodImgPathEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The same listener goes on all eight clickable views. It receives the clicked view, and
        // btReadRecod and btTodayFree carry the book-id tags set below.
        if ((dirtyFlags & 0x110L) != 0) {

            this.btReadRecod.setOnClickListener(onClick);
            this.btSignIn.setOnClickListener(onClick);
            this.btTodayFree.setOnClickListener(onClick);
            this.floatRecommend1.setOnClickListener(onClick);
            this.floatRecommend2.setOnClickListener(onClick);
            this.ivClose1.setOnClickListener(onClick);
            this.ivClose2.setOnClickListener(onClick);
            this.tvFreeTip.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The record's book id travels as the view tag, and is null when there is no record.
            this.btReadRecod.setTag(viewModelReadRecodBookId);
            com.priritor.baiwancangshu.utlis.BindingAdapters.readRecodUrl(this.readRecodImage, viewModelReadRecodImgPath);
            this.readRecodLabel.setVisibility(readRecodVisibility);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            com.talratra.baselib.utlis.BindingAdapters.setSrc(this.btSignIn, viewModelSignIcon);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The free book's id is stored as the tag of its button, in the same way as the
            // reading record.
            this.btTodayFree.setTag(viewModelTodayFreeBookId);
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.todayFreeImage, viewModelTodayFreeImgPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignTip, signTipText);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The two recommend blocks get different visibilities computed above, but the same
            // text.
            this.floatRecommend1.setVisibility(recommendVisibility);
            this.floatRecommend2.setVisibility(recommendInvisibleVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recommendText1, viewModelRecommend);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recommendText2, viewModelRecommend);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Applied before the layout manager and before the list data within the same pass.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Runs after the adapter block in the same pass, so a list that arrives together with
            // a new adapter is passed to the RecyclerView after that adapter is set.
            com.talratra.baselib.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
    }

    public static FragmentBookShelfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBookShelfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it.
        return DataBindingUtil.<FragmentBookShelfBinding>inflate(inflater, R.layout.fragment_book_shelf, root, attachToRoot, bindingComponent);
    }
    public static FragmentBookShelfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBookShelfBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then validates the
        // root in bind.
        return bind(inflater.inflate(R.layout.fragment_book_shelf, null, false), bindingComponent);
    }
    public static FragmentBookShelfBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBookShelfBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, or one with a null tag, throws
        // instead of being bound as the wrong layout.
        if (!"layout/fragment_book_shelf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBookShelfBinding(bindingComponent, view);
    }
}
