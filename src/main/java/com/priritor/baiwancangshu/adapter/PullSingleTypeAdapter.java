/*
 * Single-layout adapter for PullRecyclerView. It supplies the row count, the view type, holder
 * creation and binding through the onPull and getPull methods, and returns itself as the
 * RecyclerView adapter. Rows receive only BR.item, with no presenter.
 */
package com.priritor.baiwancangshu.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.zalmefen.recyclerview.BR;
import com.github.zalmefen.recyclerview.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 带加载更多脚部（view_footer_loading / view_footer_end）的单布局 Adapter
 */
public class PullSingleTypeAdapter<T> extends PullRecyclerView.Adapter<BindingViewHolder> {
    protected List<T> mCollection = new ArrayList<>();
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutRes;

    public PullSingleTypeAdapter(Context context, int layoutRes) {
        mLayoutInflater = LayoutInflater.from(context);
        mLayoutRes = layoutRes;
    }

    public void set(List<T> viewModels) {
        // Copying means later changes to the caller's list do not reach the rows until set is
        // called again.
        mCollection = new ArrayList<>(viewModels);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.Adapter<BindingViewHolder> getRecyclerViewAdapter() {
        return this;
    }

    @Override
    public BindingViewHolder onPullCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, mLayoutRes, parent, false));
    }

    @Override
    public void onPullBindViewHolder(BindingViewHolder holder, int position) {
        // executePendingBindings applies the item immediately rather than on the next frame.
        holder.getBinding().setVariable(BR.item, mCollection.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getPullItemViewType(int position) {
        // Every data row reports the default type.
        return PullRecyclerView.Adapter.DEFAULT_TYPE;
    }

    @Override
    public int getPullItemCount() {
        // Counts only the data rows.
        return mCollection.size();
    }
}
