/*
 * Base RecyclerView adapter that binds each row through data binding. Subclasses inflate the row
 * and pick view types, and onBindViewHolder sets the row's item and the shared presenter as the
 * BR.item and BR.presenter variables, then lets an optional decorator adjust the row. The
 * presenter and the decorator are set independently and either may be null.
 */
package com.github.zalmefen.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据绑定 RecyclerView Adapter 基类：每项绑定 BR.item 与 BR.presenter
 */
public abstract class BaseViewAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    protected final LayoutInflater mLayoutInflater;

    /**
     * Subclass set methods replace this list instead of changing it. getList returns the live
     * list, so edits made through it reach the rows only after a notify call.
     */
    protected List<T> mCollection = new ArrayList<>();

    protected Presenter mPresenter;

    protected Decorator mDecorator;

    public interface Presenter {
    }

    public interface Decorator {
        void decorator(BindingViewHolder holder, int position, int viewType);
    }

    public BaseViewAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // executePendingBindings applies the new values now rather than on the next frame, so the
        // row already shows this item when the decorator runs.
        final Object item = mCollection.get(position);
        holder.getBinding().setVariable(BR.item, item);
        holder.getBinding().setVariable(BR.presenter, getPresenter());
        holder.getBinding().executePendingBindings();
        // The decorator runs after binding, so any view changes it makes override what the
        // layout's bindings set.
        if (mDecorator != null) {
            mDecorator.decorator(holder, position, getItemViewType(position));
        }
    }

    @Override
    public int getItemCount() {
        return mCollection == null ? 0 : mCollection.size();
    }

    public T getItem(int position) {
        return mCollection.get(position);
    }

    public List<T> getList() {
        return mCollection;
    }

    public void setDecorator(Decorator decorator) {
        mDecorator = decorator;
    }

    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * onBindViewHolder reads the presenter through this method, so a subclass can override it to
     * supply a different one.
     */
    protected Presenter getPresenter() {
        return mPresenter;
    }
}
