/*
 * Binds the sign-in dialog layout to a SigninViewModel and to one shared click listener, keeping
 * the dialog's views in step with the model's sign-in info, sign tip flag and suggested books.
 * Setters and property-change callbacks only set bits in a shared dirty mask under the object's
 * lock and then ask for a rebind. executeBindings later takes and clears that mask, reads only the
 * model parts whose bits are set, and writes the results to the views. Book entries 0 to 2 fill
 * three book buttons, each shown only when the list is long enough, while sign-info entries 0 to 4
 * fill day labels that fall back to string resources when the list is short. Instances come from
 * the inflate and bind factories, which check the layout's root tag before constructing.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.LinearLayout;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.widget.RatioRelativeLayout;

/**
 * Holds every view of dialog_signin that has an id or a bound value. Public fields can be reached
 * by callers. The private mboundView fields are written only by executeBindings, and their numeric
 * suffix is their slot in the bindings array.
 */
public class DialogSigninBinding extends ViewDataBinding {
    /**
     * The layout has no included sub-layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views found only by id to their slot in the bindings array. These
     * slots run from 23 to 32, after the slots 0 to 22 of views that carry bound values, and
     * mapBindings uses this table to fill them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_signin, 23);
        sViewsWithIds.put(R.id.bg_signin, 24);
        sViewsWithIds.put(R.id.view_present_tip, 25);
        sViewsWithIds.put(R.id.view_present, 26);
        sViewsWithIds.put(R.id.view_weichat, 27);
        sViewsWithIds.put(R.id.view_signin_succes, 28);
        sViewsWithIds.put(R.id.view_line, 29);
        sViewsWithIds.put(R.id.cv_date, 30);
        sViewsWithIds.put(R.id.view_date, 31);
        sViewsWithIds.put(R.id.view_recommend, 32);
    }

    // views
    public final android.widget.ImageView bgSignin;
    /**
     * Button for book list entry 0. executeBindings sets its tag to that entry's bookId and hides
     * it with GONE when the book list is empty. The tag is the only per-book value on the button,
     * since all three buttons share one listener.
     */
    public final android.widget.LinearLayout btBook1;
    /**
     * Button for book entry 1. It is visible only when the list has more than one entry, and
     * otherwise its tag is null.
     */
    public final android.widget.LinearLayout btBook2;
    /**
     * Button for book entry 2. It is visible only when the list has more than two entries, and
     * otherwise its tag is null.
     */
    public final android.widget.LinearLayout btBook3;
    /**
     * Receives mOnClick. It is one of seven views that share the listener.
     */
    public final android.widget.ImageView btCancel;
    /**
     * Found by id only; no value is bound to it.
     */
    public final RatioRelativeLayout cvDate;
    public final RatioRelativeLayout cvSignin;
    /**
     * Receives mOnClick like the other clickable views.
     */
    public final android.widget.ImageView ivSignin;
    /**
     * Root of the layout. Its tag is cleared in the constructor, and nothing else is bound to it.
     */
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows sign-info entry 2 when the list has more than two entries, otherwise the fifty string
     * resource.
     */
    private final android.widget.TextView mboundView10;
    /**
     * Shows sign-info entry 3 when the list has more than three entries, otherwise the sixty
     * string resource.
     */
    private final android.widget.TextView mboundView11;
    /**
     * Shows sign-info entry 4 when the list has more than four entries, otherwise the seventy
     * string resource.
     */
    private final android.widget.TextView mboundView12;
    /**
     * Image for book entry 0. BindingAdapters.loadImage loads it from that entry's imgPath, or
     * receives null when the list is empty.
     */
    private final com.priritor.baiwancangshu.widget.CircularImageView mboundView14;
    /**
     * Name of book entry 0, or null text when the list is empty.
     */
    private final android.widget.TextView mboundView15;
    /**
     * Image and name (next field) for book entry 1, set only from data when the list has more than
     * one entry.
     */
    private final com.priritor.baiwancangshu.widget.CircularImageView mboundView17;
    private final android.widget.TextView mboundView18;
    /**
     * Image and name (next field) for book entry 2, set only from data when the list has more than
     * two entries.
     */
    private final com.priritor.baiwancangshu.widget.CircularImageView mboundView20;
    private final android.widget.TextView mboundView21;
    /**
     * Its selected state follows viewModel.isSignTip(), and is false when there is no model.
     */
    private final android.widget.ImageView mboundView3;
    /**
     * Shows sign-info entry 0, or the thirty resource when the list is empty. mboundView8 always
     * gets the same value.
     */
    private final android.widget.TextView mboundView5;
    /**
     * Shows signInfo.bookCoupon, or null when signInfo or the model is null.
     */
    private final android.widget.TextView mboundView6;
    /**
     * Shows signInfo.signNum, or null when signInfo or the model is null.
     */
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Receives mOnClick; no data is bound to it.
     */
    public final LinearLayout viewCoupon;
    /**
     * The views from here to viewWeichat are located by id and exposed as they are, except
     * viewSigninTip, which also receives mOnClick.
     */
    public final LinearLayout viewDate;
    public final android.view.View viewLine;
    public final LinearLayout viewPresent;
    public final LinearLayout viewPresentTip;
    public final LinearLayout viewRecommend;
    public final LinearLayout viewSigninSucces;
    public final LinearLayout viewSigninTip;
    public final android.widget.TextView viewWeichat;
    // variables
    private android.view.View.OnClickListener mOnClick;
    /**
     * The observed model, held in registration slot 0. It may be null, and then every book button
     * is GONE with a null tag, the day labels show their resource fallbacks, the coupon and count
     * texts are null, and the tip view is not selected.
     */
    private com.priritor.baiwancangshu.viewmodel.SigninViewModel mViewModel;

