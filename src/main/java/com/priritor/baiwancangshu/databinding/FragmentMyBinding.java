/*
 * Connects the views of the fragment_my layout to a MyViewModel and one shared click listener. It
 * turns the user, sign-in and push state into texts, visibilities, dots and listeners. Setters and
 * observed-property callbacks record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the model properties whose bits
 * are set, derives display values, and writes them into the views. The static inflate and bind
 * methods are the entry points, and the constructor's invalidateAll call forces a first full pass.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.viewmodel.MyViewModel;

/**
 * Holds one final reference per layout view, looked up once in the constructor, plus the two bound
 * variables. The views are read and written only through the dirty-bit protocol described on
 * mDirtyFlags.
 */
public class FragmentMyBinding extends ViewDataBinding { 
    /**
     * Stays null because the layout has no included sub-layouts whose bindings would need slots
     * here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 19 to 22 of the
     * bindings array. Slots 0 to 18 go to the bound views, which is why the array has 23 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 19);
        sViewsWithIds.put(R.id.layout_info, 20);
        sViewsWithIds.put(R.id.layout_status, 21);
        sViewsWithIds.put(R.id.layout_iv_head, 22);
    }
    // views
    public final android.widget.LinearLayout btAccount;
    public final android.widget.LinearLayout btContactServe;
    public final android.widget.LinearLayout btFeedback;
    public final android.widget.LinearLayout btGift;
    public final android.widget.LinearLayout btHistory;
    public final android.widget.LinearLayout btRecharge;
    public final android.widget.LinearLayout btSignIn;
    public final android.widget.LinearLayout btVip;
    public final com.talratra.baselib.widget.CircleImageView ivHead;
    public final android.widget.ImageView ivLeft;
    public final com.priritor.baiwancangshu.widget.DotImageView ivRight;
    public final android.widget.ImageView ivSvip;
    public final android.widget.LinearLayout layoutHead;
    public final android.widget.RelativeLayout layoutInfo;
    public final android.widget.RelativeLayout layoutIvHead;
    public final com.priritor.baiwancangshu.widget.MyLinearLayout layoutStatus;
    /**
     * The views without public fields are still bound by expressions, so they are kept by slot
     * number only.
     */
    private final com.priritor.baiwancangshu.widget.MyLayout mboundView0;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final com.priritor.baiwancangshu.widget.DotImageView mboundView16;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private android.view.View.OnClickListener mOnClick;
    /**
     * The single observed variable. It is registered in local field slot 0 so that its property
     * changes reach onFieldChange.
     */
    private MyViewModel mViewModel;

