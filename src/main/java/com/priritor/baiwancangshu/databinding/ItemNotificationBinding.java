/*
 * Binds one notification row: a PushMsg item and a shared click listener are written into a row
 * layout that holds three text views. Each setter records which input changed as a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views those bits cover. The item is observed as slot 0, so a
 * whole-object change notification from it also marks the item bit. Static inflate and bind
 * overloads build an instance from this layout.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.PushMsg;

public class ItemNotificationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout itemNotification;
    private PushMsg mItem;
    private View.OnClickListener mPresenter;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    /**
     * Pending-change bits: 0x1 item, 0x2 presenter, 0x4 full refresh. The constructor's
     * invalidateAll replaces this starting value with 0x4, which counts as both inputs changing
     * because 0x4 & 0x5 and 0x4 & 0x6 are both non-zero.
     */
    private long mDirtyFlags = -1L;

    public ItemNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot, which setItem uses as slot 0 for the item.
        super(bindingComponent, root, 1);
        // Collects the layout's 4 bound views by index: 0 is the row, and 1 to 3 are the title,
        // send time and content texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemNotification = (LinearLayout) bindings[0];
        // Clearing the root's tag removes its layout marker, so a later bind call on this same
        // view fails the tag check and throws.
        this.itemNotification.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first pass so that all views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the single refresh bit already stands for every
            // input.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id this layout does not declare, so a caller can tell that the
        // variable does not belong here.
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                setItem((PushMsg) variable);
                break;
            case BR.presenter:
                setPresenter((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(PushMsg Item) {
        // Moves observation to the new item as slot 0, so its change notifications arrive in
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Raises only the item bit, so the next pass updates the texts, the title colour and
            // the row tag but leaves the click listener untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public PushMsg getItem() {
        return mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((PushMsg) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification (BR._all) marks the item dirty. Any other property id
     * returns false and causes no rebind.
     */
    private boolean onChangeItem(PushMsg Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
                long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // binding raises new bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsRead = false;
        android.view.View.OnClickListener presenter = mPresenter;
        java.lang.String itemSendTimeStr = null;
        int itemIsReadBoolean2Mboun = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        com.priritor.baiwancangshu.bena.PushMsg item = mItem;
        boolean itemIsReadBoolean2 = false;

        // 0x5 covers the item bit and the refresh bit. With a null item the strings stay null and
        // itemIsRead stays false, so the texts are cleared and the title is drawn in font_black.
        if ((dirtyFlags & 0x5L) != 0) {
                        if (item != null) {
                                // read item.isRead()
                itemIsRead = item.isRead();
                                // read item.sendTimeStr
                itemSendTimeStr = item.getSendTimeStr();
                                // read item.title
                itemTitle = item.getTitle();
                                // read item.content
                itemContent = item.getContent();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsRead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                        // read item.isRead() ? @color/font_gray_9 : @color/font_black
            itemIsReadBoolean2 = itemIsRead ? true : false;
            // Example: when item.isRead() is true the title gets font_gray_9, and when it is false
            // the title gets font_black. The colour is resolved through the title view.
            itemIsReadBoolean2Mboun = itemIsReadBoolean2 ? getColorFromResource(mboundView1, R.color.font_gray_9) : getColorFromResource(mboundView1, R.color.font_black);
        }

        // 0x6 covers the presenter bit and the refresh bit, so replacing only the listener does
        // not rewrite the texts.
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemNotification.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each item refresh overwrites the row's tag with the current item, so a reused row
            // never keeps an earlier message as its tag.
            this.itemNotification.setTag(item);

                        // read item.title
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            this.mboundView1.setTextColor(itemIsReadBoolean2Mboun);

                        // read item.sendTimeStr
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSendTimeStr);

                        // read item.content
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContent);
        }
    }

    public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and lets DataBindingUtil handle the parent and the
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.item_notification, root,
                attachToRoot, bindingComponent);
    }

    public static ItemNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNotificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then calls bind while the root's layout tag is
        // still in place.
        return bind(inflater.inflate(R.layout.item_notification, null, false), bindingComponent);
    }

    public static ItemNotificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from item_notification, or whose tag a previous
        // binding has already replaced.
        if (!"layout/item_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNotificationBinding(bindingComponent, view);
    }
}