    /**
     * Fills the view fields from one walk of the inflated tree. Each cast must match the view type
     * at that slot in the layout, or construction fails with a ClassCastException. The constructor
     * ends by scheduling a full first bind.
     */
    public DialogSigninBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observable slots. Slot 0 is the only one, used for the view model
        // through updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // 33 is the slot count, one more than the highest index, 32.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.bgSignin = (android.widget.ImageView) bindings[24];
        this.btBook1 = (android.widget.LinearLayout) bindings[13];
        // Views with bound values carry tags that mark their slot for mapBindings. Clearing them
        // frees the tag for values written later, such as the book ids executeBindings puts on
        // btBook1 to btBook3.
        this.btBook1.setTag(null);
        this.btBook2 = (android.widget.LinearLayout) bindings[16];
        this.btBook2.setTag(null);
        this.btBook3 = (android.widget.LinearLayout) bindings[19];
        this.btBook3.setTag(null);
        this.btCancel = (android.widget.ImageView) bindings[1];
        this.btCancel.setTag(null);
        this.cvDate = (RatioRelativeLayout) bindings[30];
        this.cvSignin = (RatioRelativeLayout) bindings[23];
        this.ivSignin = (android.widget.ImageView) bindings[22];
        this.ivSignin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.priritor.baiwancangshu.widget.CircularImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (com.priritor.baiwancangshu.widget.CircularImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (com.priritor.baiwancangshu.widget.CircularImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.viewCoupon = (LinearLayout) bindings[4];
        this.viewCoupon.setTag(null);
        this.viewDate = (LinearLayout) bindings[31];
        this.viewLine = (android.view.View) bindings[29];
        this.viewPresent = (LinearLayout) bindings[26];
        this.viewPresentTip = (LinearLayout) bindings[25];
        this.viewRecommend = (LinearLayout) bindings[32];
        this.viewSigninSucces = (LinearLayout) bindings[28];
        this.viewSigninTip = (LinearLayout) bindings[2];
        this.viewSigninTip.setTag(null);
        this.viewWeichat = (android.widget.TextView) bindings[27];
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Nothing is shown until this first pass runs, because every field starts empty in the
        // views.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x20, replacing whatever bits were pending, including the all-ones starting
     * value of the mask. 0x20 is part of every branch mask in executeBindings (0x3d, 0x25, 0x29,
     * 0x31, 0x22), so the next pass recomputes and rewrites every bound view.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, that is between a setter or property change and the
     * next executeBindings. This layout has no child bindings to ask.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its BR id, for callers that work with bindings generically. Unknown ids
     * return false and leave state unchanged. A value of the wrong type throws a
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.onClick: // onClick
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
            case BR.viewModel: // viewModel
                setViewModel((com.priritor.baiwancangshu.viewmodel.SigninViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the listener and marks bit 0x2. The listener is not observed, so only a new call to
     * this setter changes which listener the views hold.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the binding itself that the variable changed, then schedules a pass.
        // The pass reassigns the listener because 0x2 is part of mask 0x22.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Bit 0x1 is part of the tip, info and book masks (0x25, 0x29, 0x31), so a new model, or null,
     * refreshes all three groups in one pass.
     */
    public void setViewModel(com.priritor.baiwancangshu.viewmodel.SigninViewModel ViewModel) {
        // Moves the property-change listener in slot 0 from the old model to the new one, and
        // removes it for null, before the field is replaced. After that, the model's notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.viewmodel.SigninViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.SigninViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a model property id into a dirty bit, so the next pass recomputes only what that
     * property feeds. fieldId 0 is the data binding id for all properties and sets 0x1, which
     * covers every group. For example, a notify with id 86 sets 0x8, and the pass then redoes only
     * the info labels under mask 0x29, leaving the books and the tip alone. The numbers 84, 86 and
     * 87 must equal the ids the model notifies with. Any other id returns false and causes no
     * rebind.
     */
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.SigninViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 84) { // signBooks
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 86) { // signInfo
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 87) { // signTip
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step. Bits set by other threads after the clear
        // stay in mDirtyFlags for the next pass, and are not lost mid-pass. The low bits mean: 0x1
        // model replaced, 0x2 listener, 0x4 signTip, 0x8 signInfo, 0x10 signBooks, 0x20
        // everything.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSignInfoList0 = null;
        java.lang.String viewModelSignInfoListSizeInt2ViewModelSignInfoList2MboundView10AndroidStringFifty = null;
        java.lang.String viewModelSignBooksList1BookId = null;
        java.lang.String viewModelSignBooksListSizeInt2JavaLangStringViewModelSignBooksList2BookName = null;
        java.lang.String viewModelSignBooksListSizeInt2JavaLangStringViewModelSignBooksList2BookId = null;
        int viewModelSignInfoListSize = 0;
        com.priritor.baiwancangshu.bena.SignBooks.ListBean viewModelSignBooksList2 = null;
        java.lang.String viewModelSignBooksListSizeInt0JavaLangStringViewModelSignBooksList0ImgPath = null;
        java.lang.String viewModelSignInfoListSizeInt4ViewModelSignInfoList4MboundView12AndroidStringSeventy = null;
        boolean viewModelSignBooksListSizeInt1 = false;
        boolean viewModelSignBooksListSizeInt0 = false;
        boolean viewModelSignBooksListSizeInt2 = false;
        java.lang.String viewModelSignInfoList1 = null;
        java.lang.String viewModelSignBooksListSizeInt1JavaLangStringViewModelSignBooksList1BookName = null;
        java.lang.String viewModelSignBooksListSizeInt2JavaLangStringViewModelSignBooksList2ImgPath = null;
        java.lang.String viewModelSignBooksList2BookName = null;
        boolean viewModelSignInfoListSizeInt4 = false;
        java.lang.String viewModelSignBooksList2ImgPath = null;
        java.lang.String viewModelSignBooksListSizeInt1JavaLangStringViewModelSignBooksList1ImgPath = null;
        java.lang.String viewModelSignBooksList1BookName = null;
        java.lang.String viewModelSignBooksListSizeInt0JavaLangStringViewModelSignBooksList0BookName = null;
        java.lang.String viewModelSignBooksList0BookId = null;
        com.priritor.baiwancangshu.bena.SignInfo viewModelSignInfo = null;
        // The model and listener are read into locals once, so the whole pass works from the same
        // objects even if a setter runs meanwhile.
        com.priritor.baiwancangshu.viewmodel.SigninViewModel viewModel = mViewModel;
        java.lang.String viewModelSignInfoBookCoupon = null;
        java.lang.String viewModelSignBooksList0ImgPath = null;
        java.lang.String viewModelSignInfoListSizeInt3ViewModelSignInfoList3MboundView11AndroidStringSixty = null;
        java.lang.String viewModelSignInfoListSizeInt0ViewModelSignInfoList0MboundView8AndroidStringThirty = null;
        java.lang.String viewModelSignInfoList2 = null;
        java.util.List<java.lang.String> viewModelSignInfoList = null;
        java.lang.String viewModelSignBooksListSizeInt0JavaLangStringViewModelSignBooksList0BookId = null;
        java.lang.String viewModelSignInfoList3 = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String viewModelSignInfoListSizeInt1ViewModelSignInfoList1MboundView9AndroidStringForty = null;
        boolean viewModelSignInfoListSizeInt2 = false;
        boolean viewModelSignInfoListSizeInt0 = false;
        int viewModelSignBooksListSize = 0;
        int viewModelSignBooksListSizeInt2JavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean viewModelSignInfoListSizeInt3 = false;
        java.lang.String viewModelSignBooksList1ImgPath = null;
        boolean viewModelSignTip = false;
        boolean viewModelSignInfoListSizeInt1 = false;
        java.util.List<com.priritor.baiwancangshu.bena.SignBooks.ListBean> viewModelSignBooksList = null;
        java.lang.String viewModelSignBooksListSizeInt1JavaLangStringViewModelSignBooksList1BookId = null;
        com.priritor.baiwancangshu.bena.SignBooks.ListBean viewModelSignBooksList0 = null;
        com.priritor.baiwancangshu.bena.SignBooks.ListBean viewModelSignBooksList1 = null;
        com.priritor.baiwancangshu.bena.SignBooks viewModelSignBooks = null;
        java.lang.String viewModelSignInfoSignNum = null;
        java.lang.String viewModelSignInfoList4 = null;
        java.lang.String viewModelSignBooksList0BookName = null;
        java.lang.String viewModelSignBooksList2BookId = null;
        int viewModelSignBooksListSizeInt1JavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSignInfoListSizeInt0ViewModelSignInfoList0MboundView5AndroidStringThirty = null;
        int viewModelSignBooksListSizeInt0JavaLangObjectNullViewVISIBLEViewGONE = 0;
        // 0x3d is every model-related bit. A change of the listener alone (0x2) skips all model
        // reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x25 combines signTip, model replaced and everything.
            if (((dirtyFlags & 0x25L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.signTip
                    viewModelSignTip = viewModel.isSignTip();
                }
            }
            // 0x31 combines signBooks, model replaced and everything. A null model, null signBooks
            // or null list leaves the size at 0, so all three size tests come out false.
            if (((dirtyFlags & 0x31L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.signBooks
                    viewModelSignBooks = viewModel.getSignBooks();
                }


                if (viewModelSignBooks != null) {
                    // read viewModel.signBooks.list
                    viewModelSignBooksList = viewModelSignBooks.getList();
                }


                if (viewModelSignBooksList != null) {
                    // read viewModel.signBooks.list.size()
                    viewModelSignBooksListSize = viewModelSignBooksList.size();
                }


                // read viewModel.signBooks.list.size() > 1
                viewModelSignBooksListSizeInt1 = (viewModelSignBooksListSize) > (1);


                // read viewModel.signBooks.list.size() > 0
                viewModelSignBooksListSizeInt0 = (viewModelSignBooksListSize) > (0);


                // read viewModel.signBooks.list.size() > 2
                viewModelSignBooksListSizeInt2 = (viewModelSignBooksListSize) > (2);
                // The bits from 0x40 upward exist only in this local copy. They record which
                // branch of each size test was taken, so the later blocks fetch list entries and
                // fields only when the result will be shown. Here, size over 1 sets 0x200, 0x800
                // and 0x80000 for entry 1's bookName, bookId and imgPath. For example, with 2
                // books the tests over 0 and over 1 are true and the test over 2 is false, so
                // entries 0 and 1 are read and entry 2 is not.
                if (((dirtyFlags & 0x31L) != 0)) {
                    if (viewModelSignBooksListSizeInt1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Size over 0 sets 0x800000, 0x8000000 and 0x2000000000 for entry 0's bookName,
                // bookId and imgPath.
                if (((dirtyFlags & 0x31L) != 0)) {
                    if (viewModelSignBooksListSizeInt0) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // Size over 2 sets 0x20000000, 0x2000000 and 0x2000 for entry 2's bookName, bookId
                // and imgPath.
                if (((dirtyFlags & 0x31L) != 0)) {
                    if (viewModelSignBooksListSizeInt2) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x10000000000L;
                    }
                }


                // read viewModel.signBooks.list.size() > 1 ? View.VISIBLE : View.GONE
                viewModelSignBooksListSizeInt1JavaLangObjectNullViewVISIBLEViewGONE = ((viewModelSignBooksListSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.signBooks.list.size() > 0 ? View.VISIBLE : View.GONE
                viewModelSignBooksListSizeInt0JavaLangObjectNullViewVISIBLEViewGONE = ((viewModelSignBooksListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.signBooks.list.size() > 2 ? View.VISIBLE : View.GONE
                viewModelSignBooksListSizeInt2JavaLangObjectNullViewVISIBLEViewGONE = ((viewModelSignBooksListSizeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x29 combines signInfo, model replaced and everything. The coupon and sign count are
            // read here directly, with no size condition.
            if (((dirtyFlags & 0x29L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.signInfo
                    viewModelSignInfo = viewModel.getSignInfo();
                }


                if (viewModelSignInfo != null) {
                    // read viewModel.signInfo.signNum
                    viewModelSignInfoSignNum = viewModelSignInfo.getSignNum();
                    // read viewModel.signInfo.bookCoupon
                    viewModelSignInfoBookCoupon = viewModelSignInfo.getBookCoupon();
                    // read viewModel.signInfo.list
                    viewModelSignInfoList = viewModelSignInfo.getList();
                }


                if (viewModelSignInfoList != null) {
                    // read viewModel.signInfo.list.size()
                    viewModelSignInfoListSize = viewModelSignInfoList.size();
                }


                // read viewModel.signInfo.list.size() > 4
                viewModelSignInfoListSizeInt4 = (viewModelSignInfoListSize) > (4);


                // read viewModel.signInfo.list.size() > 1
                viewModelSignInfoListSizeInt1 = (viewModelSignInfoListSize) > (1);


                // read viewModel.signInfo.list.size() > 3
                viewModelSignInfoListSizeInt3 = (viewModelSignInfoListSize) > (3);


                // read viewModel.signInfo.list.size() > 0
                viewModelSignInfoListSizeInt0 = (viewModelSignInfoListSize) > (0);


                // read viewModel.signInfo.list.size() > 2
                viewModelSignInfoListSizeInt2 = (viewModelSignInfoListSize) > (2);
                // Each size test sets the bit that later guards one entry fetch. Over 4 sets
                // 0x20000 for entry 4, over 1 sets 0x200000 for entry 1, over 3 sets 0x8000000000
                // for entry 3, over 0 sets 0x80000000 or 0x200000000 for entry 0, and over 2 sets
                // 0x80 for entry 2. A bit is set only when the size exceeds that index, so each
                // index read is below the list size.
                if (((dirtyFlags & 0x29L) != 0)) {
                    if (viewModelSignInfoListSizeInt4) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if (((dirtyFlags & 0x29L) != 0)) {
                    if (viewModelSignInfoListSizeInt1) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if (((dirtyFlags & 0x29L) != 0)) {
                    if (viewModelSignInfoListSizeInt3) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if (((dirtyFlags & 0x29L) != 0)) {
                    if (viewModelSignInfoListSizeInt0) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if (((dirtyFlags & 0x29L) != 0)) {
                    if (viewModelSignInfoListSizeInt2) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // 0x280000000 is the pair of entry-0 bits set together when signInfo has at least one
        // entry.
        if (((dirtyFlags & 0x280000000L) != 0) && (viewModelSignInfoList != null)) {
            // read viewModel.signInfo.list.get(0)
            viewModelSignInfoList0 = com.priritor.baiwancangshu.databinding.DialogSigninBinding.getFromList(viewModelSignInfoList, 0);
        }
        // 0x22002000 is the union of the three entry-2 bits. The entry is fetched once, then each
        // of its fields is read only when its own bit is set. A null entry leaves all three values
        // null.
        if (((dirtyFlags & 0x22002000L) != 0)) {

            if (viewModelSignBooksList != null) {
                // read viewModel.signBooks.list.get(2)
                viewModelSignBooksList2 = com.priritor.baiwancangshu.databinding.DialogSigninBinding.getFromList(viewModelSignBooksList, 2);
            }

            if (((dirtyFlags & 0x20000000L) != 0)) {

                if (viewModelSignBooksList2 != null) {
                    // read viewModel.signBooks.list.get(2).bookName
                    viewModelSignBooksList2BookName = viewModelSignBooksList2.getBookName();
                }
            }
            if (((dirtyFlags & 0x2000000L) != 0)) {

                if (viewModelSignBooksList2 != null) {
                    // read viewModel.signBooks.list.get(2).bookId
                    viewModelSignBooksList2BookId = viewModelSignBooksList2.getBookId();
                }
            }
            if (((dirtyFlags & 0x2000L) != 0)) {

                if (viewModelSignBooksList2 != null) {
                    // read viewModel.signBooks.list.get(2).imgPath
                    viewModelSignBooksList2ImgPath = viewModelSignBooksList2.getImgPath();
                }
            }
        }
        if (((dirtyFlags & 0x80L) != 0) && (viewModelSignInfoList != null)) {
            // read viewModel.signInfo.list.get(2)
            viewModelSignInfoList2 = com.priritor.baiwancangshu.databinding.DialogSigninBinding.getFromList(viewModelSignInfoList, 2);
        }
        // 0x2008800000 is the union of the three entry-0 bits, handled like entry 2 above.
        if (((dirtyFlags & 0x2008800000L) != 0)) {

            if (viewModelSignBooksList != null) {
                // read viewModel.signBooks.list.get(0)
                viewModelSignBooksList0 = com.priritor.baiwancangshu.databinding.DialogSigninBinding.getFromList(viewModelSignBooksList, 0);
            }

            if (((dirtyFlags & 0x800000L) != 0)) {

                if (viewModelSignBooksList0 != null) {
                    // read viewModel.signBooks.list.get(0).bookName
                    viewModelSignBooksList0BookName = viewModelSignBooksList0.getBookName();
                }
            }
            if (((dirtyFlags & 0x8000000L) != 0)) {

                if (viewModelSignBooksList0 != null) {
                    // read viewModel.signBooks.list.get(0).bookId
                    viewModelSignBooksList0BookId = viewModelSignBooksList0.getBookId();
                }
            }
            if (((dirtyFlags & 0x2000000000L) != 0)) {

                if (viewModelSignBooksList0 != null) {
                    // read viewModel.signBooks.list.get(0).imgPath
                    viewModelSignBooksList0ImgPath = viewModelSignBooksList0.getImgPath();
                }
            }
        }
        if (((dirtyFlags & 0x20000L) != 0) && (viewModelSignInfoList != null)) {
            // read viewModel.signInfo.list.get(4)
            viewModelSignInfoList4 = com.priritor.baiwancangshu.databinding.DialogSigninBinding.getFromList(viewModelSignInfoList, 4);
        }
        if (((dirtyFlags & 0x200000L) != 0) && (viewModelSignInfoList != null)) {
            // read viewModel.signInfo.list.get(1)
            viewModelSignInfoList1 = com.priritor.baiwancangshu.databinding.DialogSigninBinding.getFromList(viewModelSignInfoList, 1);
        }
        // 0x80a00 is the union of the entry-1 bits 0x80000, 0x800 and 0x200.
        if (((dirtyFlags & 0x80a00L) != 0)) {

            if (viewModelSignBooksList != null) {
                // read viewModel.signBooks.list.get(1)
                viewModelSignBooksList1 = com.priritor.baiwancangshu.databinding.DialogSigninBinding.getFromList(viewModelSignBooksList, 1);
            }

            if (((dirtyFlags & 0x800L) != 0)) {

                if (viewModelSignBooksList1 != null) {
                    // read viewModel.signBooks.list.get(1).bookId
                    viewModelSignBooksList1BookId = viewModelSignBooksList1.getBookId();
                }
            }
            if (((dirtyFlags & 0x80000L) != 0)) {

                if (viewModelSignBooksList1 != null) {
                    // read viewModel.signBooks.list.get(1).imgPath
                    viewModelSignBooksList1ImgPath = viewModelSignBooksList1.getImgPath();
                }
            }
            if (((dirtyFlags & 0x200L) != 0)) {

                if (viewModelSignBooksList1 != null) {
                    // read viewModel.signBooks.list.get(1).bookName
                    viewModelSignBooksList1BookName = viewModelSignBooksList1.getBookName();
                }
            }
        }
        if (((dirtyFlags & 0x8000000000L) != 0) && (viewModelSignInfoList != null)) {
            // read viewModel.signInfo.list.get(3)
            viewModelSignInfoList3 = com.priritor.baiwancangshu.databinding.DialogSigninBinding.getFromList(viewModelSignInfoList, 3);
        }
        // Picks each day label's text. A label uses its list entry when the list reaches that
        // index, and otherwise uses its string resource. For example, with 3 entries, mboundView5
        // and mboundView8 get entry 0, mboundView9 gets entry 1, mboundView10 gets entry 2, and
        // mboundView11 and mboundView12 show the sixty and seventy resources.
        if (((dirtyFlags & 0x29L) != 0)) {


            // read viewModel.signInfo.list.size() > 2 ? viewModel.signInfo.list.get(2) : @string/fifty
            viewModelSignInfoListSizeInt2ViewModelSignInfoList2MboundView10AndroidStringFifty = ((viewModelSignInfoListSizeInt2) ? (viewModelSignInfoList2) : (mboundView10.getResources().getString(R.string.fifty)));
            // read viewModel.signInfo.list.size() > 4 ? viewModel.signInfo.list.get(4) : @string/seventy
            viewModelSignInfoListSizeInt4ViewModelSignInfoList4MboundView12AndroidStringSeventy = ((viewModelSignInfoListSizeInt4) ? (viewModelSignInfoList4) : (mboundView12.getResources().getString(R.string.seventy)));
            // read viewModel.signInfo.list.size() > 1 ? viewModel.signInfo.list.get(1) : @string/forty
            viewModelSignInfoListSizeInt1ViewModelSignInfoList1MboundView9AndroidStringForty = ((viewModelSignInfoListSizeInt1) ? (viewModelSignInfoList1) : (mboundView9.getResources().getString(R.string.forty)));
            // read viewModel.signInfo.list.size() > 0 ? viewModel.signInfo.list.get(0) : @string/thirty
            viewModelSignInfoListSizeInt0ViewModelSignInfoList0MboundView8AndroidStringThirty = ((viewModelSignInfoListSizeInt0) ? (viewModelSignInfoList0) : (mboundView8.getResources().getString(R.string.thirty)));
            // read viewModel.signInfo.list.size() > 0 ? viewModel.signInfo.list.get(0) : @string/thirty
            viewModelSignInfoListSizeInt0ViewModelSignInfoList0MboundView5AndroidStringThirty = ((viewModelSignInfoListSizeInt0) ? (viewModelSignInfoList0) : (mboundView5.getResources().getString(R.string.thirty)));
            // read viewModel.signInfo.list.size() > 3 ? viewModel.signInfo.list.get(3) : @string/sixty
            viewModelSignInfoListSizeInt3ViewModelSignInfoList3MboundView11AndroidStringSixty = ((viewModelSignInfoListSizeInt3) ? (viewModelSignInfoList3) : (mboundView11.getResources().getString(R.string.sixty)));
        }
        // For an absent book entry the value is null, so a hidden button's tag, image path and
        // name are all null and do not keep data from an earlier, longer list.
        if (((dirtyFlags & 0x31L) != 0)) {

            // read viewModel.signBooks.list.size() > 1 ? viewModel.signBooks.list.get(1).bookName : null
            viewModelSignBooksListSizeInt1JavaLangStringViewModelSignBooksList1BookName = ((viewModelSignBooksListSizeInt1) ? (viewModelSignBooksList1BookName) : (null));
            // read viewModel.signBooks.list.size() > 1 ? viewModel.signBooks.list.get(1).bookId : null
            viewModelSignBooksListSizeInt1JavaLangStringViewModelSignBooksList1BookId = ((viewModelSignBooksListSizeInt1) ? (viewModelSignBooksList1BookId) : (null));
            // read viewModel.signBooks.list.size() > 2 ? viewModel.signBooks.list.get(2).imgPath : null
            viewModelSignBooksListSizeInt2JavaLangStringViewModelSignBooksList2ImgPath = ((viewModelSignBooksListSizeInt2) ? (viewModelSignBooksList2ImgPath) : (null));
            // read viewModel.signBooks.list.size() > 1 ? viewModel.signBooks.list.get(1).imgPath : null
            viewModelSignBooksListSizeInt1JavaLangStringViewModelSignBooksList1ImgPath = ((viewModelSignBooksListSizeInt1) ? (viewModelSignBooksList1ImgPath) : (null));
            // read viewModel.signBooks.list.size() > 0 ? viewModel.signBooks.list.get(0).bookName : null
            viewModelSignBooksListSizeInt0JavaLangStringViewModelSignBooksList0BookName = ((viewModelSignBooksListSizeInt0) ? (viewModelSignBooksList0BookName) : (null));
            // read viewModel.signBooks.list.size() > 2 ? viewModel.signBooks.list.get(2).bookId : null
            viewModelSignBooksListSizeInt2JavaLangStringViewModelSignBooksList2BookId = ((viewModelSignBooksListSizeInt2) ? (viewModelSignBooksList2BookId) : (null));
            // read viewModel.signBooks.list.size() > 0 ? viewModel.signBooks.list.get(0).bookId : null
            viewModelSignBooksListSizeInt0JavaLangStringViewModelSignBooksList0BookId = ((viewModelSignBooksListSizeInt0) ? (viewModelSignBooksList0BookId) : (null));
            // read viewModel.signBooks.list.size() > 2 ? viewModel.signBooks.list.get(2).bookName : null
            viewModelSignBooksListSizeInt2JavaLangStringViewModelSignBooksList2BookName = ((viewModelSignBooksListSizeInt2) ? (viewModelSignBooksList2BookName) : (null));
            // read viewModel.signBooks.list.size() > 0 ? viewModel.signBooks.list.get(0).imgPath : null
            viewModelSignBooksListSizeInt0JavaLangStringViewModelSignBooksList0ImgPath = ((viewModelSignBooksListSizeInt0) ? (viewModelSignBooksList0ImgPath) : (null));
        }
        // 0x22 combines the listener bit and everything. Model changes alone never reassign
        // listeners. A null listener is passed on to the views as it is.
        if ((dirtyFlags & 0x22L) != 0) {

            this.btBook1.setOnClickListener(onClick);
            this.btBook2.setOnClickListener(onClick);
            this.btBook3.setOnClickListener(onClick);
            this.btCancel.setOnClickListener(onClick);
            this.ivSignin.setOnClickListener(onClick);
            this.viewCoupon.setOnClickListener(onClick);
            this.viewSigninTip.setOnClickListener(onClick);
        }
        // Applies tag, visibility, image and name for each of the three book slots together. The
        // three slots always reflect the same list read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btBook1.setTag(viewModelSignBooksListSizeInt0JavaLangStringViewModelSignBooksList0BookId);
            this.btBook1.setVisibility(viewModelSignBooksListSizeInt0JavaLangObjectNullViewVISIBLEViewGONE);
            this.btBook2.setTag(viewModelSignBooksListSizeInt1JavaLangStringViewModelSignBooksList1BookId);
            this.btBook2.setVisibility(viewModelSignBooksListSizeInt1JavaLangObjectNullViewVISIBLEViewGONE);
            this.btBook3.setTag(viewModelSignBooksListSizeInt2JavaLangStringViewModelSignBooksList2BookId);
            this.btBook3.setVisibility(viewModelSignBooksListSizeInt2JavaLangObjectNullViewVISIBLEViewGONE);
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.mboundView14, viewModelSignBooksListSizeInt0JavaLangStringViewModelSignBooksList0ImgPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelSignBooksListSizeInt0JavaLangStringViewModelSignBooksList0BookName);
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.mboundView17, viewModelSignBooksListSizeInt1JavaLangStringViewModelSignBooksList1ImgPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelSignBooksListSizeInt1JavaLangStringViewModelSignBooksList1BookName);
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.mboundView20, viewModelSignBooksListSizeInt2JavaLangStringViewModelSignBooksList2ImgPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelSignBooksListSizeInt2JavaLangStringViewModelSignBooksList2BookName);
        }
        // Writes all eight signInfo-driven texts together, including the coupon and sign count,
        // which are null when signInfo is null.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelSignInfoListSizeInt2ViewModelSignInfoList2MboundView10AndroidStringFifty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelSignInfoListSizeInt3ViewModelSignInfoList3MboundView11AndroidStringSixty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelSignInfoListSizeInt4ViewModelSignInfoList4MboundView12AndroidStringSeventy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSignInfoListSizeInt0ViewModelSignInfoList0MboundView5AndroidStringThirty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSignInfoBookCoupon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSignInfoSignNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSignInfoListSizeInt0ViewModelSignInfoList0MboundView8AndroidStringThirty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSignInfoListSizeInt1ViewModelSignInfoList1MboundView9AndroidStringForty);
        }
        // Updates only the selected state of mboundView3. The tip changes nothing else in the
        // dialog.
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView3.setSelected(viewModelSignTip);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component. The root and attachToRoot arguments behave as in
     * LayoutInflater.
     */
    public static DialogSigninBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates dialog_signin and returns the binding for its root.
     */
    public static DialogSigninBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogSigninBinding>inflate(inflater, R.layout.dialog_signin, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the result is not attached anywhere.
     */
    public static DialogSigninBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSigninBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The null parent means the root's layout parameters from the XML are not applied until
        // the caller adds the view to a container.
        return bind(inflater.inflate(R.layout.dialog_signin, null, false), bindingComponent);
    }

    /**
     * Binds an already-inflated dialog_signin root using the default component.
     */
    public static DialogSigninBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSigninBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/dialog_signin_0". A view from another
        // layout, or one whose tag was replaced or is null, is rejected here before any casts in
        // the constructor can fail.
        if (!"layout/dialog_signin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor clears the binding tags and schedules the first bind, so calling bind
        // again on the same view fails this check.
        return new DialogSigninBinding(bindingComponent, view);
    }
}