    /**
     * Starts as -1 with every bit set, so hasPendingBindings reports true until the first pass
     * runs. The input bits are 0x1 (view model replaced), 0x2 (onClick), 0x4 (newPush), 0x8
     * (user), 0x10 (signInfo) and 0x20 (full invalidate). Higher bits exist only in
     * executeBindings' local copy, where they record which branch of a condition was taken.
     */
    private long mDirtyFlags = -1L;
    public FragmentMyBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // used by setViewModel.
        super(bindingComponent, root, 1);
        // Walks the inflated tree and fills a 23-slot array. Bound views land at the index taken
        // from their binding tag, and id-only views land at the index from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btAccount = (android.widget.LinearLayout) bindings[8];
        // Each bound view's lookup tag is cleared once it has been found, which frees that view's
        // tag for other uses.
        this.btAccount.setTag(null);
        this.btContactServe = (android.widget.LinearLayout) bindings[18];
        this.btContactServe.setTag(null);
        this.btFeedback = (android.widget.LinearLayout) bindings[17];
        this.btFeedback.setTag(null);
        this.btGift = (android.widget.LinearLayout) bindings[15];
        this.btGift.setTag(null);
        this.btHistory = (android.widget.LinearLayout) bindings[11];
        this.btHistory.setTag(null);
        this.btRecharge = (android.widget.LinearLayout) bindings[9];
        this.btRecharge.setTag(null);
        this.btSignIn = (android.widget.LinearLayout) bindings[12];
        this.btSignIn.setTag(null);
        this.btVip = (android.widget.LinearLayout) bindings[10];
        this.btVip.setTag(null);
        this.ivHead = (com.talratra.baselib.widget.CircleImageView) bindings[6];
        this.ivHead.setTag(null);
        this.ivLeft = (android.widget.ImageView) bindings[1];
        this.ivLeft.setTag(null);
        this.ivRight = (com.priritor.baiwancangshu.widget.DotImageView) bindings[2];
        this.ivRight.setTag(null);
        this.ivSvip = (android.widget.ImageView) bindings[7];
        this.ivSvip.setTag(null);
        // Views in slots 19 to 22 were located by id rather than by tag, so they have no tag to
        // clear.
        this.layoutHead = (android.widget.LinearLayout) bindings[19];
        this.layoutInfo = (android.widget.RelativeLayout) bindings[20];
        this.layoutIvHead = (android.widget.RelativeLayout) bindings[22];
        this.layoutStatus = (com.priritor.baiwancangshu.widget.MyLinearLayout) bindings[21];
        this.mboundView0 = (com.priritor.baiwancangshu.widget.MyLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.priritor.baiwancangshu.widget.DotImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that later lookups through DataBindingUtil
        // return it.
        setRootTag(root);
        // Schedules the first complete pass; without it, no expression would be evaluated until a
        // variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x20 falls inside every group mask used in
                // executeBindings (0x3d, 0x29, 0x25, 0x31, 0x22 and 0x20). As a result, the next
                // pass re-evaluates every expression.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown variable id, so the caller can tell that this layout has no
        // such variable.
        boolean variableSet = true;
        // 67: onClick
        if (67 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        // 95: viewModel
        else if (95 == variableId) {
            setViewModel((MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x2, which only the listener block (mask 0x22) tests. Replacing the click
     * handler therefore re-attaches listeners without recomputing any text or visibility.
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
    public void setViewModel(MyViewModel ViewModel) {
        // Stops observing the previous model in slot 0 and observes the new one, so its property
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in every model mask (0x3d, 0x29, 0x25, 0x31), so a new model causes its
            // user, newPush and signInfo to all be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public MyViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; notifications for any other slot are ignored and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MyViewModel ViewModel, int fieldId) {
        // A fieldId of 0 is handled like a replaced model, setting 0x1 so that every model-driven
        // view refreshes. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // newPush
        else if (fieldId == 63) {
            synchronized(this) {
                    // Each property has its own bit so that only its views refresh. For example, a
                    // newPush change sets 0x4, which matches only mask 0x25, so the user and
                    // sign-in groups are skipped.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // signInfo
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // user
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the pending bits and clears them under the same lock the setters use. A change
        // that arrives during this pass therefore sets fresh bits for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSignInfoSignNum = null;
        java.lang.String userBookCoin = null;
        java.lang.String viewModelSignInfoSignNumTextViewMboundView14AndroidStringDay = null;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean userVip = false;
        java.lang.String textViewMboundView3AndroidStringZeroViewModelUserBookCoin = null;
        java.lang.String textViewMboundView5AndroidStringZeroViewModelUserBookCoupon = null;
        int viewModelUserVipViewVISIBLEViewGONE = 0;
        java.lang.String textViewMboundView4AndroidStringNotLogInLibRuntimeNullnessOpsCoalesceTextUtilsIsEmptyViewModelUserNickNameViewModelUserUserAccountViewModelUserNickName = null;
        int viewModelNewPushView = 0;
        int viewModelSignInfoSignViewMboundView14 = 0;
        User viewModelUser = null;
        com.priritor.baiwancangshu.bena.SignInfo viewModelSignInfo = null;
        boolean viewModelNewPush = false;
        java.lang.String userAvatarPic = null;
        boolean userNewcomer = false;
        boolean viewModelSignInfoSign = false;
        int viewModelUserNewcomerViewVISIBLEViewGONE = 0;
        com.priritor.baiwancangshu.viewmodel.MyViewModel viewModel = mViewModel;
        java.lang.String userBookCoupon = null;
        boolean textUtilsIsEmptyViewModelUserNickName = false;
        java.lang.String viewModelSignInfoSignTextViewMboundView13AndroidStringContinuousSignTextViewMboundView13AndroidStringNoneSign = null;
        boolean viewModelUserJavaLangObjectNull = false;
        java.lang.String viewModelUserNickName = null;
        java.lang.String viewModelUserUserAccount = null;
        java.lang.String textUtilsIsEmptyViewModelUserNickNameViewModelUserUserAccountViewModelUserNickName = null;

        // 0x3d is 0x1|0x4|0x8|0x10|0x20, meaning the model, one of its three properties, or a full
        // invalidate changed.
        if ((dirtyFlags & 0x3dL) != 0) {


                // 0x29 is 0x1|0x8|0x20, the inputs that affect anything derived from the user.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.user
                            viewModelUser = viewModel.getUser();
                        }

                        // With a null user, newcomer and vip stay false and the avatar stays null,
                        // so both badges resolve to GONE below.
                        if (viewModelUser != null) {
                            // read viewModel.user.newcomer
                            userNewcomer = viewModelUser.isNewcomer();
                            // read viewModel.user.vip
                            userVip = viewModelUser.isVip();
                            // read viewModel.user.avatarPic
                            userAvatarPic = viewModelUser.getAvatarPic();
                        }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(userNewcomer) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(userVip) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read viewModel.user == null
                        viewModelUserJavaLangObjectNull = (viewModelUser) == (null);
                    // Selects which user fields are fetched later. A non-null user sets 0x100
                    // (bookCoin), 0x100000 (nickName) and 0x400000 (bookCoupon), which the
                    // 0x500100 block tests. A null user sets none of those bits, so no user getter
                    // is called there.
                    if((dirtyFlags & 0x29L) != 0) {
                        if(viewModelUserJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read viewModel.user.newcomer ? View.VISIBLE : View.GONE
                        viewModelUserNewcomerViewVISIBLEViewGONE = ((userNewcomer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        // read viewModel.user.vip ? View.VISIBLE : View.GONE
                        viewModelUserVipViewVISIBLEViewGONE = ((userVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x25 is 0x1|0x4|0x20. With a null model, newPush stays false and the push dot
                // becomes GONE.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPush
                            viewModelNewPush = viewModel.isNewPush();
                        }

                        // read viewModel.newPush ? View.VISIBLE : View.GONE
                        viewModelNewPushView = ((viewModelNewPush) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0x25L) != 0) {
                        if(viewModelNewPush) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // 0x31 is 0x1|0x10|0x20, the inputs that affect the sign-in views.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.signInfo
                            viewModelSignInfo = viewModel.getSignInfo();
                        }

                        // With a null signInfo, sign stays false, so the none_sign text is shown
                        // and the day count is hidden.
                        if (viewModelSignInfo != null) {
                            // read viewModel.signInfo.signNum
                            viewModelSignInfoSignNum = viewModelSignInfo.getSignNum();
                            // read viewModel.signInfo.sign
                            viewModelSignInfoSign = viewModelSignInfo.isSign();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelSignInfoSign) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read viewModel.signInfo.signNum + @string/day
                        viewModelSignInfoSignNumTextViewMboundView14AndroidStringDay = viewModelSignInfoSignNum+mboundView14.getResources().getString(R.string.day);


                        // read viewModel.signInfo.sign ? @string/continuous_sign : @string/none_sign
                        viewModelSignInfoSignTextViewMboundView13AndroidStringContinuousSignTextViewMboundView13AndroidStringNoneSign = ((viewModelSignInfoSign) ? (mboundView13.getResources().getString(R.string.continuous_sign)) : (mboundView13.getResources().getString(R.string.none_sign)));


                        // read viewModel.signInfo.sign ? View.VISIBLE : View.GONE
                        viewModelSignInfoSignViewMboundView14 = ((viewModelSignInfoSign) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // 0x500100 combines the three non-null-user bits, so this block runs only when a user
        // exists and one of its fields is needed.
        if ((dirtyFlags & 0x500100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }


                    if((dirtyFlags & 0x400000L) != 0) {
                        if (viewModelUser != null) {
                            // read viewModel.user.bookCoupon
                            userBookCoupon = viewModelUser.getBookCoupon();
                        }
                    }


                    if((dirtyFlags & 0x100000L) != 0) {

                            if (viewModelUser != null) {
                                // read viewModel.user.nickName
                                viewModelUserNickName = viewModelUser.getNickName();
                            }


                            // read TextUtils.isEmpty(viewModel.user.nickName)
                            textUtilsIsEmptyViewModelUserNickName = android.text.TextUtils.isEmpty(viewModelUserNickName);
                        // 0x8000 means the nickname is empty and 0x4000 means it is not. Only
                        // 0x8000 triggers the userAccount read below, so the account is fetched
                        // only when it will be displayed.
                        if((dirtyFlags & 0x100000L) != 0) {
                            if(textUtilsIsEmptyViewModelUserNickName) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                    }
                    if((dirtyFlags & 0x100L) != 0) {
                        if (viewModelUser != null) {
                            // read viewModel.user.bookCoin
                            userBookCoin = viewModelUser.getBookCoin();
                        }
                    }
        }
        // When there is no user, the coin and coupon counts both show the zero string; otherwise
        // the user's own values are shown.
        if ((dirtyFlags & 0x29L) != 0) {

                // read viewModel.user == null ? @string/zero : viewModel.user.bookCoin
                textViewMboundView3AndroidStringZeroViewModelUserBookCoin = ((viewModelUserJavaLangObjectNull) ? (mboundView3.getResources().getString(R.string.zero)) : (userBookCoin));


                // read viewModel.user == null ? @string/zero : viewModel.user.bookCoupon
                textViewMboundView5AndroidStringZeroViewModelUserBookCoupon = ((viewModelUserJavaLangObjectNull) ? (mboundView5.getResources().getString(R.string.zero)) : (userBookCoupon));
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModelUser != null) {
                    // read viewModel.user.userAccount
                    viewModelUserUserAccount = viewModelUser.getUserAccount();
                }
        }
        // The display name falls back to the account. For example, nickName "" with userAccount
        // "reader01" shows "reader01", while a nickName of "Lin" shows "Lin".
        if ((dirtyFlags & 0x100000L) != 0) {

                // read TextUtils.isEmpty(viewModel.user.nickName) ? viewModel.user.userAccount : viewModel.user.nickName
                textUtilsIsEmptyViewModelUserNickNameViewModelUserUserAccountViewModelUserNickName = ((textUtilsIsEmptyViewModelUserNickName) ? (viewModelUserUserAccount) : (viewModelUserNickName));
        }
        // A null user overrides the name choice with the not_log_in string. For that case, the
        // nickname and account values above were never read.
        if ((dirtyFlags & 0x29L) != 0) {

                // read viewModel.user == null ? @string/not_log_in : TextUtils.isEmpty(viewModel.user.nickName) ? viewModel.user.userAccount : viewModel.user.nickName
                textViewMboundView4AndroidStringNotLogInLibRuntimeNullnessOpsCoalesceTextUtilsIsEmptyViewModelUserNickNameViewModelUserUserAccountViewModelUserNickName = ((viewModelUserJavaLangObjectNull) ? (mboundView4.getResources().getString(R.string.not_log_in)) : (textUtilsIsEmptyViewModelUserNickNameViewModelUserUserAccountViewModelUserNickName));
        }
        // 0x22 is 0x2|0x20. All eleven views below share one listener, so the handler must tell
        // clicks apart by the view it receives.
        if ((dirtyFlags & 0x22L) != 0) {

                // read onClick != null ? onClick : (android.view.View.OnClickListener) null
                android.view.View.OnClickListener onClickOnClick = ((onClick) != (null) ? onClick : (android.view.View.OnClickListener) null);
                this.btAccount.setOnClickListener(onClickOnClick);
                this.btContactServe.setOnClickListener(onClickOnClick);
                this.btFeedback.setOnClickListener(onClickOnClick);
                this.btGift.setOnClickListener(onClickOnClick);
                this.btHistory.setOnClickListener(onClickOnClick);
                this.btRecharge.setOnClickListener(onClickOnClick);
                this.btSignIn.setOnClickListener(onClickOnClick);
                this.btVip.setOnClickListener(onClickOnClick);
                this.ivHead.setOnClickListener(onClickOnClick);
                this.ivLeft.setOnClickListener(onClickOnClick);
                this.ivRight.setOnClickListener(onClickOnClick);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // The avatar value passed here is null when there is no user.
                com.priritor.baiwancangshu.utlis.BindingAdapters.loadImage(this.ivHead, userAvatarPic);
            this.ivSvip.setVisibility(viewModelUserVipViewVISIBLEViewGONE);

            // The dot on this icon follows the user's newcomer flag.
            this.mboundView16.setDotVisibility(viewModelUserNewcomerViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textViewMboundView3AndroidStringZeroViewModelUserBookCoin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textViewMboundView4AndroidStringNotLogInLibRuntimeNullnessOpsCoalesceTextUtilsIsEmptyViewModelUserNickNameViewModelUserUserAccountViewModelUserNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, textViewMboundView5AndroidStringZeroViewModelUserBookCoupon);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The dot on the right header icon follows the model's newPush flag.
            this.ivRight.setDotVisibility(viewModelNewPushView);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelSignInfoSignTextViewMboundView13AndroidStringContinuousSignTextViewMboundView13AndroidStringNoneSign);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelSignInfoSignNumTextViewMboundView14AndroidStringDay);
            // The day count is hidden whenever the user has not signed in.
            this.mboundView14.setVisibility(viewModelSignInfoSignViewMboundView14);
        }
        // 0x20 is set only by invalidateAll (and by the initial -1 value), so this constant radius
        // is applied on full passes and not on ordinary property updates.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView16.setHotRadius(10);
        }
    }
    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the inflated view is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates fragment_my through DataBindingUtil, which creates this binding for the new
        // root view and returns it.
        return (FragmentMyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and then binds it, so the layout-tag check in bind
        // applies.
        return bind(inflater.inflate(R.layout.fragment_my, null, false), bindingComponent);
    }
    public static FragmentMyBinding bind(View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, is rejected
        // before the slot casts in the constructor could fail on the wrong tree.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full binding pass.
        return new FragmentMyBinding(bindingComponent, view);
    }

}
