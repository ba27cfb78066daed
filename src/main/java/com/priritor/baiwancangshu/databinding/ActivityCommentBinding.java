/*
 * Binds the comment screen, made of an included title bar, a rating bar and two text fields. The
 * rating bar and the fields are exposed as public fields, so the screen reads and writes them
 * directly. A CommentViewModel can be set and read back, but executeBindings reads no value from
 * it. Each pass clears this binding's flags and then runs the included title bar binding.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.CommentViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

    public class ActivityCommentBinding extends ViewDataBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        public final EditText etCommtent;
        public final EditText etCommtentTitle;
        public final RatingBar ratingBar;
        private final LayoutTitleBarBinding titleBarBinding;
        private final LinearLayout rootLayout;
        private CommentViewModel mViewModel;
        private long mDirtyFlags = -1L;

        static {
            // Five slots: 0 is the root and 1 is the title bar binding, included from
            // layout_title_bar. Slots 2 to 4 hold the rating bar and the two text fields, found by
            // id, which is why the constructor clears the tag only on the root.
            sIncludes = new ViewDataBinding.IncludedLayouts(5);
            sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{1}, new int[]{R.layout.layout_title_bar});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.rating_bar, 2);
            sViewsWithIds.put(R.id.et_commtent_title, 3);
            sViewsWithIds.put(R.id.et_commtent, 4);
        }

        public ActivityCommentBinding(DataBindingComponent bindingComponent, View root) {
            // One local field id is reserved, matching the case 0 that onFieldChange handles for
            // the view model.
            super(bindingComponent, root, 1);
            Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
            this.etCommtent = (EditText) bindings[4];
            this.etCommtentTitle = (EditText) bindings[3];
            this.titleBarBinding = (LayoutTitleBarBinding) bindings[1];
            this.setContainedBinding(this.titleBarBinding);
            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.ratingBar = (RatingBar) bindings[2];
            this.setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // 0x2 marks a full invalidation. The included title bar is invalidated as well
                // because it keeps its own flags.
                mDirtyFlags = 0x2L;
            }
            titleBarBinding.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // Bindings are pending while this binding or the included title bar still has
            // unapplied bits.
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (titleBarBinding.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // Only the BR.viewModel id is accepted. Any other id returns false.
            switch (variableId) {
                case BR.viewModel:
                    setViewModel((CommentViewModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
        }

        public void setViewModel(CommentViewModel ViewModel) {
            this.mViewModel = ViewModel;
        }

        public CommentViewModel getViewModel() {
            return mViewModel;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0:
                    return onChangeViewModel((CommentViewModel) object, fieldId);
            }
            return false;
        }

        private boolean onChangeViewModel(CommentViewModel ViewModel, int fieldId) {
            // Only BR._all sets a bit (0x1). Any other field id returns false and changes no
            // flags.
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
            // The flags are reset under the lock, and no view of this layout depends on them, so
            // the pass only forwards work to the include.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            executeBindingsOn(titleBarBinding);
        }

        public static ActivityCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        public static ActivityCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return (ActivityCommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comment, root, attachToRoot, bindingComponent);
        }

        public static ActivityCommentBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        public static ActivityCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            return bind(inflater.inflate(R.layout.activity_comment, null, false), bindingComponent);
        }

        public static ActivityCommentBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        public static ActivityCommentBinding bind(View view, DataBindingComponent bindingComponent) {
            // A view whose root tag does not mark it as inflated from activity_comment throws a
            // RuntimeException instead of being mapped.
            if (!"layout/activity_comment_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityCommentBinding(bindingComponent, view);
        }
    }
