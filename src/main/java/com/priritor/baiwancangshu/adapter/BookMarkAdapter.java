/*
 * Adapter for SlideRecyclerView rows. Each row inflates one layout and binds its list item and the
 * presenter as BR.item and BR.presenter. The same presenter is also returned as the click listener
 * from getMoreOnClickListener. The default constructor uses item_book_mark.
 */
package com.priritor.baiwancangshu.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.widget.SlideRecyclerView.SlideRecyclerView;
import com.github.zalmefen.recyclerview.BR;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BookMarkAdapter extends SlideRecyclerView.SlideAdapter<BindingViewHolder> {
    private final int layoutId;
    private List list = new ArrayList();
    private BaseViewAdapter.Presenter presenter;

    public BookMarkAdapter() {
        this(R.layout.item_book_mark);
    }

    /** A swipe-to-delete list of one row layout (NotificationAdapter shares it). */
    protected BookMarkAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void set(List slideBeanList) {
        // Copying means later changes to the caller's list do not alter these rows.
        list = new ArrayList(slideBeanList);
    }

    public List getList() {
        return list;
    }

    public void setPresenter(BaseViewAdapter.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BindingViewHolder onSlideCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onSlideBindViewHolder(BindingViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, list.get(position));
        holder.getBinding().setVariable(BR.presenter, presenter);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public View.OnClickListener getMoreOnClickListener() {
        // The presenter must also implement View.OnClickListener or this cast throws
        // ClassCastException. A null presenter gives null.
        return (View.OnClickListener) presenter;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
