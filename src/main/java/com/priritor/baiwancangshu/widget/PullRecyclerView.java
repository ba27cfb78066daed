/*
 * A RecyclerView that asks for more data as the user scrolls down near the end of its list, and
 * shows one footer row below the items holding a loading or end message. setAdapter wraps any
 * plain adapter in the nested Adapter, which reports the wrapped item count plus one footer
 * position and builds that footer itself. A scroll listener calls Adapter.onLoad when few items
 * remain below the last visible one. onLoad sets a loading flag and calls the OnPullListener, and
 * the caller must clear the flag with setLoading(false) before another load can fire.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.PullSingleTypeAdapter;

public class PullRecyclerView extends RecyclerView {
    /**
     * A load fires when totalItemCount minus the last visible position is at most this value. The
     * total includes the footer row while it is shown.
     */
    private int remainCount = 3;
    private Adapter pullAdapter;
    private OnPullListener onPullListener;

    public PullRecyclerView(Context context) {
        super(context);
        init();
    }

    public PullRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * An Adapter subclass is used as given and any other adapter is wrapped, so the view always
     * holds an Adapter. The stored listener is handed to it so a listener set before the adapter
     * still takes effect.
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (adapter instanceof Adapter) {
            pullAdapter = (Adapter) adapter;
            if (adapter instanceof PullSingleTypeAdapter) {
                // This resets the threshold to 3, overriding any earlier setRemainCount call.
                remainCount = 3;
            }
        } else {
            pullAdapter = new Adapter(adapter);
        }
        pullAdapter.setOnPullListener(onPullListener);
        super.setAdapter(pullAdapter);
    }

    /**
     * Returns the inner adapter rather than the wrapper given to super. For an Adapter built with
     * the no-argument constructor this is null.
     */
    @Override
    public RecyclerView.Adapter getAdapter() {
        return pullAdapter.getRecyclerViewAdapter();
    }

    public Adapter getPullAdapter() {
        return pullAdapter;
    }

    private void init() {

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Assumes a LinearLayoutManager. Example: 20 items plus the footer give a total of
                // 21. With position 18 last visible, 21 - 18 = 3, which is within the default
                // threshold, so a load fires.
                int lastVisibleItem = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
                int totalItemCount = getLayoutManager().getItemCount();
                //dy>0 表示向下滑动
                if ((totalItemCount - lastVisibleItem) <= remainCount
                        && dy > 0
                        && pullAdapter != null
                        && !pullAdapter.isLoading()) {
                    // onLoad sets the loading flag, so later scroll events skip this branch until
                    // setLoading(false) is called.
                    pullAdapter.onLoad();
                }
            }
        });
    }


    /**
     * A later setAdapter with a PullSingleTypeAdapter puts this back to 3.
     */
    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public void showLoadView() {
        if (pullAdapter != null) {
            pullAdapter.showLoadView();
        }
    }

    public void showEndView() {
        if (pullAdapter != null) {

            pullAdapter.showEndView();
        }
    }

    public void hideBottomView() {
        if (pullAdapter != null) {
            pullAdapter.hideBottomView();
        }
    }

    /**
     * The listener is kept here as well, so an adapter set later receives it too.
     */
    public void setOnPullListener(OnPullListener onPullListener) {
        this.onPullListener = onPullListener;
        if (pullAdapter != null) {
            pullAdapter.setOnPullListener(onPullListener);
        }
    }

    public interface OnPullListener {
        void onLoad();
    }

    /**
     * Callers should pass false once a load finishes, or no further load is triggered.
     */
    public void setLoading(boolean isLoading) {
        if (pullAdapter != null) {
            pullAdapter.setLoading(isLoading);
        }
    }

    /**
     * The adapter can wrap another adapter, or be subclassed with the onPull methods overridden
     * instead. Position getPullItemCount() is always the footer.
     */
    public static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public static final int BOTTOM_TYPE = 10086;
        public static final int DEFAULT_TYPE = -10086;
        public LinearLayout bottomLayout;
        /**
         * -1 means no content, 0 means the end view and 1 means the loading view. This picks what
         * a newly created footer holds.
         */
        private int bottomType = -1;
        private RecyclerView.Adapter<VH> recyclerViewAdapter;
        private View endView;
        private View loadingView;
        private OnPullListener onPullListener;
        private boolean isLoading;

        private boolean showBottom = true;

        public Adapter() {
        }

        public Adapter(RecyclerView.Adapter<VH> recyclerViewAdapter) {
            this.recyclerViewAdapter = recyclerViewAdapter;
        }

        @Override
        public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
            VH viewHolder;
            if (viewType == BOTTOM_TYPE) {
                // The old footer is cleared first so the cached end and loading views lose their
                // parent, because Android refuses to add a view that already has a parent.
                if (bottomLayout != null) bottomLayout.removeAllViews();
                bottomLayout = new LinearLayout(parent.getContext());
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                bottomLayout.setLayoutParams(lp);
                if (bottomType == 0) bottomLayout.addView(getEndView());
                else if (bottomType == 1) bottomLayout.addView(getLoadingView());
                viewHolder = (VH) new RecyclerView.ViewHolder(bottomLayout) {
                };
            } else {
                // Subclasses built without a wrapped adapter must override this and the other
                // onPull methods that delegate.
                viewHolder = onPullCreateViewHolder(parent, viewType);
            }
            return viewHolder;
        }

        public VH onPullCreateViewHolder(ViewGroup parent, int viewType) {
            return recyclerViewAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public final void onBindViewHolder(VH holder, int position) {
            // The footer has nothing to bind here, since its content is swapped through
            // showEndView and showLoadView.
            if (position < getPullItemCount()) {
                onPullBindViewHolder(holder, position);
            }
        }

        public void onPullBindViewHolder(VH holder, int position) {
            recyclerViewAdapter.onBindViewHolder(holder, position);
        }

        @Override
        public final int getItemViewType(int position) {
            // With 5 items, position 5 is the footer and positions 0 to 4 keep the wrapped
            // adapter's types.
            return position == getPullItemCount() ? BOTTOM_TYPE : getPullItemViewType(position);
        }

        public int getPullItemViewType(int position) {
            return recyclerViewAdapter.getItemViewType(position);
        }

        @Override
        public final int getItemCount() {
            // The footer row is counted only while showBottom is set.
            return showBottom ? getPullItemCount() + 1 : getPullItemCount();
        }

        public int getPullItemCount() {
            return recyclerViewAdapter.getItemCount();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // This compares how many type-0 views are pooled right now, not the pool's cap, and
            // raises the cap to 10 when that count is below 10.
            final int recycledViewCount = recyclerView.getRecycledViewPool().getRecycledViewCount(0);
            if (recycledViewCount < 10) {
                recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 10);
            }
        }

        public void setOnPullListener(OnPullListener onPullListener) {
            this.onPullListener = onPullListener;
        }

        public RecyclerView.Adapter<VH> getRecyclerViewAdapter() {
            return recyclerViewAdapter;
        }


        public boolean isLoading() {
            return isLoading;
        }

        public void setLoading(boolean loading) {
            isLoading = loading;
        }

        /**
         * The content is swapped only when a footer exists and is not already showing the end
         * view. Without a footer, bottomType is unchanged. The footer row is then re-added if it
         * was hidden.
         */
        public void showEndView() {
            if (bottomLayout != null && bottomType != 0) {
                bottomLayout.removeAllViews();
                bottomLayout.addView(getEndView());
                bottomType = 0;
            }
            showBottomView();
        }

        /**
         * Mirrors showEndView, using the loading view and type 1.
         */
        public void showLoadView() {
            if (bottomLayout != null && bottomType != 1) {
                bottomLayout.removeAllViews();
                bottomLayout.addView(getLoadingView());
                bottomType = 1;
            }
            showBottomView();
        }


        /**
         * The view is inflated once and reused after that. It takes its context from bottomLayout,
         * so it is only built after a footer exists. The padding is 30 pixels on every side.
         */
        protected View getEndView() {
            if (endView == null) {
                endView = LayoutInflater.from(bottomLayout.getContext()).inflate(R.layout.view_footer_end, null, false);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                endView.setLayoutParams(lp);
                endView.setPadding(30, 30, 30, 30);
            }
            return endView;
        }

        protected View getLoadingView() {
            if (loadingView == null) {
                loadingView = LayoutInflater.from(bottomLayout.getContext()).inflate(R.layout.view_footer_loading, null, false);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                loadingView.setLayoutParams(lp);
                loadingView.setPadding(30, 30, 30, 30);
            }
            return loadingView;
        }

        /**
         * showBottom is cleared before the notify so getItemCount already excludes the footer,
         * whose index equals getPullItemCount().
         */
        public void hideBottomView() {
            if (showBottom) {
                showBottom = false;
                notifyItemRemoved(getPullItemCount());
            }
        }

        /**
         * The footer is inserted at index getPullItemCount(), right after the last item.
         */
        public void showBottomView() {
            if (!showBottom) {
                showBottom = true;
                notifyItemInserted(getPullItemCount());
            }
        }

        /**
         * The flag is set before the listener runs, so a listener can clear it synchronously if it
         * has nothing to load.
         */
        public void onLoad() {
            isLoading = true;
            if (onPullListener != null) {
                onPullListener.onLoad();
            }
        }


    }
}
