/*
 * Binds the message detail layout to a PushMsg, writing its title, content and send-time string
 * into three text views below an included title bar. setPushMsg registers the message for change
 * notifications, marks bit 1 and requests a rebind. executeBindings later copies the three strings
 * in one step and then runs the title bar binding. Bit 4 is the full-invalidation bit set by the
 * constructor's invalidateAll, so the first pass fills all three texts.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityMsgBinding extends ViewDataBinding {
    /**
     * Five binding slots: 0 root layout, 1 title text, 2 content text, 3 send-time text, 4
     * included title bar.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    /**
     * Null because the layout has no views that are located only by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private View.OnClickListener mPresenter;
    private PushMsg mPushMsg;
    private final LinearLayout mboundView01;
    private final LayoutTitleBarBinding mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    /**
     * Only a whole-object notification (BR._all) marks the message dirty. A notification for any
     * single field id returns false, and the texts stay as they were until the next whole change
     * or a new message.
     */
    private boolean onChangePushMsg(PushMsg pushMsg, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    changed = true;
                    break;
                }
            default:
                changed = false;
                break;
        }
        return changed;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = onChangePushMsg((PushMsg) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String pushMsgTitle = null;
        PushMsg pushMsg = mPushMsg;
        String pushMsgSendTimeStr = null;
        String pushMsgContent = null;
        // Mask 5 is bit 1 (message set or fully changed) or bit 4 (invalidation). A null message
        // leaves all three strings null, and null is then written into each view.
        if ((dirtyFlags & 5L) != 0L && pushMsg != null) {
            pushMsgTitle = pushMsg.getTitle();
            pushMsgSendTimeStr = pushMsg.getSendTimeStr();
            pushMsgContent = pushMsg.getContent();
        }
        // The three texts always change together, since they share one dirty bit.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, pushMsgTitle);
            TextViewBindingAdapter.setText(mboundView2, pushMsgContent);
            TextViewBindingAdapter.setText(mboundView3, pushMsgSendTimeStr);
        }
        // Keeps the included title bar in step with this pass.
        executeBindingsOn(mboundView0);
    }

    static {
        // The title bar is included under the root (slot 0) and gets binding slot 4.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{4}, new int[]{R.layout.layout_title_bar});
    }

    public ActivityMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        mboundView0 = (LayoutTitleBarBinding) bindings[4];
        setContainedBinding(mboundView0);
        mboundView01 = (LinearLayout) bindings[0];
        mboundView01.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 4 instead of ORing it; that bit passes mask 5. The title bar is invalidated as
     * well, since its bindings run from executeBindings here.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this layout's flags or the title bar's bindings still have work left.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return mboundView0.hasPendingBindings();
    }

    /**
     * Returns false for an unknown variable id; a value of the wrong type fails on the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case BR.presenter:
                setPresenter((View.OnClickListener) variable);
                break;
            case BR.pushMsg:
                setPushMsg((PushMsg) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public static ActivityMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMsgBinding) DataBindingUtil.inflate(inflater, R.layout.activity_msg, root, attachToRoot, bindingComponent);
    }

    public static ActivityMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMsgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_msg, null, false), bindingComponent);
    }

    public static ActivityMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag marks it as the root of activity_msg is accepted; anything else,
        // including an untagged view, throws.
        if (!"layout/activity_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMsgBinding(bindingComponent, view);
    }

    public void setPresenter(View.OnClickListener presenter) {
        mPresenter = presenter;
    }

    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    public void setPushMsg(PushMsg pushMsg) {
        // Swaps the listener in slot 0 from the previous message to this one, so the old message's
        // notifications stop reaching onChangePushMsg.
        updateRegistration(0, pushMsg);
        mPushMsg = pushMsg;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.pushMsg);
        super.requestRebind();
    }

    public PushMsg getPushMsg() {
        return mPushMsg;
    }
}
