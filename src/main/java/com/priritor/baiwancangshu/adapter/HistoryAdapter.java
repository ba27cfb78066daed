/*
 * History list with one layout and a select mode. Every row binding that is created is remembered,
 * so setSelectAction can show or hide the check boxes on all existing rows at once.
 * onBindViewHolder applies the same flag to rows as they are bound.
 */
package com.priritor.baiwancangshu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.History;
import com.priritor.baiwancangshu.databinding.ItemHistoryBinding;
import com.github.zalmefen.recyclerview.BindingViewHolder;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends SingleTypeAdapter<History> {
    private boolean selectAction;
    private List<ItemHistoryBinding> bindings = new ArrayList<>();

    public HistoryAdapter(Context context) {
        super(context, R.layout.item_history);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Kept so that setSelectAction can reach rows already created without rebinding them.
        bindings.add((ItemHistoryBinding) holder.getBinding());
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemHistoryBinding binding = (ItemHistoryBinding) holder.getBinding();
        // The position is stored as the book layout's tag so that a listener on that view can find
        // its item.
        binding.layoutBook.setTag(position);
        binding.checkBox.setVisibility(selectAction ? View.VISIBLE : View.GONE);
    }

    public History get(int position) {
        return mCollection.get(position);
    }

    public boolean isSelectAction() {
        return selectAction;
    }

    public void setSelectAction(boolean selectAction) {
        this.selectAction = selectAction;
        for (ItemHistoryBinding binding : bindings) {
            binding.checkBox.setVisibility(selectAction ? View.VISIBLE : View.GONE);
        }
    }
}
