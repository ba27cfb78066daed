/*
 * Binds the reading screen's layout to a ReadViewModel and a shared click listener, keeping the
 * views in step with the model's observable properties. The constructor maps the inflated view
 * tree into fields, then invalidateAll schedules a first full bind. setViewModel and setOnClick
 * each set a bit in mDirtyFlags and request a rebind, and so do property changes routed through
 * onFieldChange to onChangeViewModel. executeBindings later takes and clears those bits under the
 * object's lock, reads only the getters whose bits are set and pushes the values to the matching
 * views. The static inflate and bind methods build an instance.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.ReadViewModel;

/**
 * Each dirty bit stands for one input: 0x1 the whole view model, 0x2 the click listener, 0x4
 * bookMark, 0x8 bookName, 0x10 payStr, 0x20 moneyStr, 0x40 autoPay, 0x80 chapterContentList, 0x100
 * chapterIndex, 0x200 fontTypeName and 0x400 a full invalidation.
 */
public class ActivityReadBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by resource id and valued by their
     * slot in the bindings array; slots 38 to 54 are filled through this table, after the tagged
     * slots 0 to 37.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_read, 38);
        sViewsWithIds.put(R.id.layout_retry, 39);
        sViewsWithIds.put(R.id.layout_pay, 40);
        sViewsWithIds.put(R.id.tv_pay_tip, 41);
        sViewsWithIds.put(R.id.layout_title_bar, 42);
        sViewsWithIds.put(R.id.bt_left, 43);
        sViewsWithIds.put(R.id.tv_book_name, 44);
        sViewsWithIds.put(R.id.layout_setting, 45);
        sViewsWithIds.put(R.id.layout_setting_1, 46);
        sViewsWithIds.put(R.id.layout_setting_2, 47);
        sViewsWithIds.put(R.id.sb_light, 48);
        sViewsWithIds.put(R.id.layout_bt_bg, 49);
        sViewsWithIds.put(R.id.sb_size, 50);
        sViewsWithIds.put(R.id.iv_orientation, 51);
        sViewsWithIds.put(R.id.tv_orientation, 52);
        sViewsWithIds.put(R.id.layout_setting_3, 53);
        sViewsWithIds.put(R.id.sb_speed, 54);
    }
    // views
    public final android.widget.ImageView btAddLight;
    public final android.widget.ImageView btAddMark;
    public final android.widget.ImageView btAddSize;
    public final android.widget.LinearLayout btAuto;
    public final android.widget.LinearLayout btAutoPay;
    public final android.widget.TextView btBatchDownload;
    public final com.priritor.baiwancangshu.widget.ReadBackView btBg01;
    public final com.priritor.baiwancangshu.widget.ReadBackView btBg02;
    public final com.priritor.baiwancangshu.widget.ReadBackView btBg03;
    public final com.priritor.baiwancangshu.widget.ReadBackView btBg04;
    public final com.priritor.baiwancangshu.widget.ReadBackView btBg05;
    public final com.priritor.baiwancangshu.widget.ReadBackView btBg06;
    public final android.widget.ImageView btBookMore;
    public final android.widget.LinearLayout btChapterList;
    public final android.widget.LinearLayout btComment;
    public final android.widget.ImageView btDownload;
    public final android.widget.TextView btExitAuto;
    public final android.widget.TextView btLeft;
    public final android.widget.TextView btNextChatper;
    public final android.widget.ImageView btNight;
    public final android.widget.LinearLayout btOrientation;
    public final android.widget.TextView btPay;
    public final android.widget.TextView btPreChatper;
    public final android.widget.TextView btRetry;
    public final android.widget.LinearLayout btSetting;
    public final android.widget.LinearLayout btSettingFont;
    public final android.widget.LinearLayout btSettingMore;
    public final android.widget.TextView btSpeedDown;
    public final android.widget.TextView btSpeedUp;
    public final android.widget.ImageView btSubLight;
    public final android.widget.ImageView btSubSize;
    public final android.widget.CheckBox btSystemLight;
    public final android.widget.CheckBox cbAutoPay;
    public final android.widget.ImageView ivOrientation;
    public final android.widget.LinearLayout layoutBtBg;
    public final android.widget.LinearLayout layoutPay;
    public final android.widget.RelativeLayout layoutRead;
    public final android.widget.LinearLayout layoutRetry;
    public final android.widget.LinearLayout layoutSetting;
    public final android.widget.LinearLayout layoutSetting1;
    public final android.widget.LinearLayout layoutSetting2;
    public final android.widget.LinearLayout layoutSetting3;
    public final android.widget.RelativeLayout layoutTitleBar;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView31;
    public final android.widget.SeekBar sbChapter;
    public final android.widget.SeekBar sbLight;
    public final android.widget.SeekBar sbSize;
    public final android.widget.SeekBar sbSpeed;
    public final android.widget.TextView tvBookName;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvOrientation;
    public final android.widget.TextView tvPayTip;
    public final com.priritor.baiwancangshu.widget.readview.ReadingTextView tvRead;
    public final android.view.View viewMaskRead;
    // variables
    private android.view.View.OnClickListener mOnClick;
    /**
     * Observed through local field id 0, so its property changes reach onFieldChange.
     */
    private ReadViewModel mViewModel;

    public ActivityReadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields this binding watches, here only the view
        // model at id 0.
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and returns 55 slots; tagged views land in slots 0 to 37
        // and id-only views in the slots given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds);
        this.btAddLight = (android.widget.ImageView) bindings[20];
        // Only views from tagged slots get their tag cleared; the id-only ones, such as btLeft and
        // the layouts from slot 38 on, are left alone.
        this.btAddLight.setTag(null);
        this.btAddMark = (android.widget.ImageView) bindings[10];
        this.btAddMark.setTag(null);
        this.btAddSize = (android.widget.ImageView) bindings[29];
        this.btAddSize.setTag(null);
        this.btAuto = (android.widget.LinearLayout) bindings[33];
        this.btAuto.setTag(null);
        this.btAutoPay = (android.widget.LinearLayout) bindings[6];
        this.btAutoPay.setTag(null);
        this.btBatchDownload = (android.widget.TextView) bindings[4];
        this.btBatchDownload.setTag(null);
        this.btBg01 = (com.priritor.baiwancangshu.widget.ReadBackView) bindings[22];
        this.btBg01.setTag(null);
        this.btBg02 = (com.priritor.baiwancangshu.widget.ReadBackView) bindings[23];
        this.btBg02.setTag(null);
        this.btBg03 = (com.priritor.baiwancangshu.widget.ReadBackView) bindings[24];
        this.btBg03.setTag(null);
        this.btBg04 = (com.priritor.baiwancangshu.widget.ReadBackView) bindings[25];
        this.btBg04.setTag(null);
        this.btBg05 = (com.priritor.baiwancangshu.widget.ReadBackView) bindings[26];
        this.btBg05.setTag(null);
        this.btBg06 = (com.priritor.baiwancangshu.widget.ReadBackView) bindings[27];
        this.btBg06.setTag(null);
        this.btBookMore = (android.widget.ImageView) bindings[9];
        this.btBookMore.setTag(null);
        this.btChapterList = (android.widget.LinearLayout) bindings[16];
        this.btChapterList.setTag(null);
        this.btComment = (android.widget.LinearLayout) bindings[17];
        this.btComment.setTag(null);
        this.btDownload = (android.widget.ImageView) bindings[11];
        this.btDownload.setTag(null);
        this.btExitAuto = (android.widget.TextView) bindings[37];
        this.btExitAuto.setTag(null);
        this.btLeft = (android.widget.TextView) bindings[43];
        this.btNextChatper = (android.widget.TextView) bindings[15];
        this.btNextChatper.setTag(null);
        this.btNight = (android.widget.ImageView) bindings[12];
        this.btNight.setTag(null);
        this.btOrientation = (android.widget.LinearLayout) bindings[32];
        this.btOrientation.setTag(null);
        this.btPay = (android.widget.TextView) bindings[3];
        this.btPay.setTag(null);
        this.btPreChatper = (android.widget.TextView) bindings[13];
        this.btPreChatper.setTag(null);
        this.btRetry = (android.widget.TextView) bindings[2];
        this.btRetry.setTag(null);
        this.btSetting = (android.widget.LinearLayout) bindings[18];
        this.btSetting.setTag(null);
        this.btSettingFont = (android.widget.LinearLayout) bindings[30];
        this.btSettingFont.setTag(null);
        this.btSettingMore = (android.widget.LinearLayout) bindings[34];
        this.btSettingMore.setTag(null);
        this.btSpeedDown = (android.widget.TextView) bindings[35];
        this.btSpeedDown.setTag(null);
        this.btSpeedUp = (android.widget.TextView) bindings[36];
        this.btSpeedUp.setTag(null);
        this.btSubLight = (android.widget.ImageView) bindings[19];
        this.btSubLight.setTag(null);
        this.btSubSize = (android.widget.ImageView) bindings[28];
        this.btSubSize.setTag(null);
        this.btSystemLight = (android.widget.CheckBox) bindings[21];
        this.btSystemLight.setTag(null);
        this.cbAutoPay = (android.widget.CheckBox) bindings[7];
        this.cbAutoPay.setTag(null);
        this.ivOrientation = (android.widget.ImageView) bindings[51];
        this.layoutBtBg = (android.widget.LinearLayout) bindings[49];
        this.layoutPay = (android.widget.LinearLayout) bindings[40];
        this.layoutRead = (android.widget.RelativeLayout) bindings[38];
        this.layoutRetry = (android.widget.LinearLayout) bindings[39];
        this.layoutSetting = (android.widget.LinearLayout) bindings[45];
        this.layoutSetting1 = (android.widget.LinearLayout) bindings[46];
        this.layoutSetting2 = (android.widget.LinearLayout) bindings[47];
        this.layoutSetting3 = (android.widget.LinearLayout) bindings[53];
        this.layoutTitleBar = (android.widget.RelativeLayout) bindings[42];
        // Slot 0 is the root RelativeLayout; it and mboundView31 are private, so the font type
        // name shown in mboundView31 can only change through the view model.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.sbChapter = (android.widget.SeekBar) bindings[14];
        this.sbChapter.setTag(null);
        this.sbLight = (android.widget.SeekBar) bindings[48];
        this.sbSize = (android.widget.SeekBar) bindings[50];
        this.sbSpeed = (android.widget.SeekBar) bindings[54];
        this.tvBookName = (android.widget.TextView) bindings[44];
        this.tvMoney = (android.widget.TextView) bindings[5];
        this.tvMoney.setTag(null);
        this.tvOrientation = (android.widget.TextView) bindings[52];
        this.tvPayTip = (android.widget.TextView) bindings[41];
        this.tvRead = (com.priritor.baiwancangshu.widget.readview.ReadingTextView) bindings[1];
        this.tvRead.setTag(null);
        this.viewMaskRead = (android.view.View) bindings[8];
        this.viewMaskRead.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x400, a bit that every mask in
        // executeBindings includes, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, so a reset cannot slip in between that method's
        // read and clear of the flags.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is left, for example after setOnClick but before the scheduled
     * executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setViewModel((ReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x2 runs only the listener block in executeBindings, since none of the view-model
     * masks include that bit.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(ReadViewModel viewModel) {
        // Moves the observer from any earlier view model to this one at local id 0; after this,
        // property changes on the new model arrive in onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask, so a new model rereads all eight properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public ReadViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReadViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ReadViewModel ViewModel, int fieldId) {
        // A return of true asks for a rebind, and each known property id marks only its own bit,
        // so executeBindings rereads just that getter. For example, field id 60 sets 0x20, so only
        // moneyStr is read and written to tvMoney.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // moneyStr
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // bookMark
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // chapterContentList
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // chapterIndex
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // autoPay
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 70) {
            // payStr
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // bookName
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 38) {
            // fontTypeName
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids this layout does not use return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one step means a change that arrives while this pass
        // runs sets fresh bits and gets its own pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelChapterContentListSize = 0;
        java.lang.String viewModelMoneyStr = null;
        com.priritor.baiwancangshu.bena.BookMark viewModelBookMark = null;
        java.util.List<com.priritor.baiwancangshu.bena.ChapterContent> viewModelChapterContentList = null;
        int viewModelChapterIndex = 0;
        boolean viewModelAutoPay = false;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String viewModelPayStr = null;
        java.lang.String viewModelBookName = null;
        java.lang.String viewModelFontTypeName = null;
        // The listener and model are read from their fields once, so the whole pass works with one
        // listener and one model even if a setter runs meanwhile.
        com.priritor.baiwancangshu.viewmodel.ReadViewModel viewModel = mViewModel;
        int viewModelChapterContentListSizeInt1 = 0;

        // 0x7fd is every bit except 0x2, so a change of listener alone skips all view-model reads.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x400; for example, 0x405 is
            // bookMark's 0x4 with 0x1 for a new model and 0x400 for a full invalidation. With a
            // null model the locals keep their defaults of null, 0 and false, and those defaults
            // are written to the views.
            if (((dirtyFlags & 0x405L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.bookMark
                        viewModelBookMark = viewModel.getBookMark();
                    }
            }
            if (((dirtyFlags & 0x421L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.moneyStr
                        viewModelMoneyStr = viewModel.getMoneyStr();
                    }
            }
            if (((dirtyFlags & 0x481L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.chapterContentList
                        viewModelChapterContentList = viewModel.getChapterContentList();
                    }


                // A null list leaves the size at 0.
                if (viewModelChapterContentList != null) {
                    // read viewModel.chapterContentList.size()
                    viewModelChapterContentListSize = viewModelChapterContentList.size();
                }
                    // read viewModel.chapterContentList.size() - 1
                    viewModelChapterContentListSizeInt1 = (viewModelChapterContentListSize) - (1);
            }
            if (((dirtyFlags & 0x501L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.chapterIndex
                        viewModelChapterIndex = viewModel.getChapterIndex();
                    }
            }
            if (((dirtyFlags & 0x441L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.autoPay
                        viewModelAutoPay = viewModel.isAutoPay();
                    }
            }
            if (((dirtyFlags & 0x411L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.payStr
                        viewModelPayStr = viewModel.getPayStr();
                    }
            }
            if (((dirtyFlags & 0x409L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.bookName
                        viewModelBookName = viewModel.getBookName();
                    }
            }
            if (((dirtyFlags & 0x601L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.fontTypeName
                        viewModelFontTypeName = viewModel.getFontTypeName();
                    }
            }
        }
        // One listener serves every clickable view, so it has to tell them apart by the view it
        // receives. 0x402 reapplies the listener only after setOnClick or a full invalidation.
        if ((dirtyFlags & 0x402L) != 0) {

            this.btAddLight.setOnClickListener(onClick);
            this.btAddMark.setOnClickListener(onClick);
            this.btAddSize.setOnClickListener(onClick);
            this.btAuto.setOnClickListener(onClick);
            this.btAutoPay.setOnClickListener(onClick);
            this.btBatchDownload.setOnClickListener(onClick);
            this.btBg01.setOnClickListener(onClick);
            this.btBg02.setOnClickListener(onClick);
            this.btBg03.setOnClickListener(onClick);
            this.btBg04.setOnClickListener(onClick);
            this.btBg05.setOnClickListener(onClick);
            this.btBg06.setOnClickListener(onClick);
            this.btBookMore.setOnClickListener(onClick);
            this.btChapterList.setOnClickListener(onClick);
            this.btComment.setOnClickListener(onClick);
            this.btDownload.setOnClickListener(onClick);
            this.btExitAuto.setOnClickListener(onClick);
            this.btNextChatper.setOnClickListener(onClick);
            this.btNight.setOnClickListener(onClick);
            this.btOrientation.setOnClickListener(onClick);
            this.btPay.setOnClickListener(onClick);
            this.btPreChatper.setOnClickListener(onClick);
            this.btRetry.setOnClickListener(onClick);
            this.btSetting.setOnClickListener(onClick);
            this.btSettingFont.setOnClickListener(onClick);
            this.btSettingMore.setOnClickListener(onClick);
            this.btSpeedDown.setOnClickListener(onClick);
            this.btSpeedUp.setOnClickListener(onClick);
            this.btSubLight.setOnClickListener(onClick);
            this.btSubSize.setOnClickListener(onClick);
            this.btSystemLight.setOnClickListener(onClick);
            this.viewMaskRead.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btPay, viewModelPayStr);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAutoPay, viewModelAutoPay);
        }
        // The font type name goes to the private mboundView31, slot 31.
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, viewModelFontTypeName);
        }
        // The maximum is set before the progress below. SeekBar clamps progress to its maximum, so
        // when the list and chapterIndex change in the same pass, the new range is in place before
        // the new position is applied.
        if ((dirtyFlags & 0x481L) != 0) {

            this.sbChapter.setMax(viewModelChapterContentListSizeInt1);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbChapter, viewModelChapterIndex);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyStr);
        }
        // The book mark and book name go into the custom ReadingTextView through its own setters
        // instead of a binding adapter.
        if ((dirtyFlags & 0x405L) != 0) {

            this.tvRead.setBookMark(viewModelBookMark);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.tvRead.setBookName(viewModelBookName);
        }
    }

    /**
     * Uses the default binding component; DataBindingUtil builds the binding for
     * R.layout.activity_read under the given parent.
     */
    public static ActivityReadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityReadBinding) DataBindingUtil.inflate(inflater, R.layout.activity_read, root, attachToRoot, bindingComponent);
    }

    public static ActivityReadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds the new root directly, so the caller has to attach the
     * root view itself.
     */
    public static ActivityReadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_read, null, false), bindingComponent);
    }

    public static ActivityReadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReadBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies a view inflated from this layout; any other view, including one
        // with no tag, is rejected with a RuntimeException that names the tag it has.
        if (!"layout/activity_read_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReadBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
