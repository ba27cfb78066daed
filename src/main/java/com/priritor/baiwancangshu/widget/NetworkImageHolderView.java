/*
 * One banner page. createView makes a single ImageView stretched to fill (FIT_XY) and keeps it.
 * UpdateUI loads the ad's image with Glide into that stored view, so createView must run before
 * UpdateUI.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/**
 * 轮播图一页：用 Glide 加载广告图
 */
public class NetworkImageHolderView implements Holder<AdvertiseInfoBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, AdvertiseInfoBean data) {
        // dontAnimate shows the image without a transition, and the book placeholder is used both
        // while loading and on error.
        Glide.with(context)
                .load(data.getSrcimg())
                .dontAnimate()
                .placeholder(R.mipmap.bg_book_placeholder)
                .error(R.mipmap.bg_book_placeholder)
                .into(imageView);
    }
}
