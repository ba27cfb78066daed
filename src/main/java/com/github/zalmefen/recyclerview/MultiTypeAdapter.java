/*
 * Multi-layout adapter. set() stores each item together with a view type from a MultiViewTyper,
 * getItemViewType reads the type stored for that position, and onCreateViewHolder inflates the
 * layout registered for that type through addViewTypeToLayoutMap. Layouts must be registered
 * before any rows are created.
 */
package com.github.zalmefen.recyclerview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 多布局的数据绑定 Adapter：viewType -> layout
 */
public class MultiTypeAdapter extends BaseViewAdapter<Object> {

    public interface MultiViewTyper {
        int getViewType(Object item);
    }

    /**
     * Runs in step with mCollection: entry i is the view type of item i, and set rebuilds both
     * lists together.
     */
    protected List<Integer> mCollectionViewType = new ArrayList<>();

    private final SparseIntArray mItemTypeToLayoutMap = new SparseIntArray();

    public MultiTypeAdapter(Context context) {
        super(context);
    }

    public void addViewTypeToLayoutMap(Integer viewType, Integer layoutRes) {
        mItemTypeToLayoutMap.put(viewType, layoutRes);
    }

    @Override
    public int getItemViewType(int position) {
        return mCollectionViewType.get(position);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, getLayoutRes(viewType), parent, false));
    }

    public void set(List viewModels, MultiViewTyper viewTyper) {
        // New lists replace the old ones, so a list obtained earlier from getList keeps its old
        // contents.
        mCollection = new ArrayList<>();
        mCollectionViewType = new ArrayList<>();
        for (Object viewModel : viewModels) {
            mCollection.add(viewModel);
            mCollectionViewType.add(viewTyper.getViewType(viewModel));
        }
        notifyDataSetChanged();
    }

    protected int getLayoutRes(int viewType) {
        // SparseIntArray.get returns 0 for a view type that was never registered.
        return mItemTypeToLayoutMap.get(viewType);
    }
}
