/*
 * Connects the reading-settings screen's views to a ReadSettingViewModel and one shared click
 * listener, and passes refreshes on to an embedded title bar binding. Setters and view model
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then pushes only the affected values into the views. The bits
 * are 0x1 for a new or wholly changed view model, 0x2 for the listener, 0x4 for the screenOffTime
 * property and 0x8 for a full invalidation. Instances come from the static inflate and bind
 * factories, which require the root view to carry this layout's tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.ReadSettingViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityReadSettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the title bar layout, and that layout's binding lands at
        // index 15 of the 16-slot view array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{15}, new int[]{R.layout.layout_title_bar});
        // The two switches have ids but no bound expressions, so they are found by id and stored
        // in slots 13 and 14 instead of through tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_volume, 13);
        sViewsWithIds.put(R.id.switch_night, 14);
    }

    public final LinearLayout btInformationBoard;
    private final LinearLayout mboundView0;
    private final TextView mboundView12;
    public final SwitchCompat switchNight;
    public final SwitchCompat switchVolume;
    public final TextView tvLineSpacing0;
    public final TextView tvLineSpacing1;
    public final TextView tvLineSpacing2;
    public final TextView tvLineSpacing3;
    public final TextView tvLineSpacing4;
    public final TextView tvPageType0;
    public final TextView tvPageType1;
    public final TextView tvPageType2;
    public final TextView tvPageType3;
    public final TextView tvPageType4;
    private final LayoutTitleBarBinding layoutTitleBar;
    private ReadSettingViewModel mViewModel;
    private OnClickListener mOnClick;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 alone.
     * Every mask in executeBindings contains 0x8, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityReadSettingBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves one observed-field slot. Only local field 0, the view model, is
        // ever registered through updateRegistration.
        super(bindingComponent, root, 1);
        // mapBindings walks the tagged view tree and fills the array by index: slots 1 to 12 come
        // from view tags, 13 and 14 from sViewsWithIds, and 15 from the include.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btInformationBoard = (LinearLayout) bindings[11];
        // Each view located by its tag has the tag cleared once captured. The switches keep theirs
        // because they were located by id.
        this.btInformationBoard.setTag(null);
        this.layoutTitleBar = (LayoutTitleBarBinding) bindings[15];
        // Registers the title bar binding as a child of this one, so it takes part in this
        // binding's rebind passes.
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.switchNight = (SwitchCompat) bindings[14];
        this.switchVolume = (SwitchCompat) bindings[13];
        this.tvLineSpacing0 = (TextView) bindings[1];
        this.tvLineSpacing0.setTag(null);
        this.tvLineSpacing1 = (TextView) bindings[2];
        this.tvLineSpacing1.setTag(null);
        this.tvLineSpacing2 = (TextView) bindings[3];
        this.tvLineSpacing2.setTag(null);
        this.tvLineSpacing3 = (TextView) bindings[4];
        this.tvLineSpacing3.setTag(null);
        this.tvLineSpacing4 = (TextView) bindings[5];
        this.tvLineSpacing4.setTag(null);
        this.tvPageType0 = (TextView) bindings[6];
        this.tvPageType0.setTag(null);
        this.tvPageType1 = (TextView) bindings[7];
        this.tvPageType1.setTag(null);
        this.tvPageType2 = (TextView) bindings[8];
        this.tvPageType2.setTag(null);
        this.tvPageType3 = (TextView) bindings[9];
        this.tvPageType3.setTag(null);
        this.tvPageType4 = (TextView) bindings[10];
        this.tvPageType4.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of OR-ing them, because 0x8 by itself already selects
            // every update below. The title bar keeps its own flags, so it is invalidated
            // separately.
            mDirtyFlags = 0x8L;
        }
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included title bar counts. The flags are
            // read under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes generic variable ids to the typed setters. It returns false for an id this layout
        // does not declare, so the caller can tell that the variable was ignored.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((ReadSettingViewModel) variable);
                break;
            case BR.onClick:
                setOnClick((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ReadSettingViewModel ViewModel) {
        // Moves observation of local field 0 to the new view model, so its property changes reach
        // onFieldChange. Passing null only detaches the old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ReadSettingViewModel getViewModel() {
        return mViewModel;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ReadSettingViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ReadSettingViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole view model changed, which marks it like a new one (0x1). A
            // screenOffTime change marks only 0x4. Any other property returns false, because no
            // view here reads it.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.screenOffTime: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags together under the lock. A change that arrives while
        // binding is in progress then sets bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadSettingViewModel viewModel = mViewModel;
        OnClickListener onClick = mOnClick;
        String viewModelScreenOffTime = null;
        // 0xd is 0x8|0x4|0x1, so the text is re-read on a full invalidation, a screenOffTime
        // change or a new view model. With a null view model the value stays null, and the
        // TextView gets null text.
        if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
            viewModelScreenOffTime = viewModel.getScreenOffTime();
        }
        // 0xa is 0x8|0x2. The single listener is attached to all eleven clickable views, so it has
        // to tell them apart by the view it receives.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btInformationBoard.setOnClickListener(onClick);
            this.tvLineSpacing0.setOnClickListener(onClick);
            this.tvLineSpacing1.setOnClickListener(onClick);
            this.tvLineSpacing2.setOnClickListener(onClick);
            this.tvLineSpacing3.setOnClickListener(onClick);
            this.tvLineSpacing4.setOnClickListener(onClick);
            this.tvPageType0.setOnClickListener(onClick);
            this.tvPageType1.setOnClickListener(onClick);
            this.tvPageType2.setOnClickListener(onClick);
            this.tvPageType3.setOnClickListener(onClick);
            this.tvPageType4.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelScreenOffTime);
        }
        // Runs the title bar's pending bindings in the same pass, after this layout's own updates.
        executeBindingsOn(layoutTitleBar);
    }

    /**
     * With no component given, the default binding component is used. The overloads that take a
     * parent inflate through DataBindingUtil.
     */
    public static ActivityReadSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReadSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReadSettingBinding>inflate(inflater, R.layout.activity_read_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivityReadSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReadSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then binds the detached root through bind.
        return bind(inflater.inflate(R.layout.activity_read_setting, null, false), bindingComponent);
    }

    public static ActivityReadSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReadSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root's tag names this layout, for example for a view inflated from a
        // different layout or one with no tag at all.
        if (!"layout/activity_read_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReadSettingBinding(bindingComponent, view);
    }
}
