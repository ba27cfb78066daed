/*
 * Binds the login screen's layout. There are no included layouts and no view model, only one
 * OnClickListener variable. Nine tagged views receive that listener in executeBindings. Seven more
 * views, including title-bar parts, the input fields and the bottom bar, are found by id and
 * exposed for direct use, and this binding never sets them. mDirtyFlags has two bits: 0x1 for a
 * new listener and 0x2 for a full refresh. Either one reassigns all nine listeners. Every static
 * inflate and bind path reaches the constructor, which maps 17 slots and schedules the first pass.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

public class ActivityLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes: the title bar here is a plain RelativeLayout, found by id at slot 10, with
        // its children at slots 11 to 13.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 10);
        sViewsWithIds.put(R.id.bt_left, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.bt_right, 13);
        sViewsWithIds.put(R.id.et_mobile, 14);
        sViewsWithIds.put(R.id.et_pw, 15);
        sViewsWithIds.put(R.id.layout_bottom, 16);
    }

    public final TextView btForgetPw;
    public final TextView btGetCode;
    public final TextView btLeft;
    public final TextView btMobileLogin;
    public final TextView btPwLogin;
    public final TextView btQqLogin;
    public final TextView btRegister;
    public final TextView btRight;
    public final TextView btSinaLogin;
    public final TextView btWechatLogin;
    public final EditText etMobile;
    public final EditText etPw;
    public final LinearLayout layoutBottom;
    public final RelativeLayout layoutTitleBar;
    private final LinearLayout mboundView0;
    public final TextView tvNext;
    public final TextView tvTitle;
    private OnClickListener mOnClick;
    /**
     * Every bit is set at first, then the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The 17 slots are: 0 the root, 1 to 9 the tagged clickable views, and 10 to 16 the views
        // from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btForgetPw = (TextView) bindings[2];
        // Binding tags are cleared only on views found by tag; views found by id, such as btLeft
        // and etPw, keep theirs.
        this.btForgetPw.setTag(null);
        this.btGetCode = (TextView) bindings[1];
        this.btGetCode.setTag(null);
        // btLeft, btRight and tvTitle come from the id table and get no listener from this
        // binding.
        this.btLeft = (TextView) bindings[11];
        this.btMobileLogin = (TextView) bindings[6];
        this.btMobileLogin.setTag(null);
        this.btPwLogin = (TextView) bindings[5];
        this.btPwLogin.setTag(null);
        this.btQqLogin = (TextView) bindings[7];
        this.btQqLogin.setTag(null);
        this.btRegister = (TextView) bindings[4];
        this.btRegister.setTag(null);
        this.btRight = (TextView) bindings[13];
        this.btSinaLogin = (TextView) bindings[9];
        this.btSinaLogin.setTag(null);
        this.btWechatLogin = (TextView) bindings[8];
        this.btWechatLogin.setTag(null);
        this.etMobile = (EditText) bindings[14];
        this.etPw = (EditText) bindings[15];
        this.layoutBottom = (LinearLayout) bindings[16];
        this.layoutTitleBar = (RelativeLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext = (TextView) bindings[3];
        this.tvNext.setTag(null);
        this.tvTitle = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone passes the 0x3 mask, so a full refresh reassigns every listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, only this binding's own bits decide the answer.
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
            // onClick is the only variable accepted; any other id returns false and changes
            // nothing.
            case BR.onClick:
                setOnClick((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback can apply.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared under one lock, so a setOnClick that runs during the
            // pass is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListener onClick = mOnClick;
        // Example: setOnClick sets 0x1, and 0x1 & 0x3 is not 0, so all nine views receive the
        // listener. A null listener clears the listener on each of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btForgetPw.setOnClickListener(onClick);
            this.btGetCode.setOnClickListener(onClick);
            this.btMobileLogin.setOnClickListener(onClick);
            this.btPwLogin.setOnClickListener(onClick);
            this.btQqLogin.setOnClickListener(onClick);
            this.btRegister.setOnClickListener(onClick);
            this.btSinaLogin.setOnClickListener(onClick);
            this.btWechatLogin.setOnClickListener(onClick);
            this.tvNext.setOnClickListener(onClick);
        }
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding; the view joins root only
        // when attachToRoot is true.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the view directly.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Otherwise a RuntimeException reports the
        // tag it found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
