/*
 * Pull-to-refresh layout with a custom header whose loading image shows a still frame while
 * pulling and a frame animation during refresh. init builds the header and configures the
 * superclass. setOnRefreshListener adapts the standard SwipeRefreshLayout.OnRefreshListener to the
 * superclass's OnPullRefreshListener, swapping the image before it calls the stored listener.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.priritor.baiwancangshu.R;

public class XiaoMaoSwipeRefreshLayout extends SuperSwipeRefreshLayout {
    View headerView;
    public XiaoMaoSwipeRefreshLayout(Context context) {
        super(context);
        init();
    }

    public XiaoMaoSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        headerView = createHeaderView();
        // Opaque white behind the header view.
        setHeaderViewBackgroundColor(0xffffffff);
        setHeaderView(headerView);
        setTargetScrollWithLayout(true);
    }

    private View createHeaderView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_swipe_refresh_header, null);
        view.findViewById(R.id.iv_loading).setBackgroundResource(R.mipmap.loading_dropdown_0);
        return view;
    }



    SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public SwipeRefreshLayout.OnRefreshListener getOnRefreshListener() {
        return onRefreshListener;
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        // Only a non-null listener registers the pull callback; loadingView is looked up once and
        // captured by that callback.
        if (null != this.onRefreshListener){
            final View loadingView = headerView.findViewById(R.id.iv_loading);
            setOnPullRefreshListener(new OnPullRefreshListener() {
                @Override
                public void onRefresh() {
                    // The new background is cast to AnimationDrawable, so this resource has to be
                    // a frame animation; the animation starts before the caller's onRefresh runs.
                    loadingView.setBackgroundResource(R.drawable.loading_dropdown);
                    AnimationDrawable anim = (AnimationDrawable) loadingView.getBackground();
                    anim.start();
                    XiaoMaoSwipeRefreshLayout.this.onRefreshListener.onRefresh();
                }

                @Override
                public void onPullDistance(int distance) {

                }

                @Override
                public void onPullEnable(boolean enable) {
                    // Puts back the still first frame in place of the animation set in onRefresh.
                    loadingView.setBackgroundResource(R.mipmap.loading_dropdown_0);
                }
            });
        }

    }
}
