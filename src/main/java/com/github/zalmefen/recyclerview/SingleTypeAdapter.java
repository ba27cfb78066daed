/*
 * Adapter in which every row uses one layout, given at construction, and set() swaps in a copy of
 * the data and refreshes all rows.
 */
package com.github.zalmefen.recyclerview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的数据绑定 Adapter
 */
public class SingleTypeAdapter<T> extends BaseViewAdapter<T> {

    protected int mLayoutRes;

    public SingleTypeAdapter(Context context, int layoutRes) {
        super(context);
        mLayoutRes = layoutRes;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, getLayoutRes(), parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so any recycled holder fits any position.
        return 1;
    }

    public void set(List<T> viewModels) {
        // Later changes to the caller's list do not reach the adapter until set is called again.
        mCollection = new ArrayList<>(viewModels);
        notifyDataSetChanged();
    }

    public int getLayoutRes() {
        return mLayoutRes;
    }
}
