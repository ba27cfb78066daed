/*
 * Data-binding adapters for image URLs, image resource ids and RecyclerView item lists; the list
 * adapters only hand data to an adapter already set on the RecyclerView.
 */
package com.talratra.baselib.utlis;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.zalmefen.recyclerview.MultiTypeAdapter;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;

import java.util.List;

/**
 * 通用数据绑定适配
 */
public class BindingAdapters {

    @BindingAdapter(value = {"imageUrl"})
    public static void loadImage(ImageView iv, String url) {
        // Glide ties the request to the view's context, and dontAnimate() turns off the fade-in.
        Glide.with(iv.getContext())
                .load(url)
                .dontAnimate()
                .into(iv);
    }

    @BindingAdapter(value = {"src"})
    public static void setSrc(ImageView iv, int resId) {
        iv.setImageResource(resId);
    }

    @BindingAdapter(value = {"list"})
    public static void setSingleTypeAdapterData(RecyclerView rv, List list) {
        // A null list, or an adapter of another type or none at all, makes this a no-op, so the
        // adapter must be set before the binding runs.
        if (list != null && rv.getAdapter() instanceof SingleTypeAdapter) {
            ((SingleTypeAdapter) rv.getAdapter()).set(list);
        }
    }

    @BindingAdapter(value = {"list", "multiViewTyper"})
    public static void multiTypeAdapterData(RecyclerView rv, List list, MultiTypeAdapter.MultiViewTyper multiViewTyper) {
        if (list != null && rv.getAdapter() instanceof MultiTypeAdapter) {
            ((MultiTypeAdapter) rv.getAdapter()).set(list, multiViewTyper);
        }
    }
}
