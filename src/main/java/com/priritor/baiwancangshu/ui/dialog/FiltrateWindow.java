/*
 * Drop-down popup holding three horizontal lists for size, status and time, each with its own
 * `FiltrateAdapter`. Its layout is bound to a `Filtrate` through `setViewModel`. `show` builds the
 * window and places it under an anchor view. Clicks reach the empty `onClick` and do nothing.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.FiltrateAdapter;
import com.priritor.baiwancangshu.bena.Filtrate;
import com.priritor.baiwancangshu.databinding.DialogFiltrateBinding;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;

public class FiltrateWindow extends PopupWindow implements View.OnClickListener {
    DialogFiltrateBinding dataBinding;
    SingleTypeAdapter sizeAdapter;
    SingleTypeAdapter statusAdapter;
    SingleTypeAdapter timeAdapter;

    public FiltrateWindow(Context context) {
        super(context);

        // Inflated with no parent and not attached, so the binding's root can become the popup's
        // content view.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filtrate, null, false);
        sizeAdapter = new FiltrateAdapter(context);
        statusAdapter = new FiltrateAdapter(context);
        timeAdapter = new FiltrateAdapter(context);
        dataBinding.filtrateSize.setAdapter(sizeAdapter);
        dataBinding.filtrateStatus.setAdapter(statusAdapter);
        dataBinding.filtrateTime.setAdapter(timeAdapter);
        // All three lists scroll horizontally and are not reversed.
        dataBinding.filtrateSize.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.filtrateStatus.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.filtrateTime.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // Content is set before the size calls, and the width fills the screen while the height
        // wraps the layout.
        setContentView(dataBinding.getRoot());
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public static FiltrateWindow show(Context context, View anchor) {
        FiltrateWindow popupwindow = new FiltrateWindow(context);
        // With offsets of 0, the popup's top-left corner sits at the anchor's bottom-left corner;
        // the window is returned so the caller can still call `setViewModel`.
        popupwindow.showAsDropDown(anchor, 0, 0);
        return popupwindow;
    }

    public void setViewModel(Filtrate filtrate) {
        // Sets the layout's `viewModel` binding variable to the given filter object.
        dataBinding.setViewModel(filtrate);
    }

    @Override
    public void onClick(View v) {
    }
}
