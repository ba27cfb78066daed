/*
 * Binds a user-profile screen layout to a UserInfoViewModel and one shared click listener through
 * Android data binding. The constructor maps 19 view slots from the inflated tree, including an
 * included title bar at slot 17, then calls invalidateAll to schedule the first full bind. Setters
 * and observed view-model property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The static inflate and bind factories create instances, and bind first checks that the
 * root view carries this layout's tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.UserInfoViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;
import com.talratra.baselib.widget.CircleImageView;

public class ActivityUserInfoBinding extends ViewDataBinding  {

    /**
     * Registers the title bar include under root index 0 and gives it binding slot 17; the size 19
     * matches the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {17},
            new int[] {R.layout.layout_title_bar});
        // layout_name has an id but no expression, so it only gets a slot (18); it is the one
        // mapped view whose tag the constructor does not clear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_name, 18);
    }
    // views
    public final ImageView btBindQq;
    public final ImageView btBindSina;
    public final ImageView btBindWechat;
    public final LinearLayout btMobile;
    public final LinearLayout btNickname;
    public final LinearLayout btOtherAccount;
    public final LinearLayout btPassword;
    public final LinearLayout btSex;
    public final CircleImageView ivHead;
    public final LinearLayout layoutHead;
    public final LinearLayout layoutName;
    /**
     * Included binding; invalidateAll, hasPendingBindings and executeBindings all forward to it,
     * so it is refreshed together with this layout.
     */
    private final LayoutTitleBarBinding mTitleBar;
    /**
     * Shows either the modify-password or set-password string, depending on the view model's
     * havePassword.
     */
    private final TextView mPasswordLabel;
    public final LinearLayout targetView;
    public final TextView tvMobile;
    public final TextView tvName;
    public final TextView tvNickname;
    public final TextView tvPassword;
    public final TextView tvSex;
    // variables
    private View.OnClickListener mOnClick;
    private UserInfoViewModel mViewModel;

    /**
     * Bits: 0x1 viewModel, 0x2 onClick, 0x4 user, 0x8 bindMobileStr, 0x10 havePassword, 0x20
     * everything. It is read and written only under synchronized(this). The -1 start is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; the view model takes local field id 0 in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Returns an array indexed by binding slot, filled from the tagged views, the include and
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btBindQq = (ImageView) bindings[11];
        // Clears the tag the layout used for slot mapping, so the view's tag is free afterwards.
        this.btBindQq.setTag(null);
        this.btBindSina = (ImageView) bindings[13];
        this.btBindSina.setTag(null);
        this.btBindWechat = (ImageView) bindings[12];
        this.btBindWechat.setTag(null);
        this.btMobile = (LinearLayout) bindings[8];
        this.btMobile.setTag(null);
        this.btNickname = (LinearLayout) bindings[4];
        this.btNickname.setTag(null);
        this.btOtherAccount = (LinearLayout) bindings[10];
        this.btOtherAccount.setTag(null);
        this.btPassword = (LinearLayout) bindings[14];
        this.btPassword.setTag(null);
        this.btSex = (LinearLayout) bindings[6];
        this.btSex.setTag(null);
        this.ivHead = (CircleImageView) bindings[2];
        this.ivHead.setTag(null);
        this.layoutHead = (LinearLayout) bindings[1];
        this.layoutHead.setTag(null);
        this.layoutName = (LinearLayout) bindings[18];
        this.mTitleBar = (LayoutTitleBarBinding) bindings[17];
        // Links the included binding to this one so it is handled as part of this binding.
        setContainedBinding(this.mTitleBar);
        this.mPasswordLabel = (TextView) bindings[15];
        this.mPasswordLabel.setTag(null);
        this.targetView = (LinearLayout) bindings[0];
        this.targetView.setTag(null);
        this.tvMobile = (TextView) bindings[9];
        this.tvMobile.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvNickname = (TextView) bindings[5];
        this.tvNickname.setTag(null);
        this.tvPassword = (TextView) bindings[16];
        this.tvPassword.setTag(null);
        this.tvSex = (TextView) bindings[7];
        this.tvSex.setTag(null);
        // Associates this binding with the root view so the data binding library can find it from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x20 is part of every mask tested
                // in executeBindings (0x3d, 0x31, 0x25, 0x22, 0x29).
                mDirtyFlags = 0x20L;
        }
        mTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 67 is onClick and 95 is viewModel; any other id returns false, meaning this layout
        // does not use that variable. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 67 : // onClick
                setOnClick((View.OnClickListener) variable);
                break;
            case 95 : // viewModel
                setViewModel((UserInfoViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 only causes the listeners to be attached again; it does not re-read any
            // view-model values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(UserInfoViewModel viewModel) {
        // Makes the new view model the object observed as local field 0, so its property changes
        // reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 appears in the masks 0x31, 0x25 and 0x29, so a new view model re-reads the
            // password, user and mobile values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public UserInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so only view-model changes count; returning false
        // tells the base class no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((UserInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(UserInfoViewModel ViewModel, int fieldId) {
        // Turns a changed property id into its dirty bit; returning true asks for a rebind, while
        // unknown property ids return false and are ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.user: { // user
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.bindMobileStr: { // bindMobileStr
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.havePassword: { // havePassword
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing under the lock means that a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserSexStr = null;
        java.lang.String viewModelUserUserAccount = null;
        java.lang.String javaLangStringViewModelHavePasswordModifyPasswordSetPassword = null;
        // These defaults stay in effect when viewModel or its user is null. Text becomes null,
        // visibility becomes 0 (View.VISIBLE) and the bound flags stay false.
        int viewModelHavePasswordViewINVISIBLEViewVISIBLE = 0;
        User viewModelUser = null;
        boolean viewModelUserBindWechat = false;
        java.lang.String viewModelUserNickName = null;
        boolean viewModelUserBindSina = false;
        boolean viewModelHavePassword = false;
        android.view.View.OnClickListener onClick = mOnClick;
        com.priritor.baiwancangshu.viewmodel.UserInfoViewModel viewModel = mViewModel;
        boolean viewModelUserBindSinaViewModelBindSina = false;
        java.lang.String viewModelBindMobileStr = null;
        boolean viewModelUserBindQQ = false;
        java.lang.String viewModelUserAvatarPic = null;
        boolean viewModelUserBindWechatViewModelBindWechat = false;
        boolean viewModelUserBindQQViewModelBindQQ = false;

        // 0x3d is every bit except 0x2, so a change to onClick alone skips all view-model reads.
        if ((dirtyFlags & 0x3dL) != 0) {
                // 0x31 = everything, havePassword or viewModel.
                if ((dirtyFlags & 0x31L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.havePassword
                            viewModelHavePassword = viewModel.isHavePassword();
                        }
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelHavePassword) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // For example, when havePassword is true the label reads modify_password
                        // and tvPassword becomes INVISIBLE; when it is false the label reads
                        // set_password and tvPassword stays VISIBLE.
                        javaLangStringViewModelHavePasswordModifyPasswordSetPassword = ((viewModelHavePassword) ? (mPasswordLabel.getResources().getString(R.string.modify_password)) : (mPasswordLabel.getResources().getString(R.string.set_password)));
                        viewModelHavePasswordViewINVISIBLEViewVISIBLE = ((viewModelHavePassword) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // 0x25 = everything, user or viewModel.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.user
                            viewModelUser = viewModel.getUser();
                        }


                        // With a null user, every user-derived text stays null and every bound
                        // flag stays false.
                        if (viewModelUser != null) {
                            // read viewModel.user.sexStr
                            viewModelUserSexStr = viewModelUser.getSexStr();
                            // read viewModel.user.userAccount
                            viewModelUserUserAccount = viewModelUser.getUserAccount();
                            // read viewModel.user.nickName
                            viewModelUserNickName = viewModelUser.getNickName();
                            // read viewModel.user.bindSina
                            viewModelUserBindSina = viewModelUser.getBindSina();
                            // read viewModel.user.bindWechat
                            viewModelUserBindWechat = viewModelUser.getBindWechat();
                            // read viewModel.user.avatarPic
                            viewModelUserAvatarPic = viewModelUser.getAvatarPic();
                            // read viewModel.user.bindQQ
                            viewModelUserBindQQ = viewModelUser.getBindQQ();
                        }

                    // Enabled is the inverse of bound. For example, bindQQ true disables btBindQq,
                    // and a null user leaves all three buttons enabled.
                    if (!viewModelUserBindSina) {
                        viewModelUserBindSinaViewModelBindSina = true;
                    }

                    if (!viewModelUserBindWechat) {
                        viewModelUserBindWechatViewModelBindWechat = true;
                    }

                    if (!viewModelUserBindQQ) {
                        viewModelUserBindQQViewModelBindQQ = true;
                    }
                }
                // 0x29 = everything, bindMobileStr or viewModel.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bindMobileStr
                            viewModelBindMobileStr = viewModel.getBindMobileStr();
                        }
                }
        }
        // Uses the same mask as the user reads, so the views are only written when those values
        // were recomputed in this pass.
        if ((dirtyFlags & 0x25L) != 0) {

            this.btBindQq.setEnabled(viewModelUserBindQQViewModelBindQQ);
            this.btBindSina.setEnabled(viewModelUserBindSinaViewModelBindSina);
            this.btBindWechat.setEnabled(viewModelUserBindWechatViewModelBindWechat);
            // Passes the avatar value to the project's image adapter; this value is null when
            // there is no user.
            BindingAdapters.loadImage(this.ivHead, viewModelUserAvatarPic);
            TextViewBindingAdapter.setText(this.tvName, viewModelUserUserAccount);
            TextViewBindingAdapter.setText(this.tvNickname, viewModelUserNickName);
            TextViewBindingAdapter.setText(this.tvSex, viewModelUserSexStr);
        }
        // 0x22 = everything or onClick. One listener is attached to nine views, so it has to tell
        // them apart by the View it receives.
        if ((dirtyFlags & 0x22L) != 0) {

            this.btBindQq.setOnClickListener(onClick);
            this.btBindSina.setOnClickListener(onClick);
            this.btBindWechat.setOnClickListener(onClick);
            this.btMobile.setOnClickListener(onClick);
            this.btNickname.setOnClickListener(onClick);
            this.btOtherAccount.setOnClickListener(onClick);
            this.btPassword.setOnClickListener(onClick);
            this.btSex.setOnClickListener(onClick);
            this.layoutHead.setOnClickListener(onClick);
        }
        // Uses the same mask as the havePassword computation, so the label and the visibility
        // change together.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mPasswordLabel, javaLangStringViewModelHavePasswordModifyPasswordSetPassword);
            this.tvPassword.setVisibility(viewModelHavePasswordViewINVISIBLEViewVISIBLE);
        }
        // Writes the mobile string, which stays null while no view model is set.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvMobile, viewModelBindMobileStr);
        }
        // Runs the title bar's pending bindings after this layout's own views are updated.
        executeBindingsOn(mTitleBar);
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_user_info through DataBindingUtil, which builds this binding for the
        // layout, so the cast matches.
        return (ActivityUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
    }
    public static ActivityUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must be the root of activity_user_info; any other view, including one with a
        // null tag, throws a RuntimeException that reports the actual tag.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }
}
