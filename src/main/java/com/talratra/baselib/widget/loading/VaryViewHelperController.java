/*
 * Swaps a loading or message view into the content view's slot in its parent, reusing the
 * content's layout params; restore() puts the content back. Each show call builds a fresh
 * LinearLayout and passes it to showLayout, which replaces the view at the saved index.
 */
package com.talratra.baselib.widget.loading;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talratra.baselib.R;
import com.talratra.baselib.utlis.ScreenUtils;

/**
 * 在内容 View 的位置切换 加载中/空/出错/无网络 视图，restore() 还原内容
 */
public class VaryViewHelperController {

    private final View contentView;
    private ViewGroup parentView;
    private int viewIndex;
    private ViewGroup.LayoutParams params;
    private View currentView;

    public VaryViewHelperController(View contentView) {
        this.contentView = contentView;
        this.currentView = contentView;
    }

    public void showLoading(String msg) {
        showLoading(msg, 0);
    }

    public void showLoading(String msg, int marginTop) {
        LinearLayout layout = newLayout(marginTop);
        layout.addView(new ProgressBar(contentView.getContext()));
        // A null or empty message falls back to the library's loading string.
        addMessage(layout, TextUtils.isEmpty(msg) ? contentView.getResources().getString(R.string.loading) : msg);
        showLayout(layout);
    }

    public void showEmpty(String msg, View.OnClickListener onClickListener) {
        showEmpty(msg, onClickListener, 0);
    }

    public void showEmpty(String msg, View.OnClickListener onClickListener, int img) {
        showMessage(msg, onClickListener, img);
    }

    public void showError(String msg, View.OnClickListener onClickListener) {
        showMessage(msg, onClickListener, 0);
    }

    public void showNetworkError(String msg, View.OnClickListener onClickListener) {
        // Looks the same as showError: a message only, with no image.
        showMessage(msg, onClickListener, 0);
    }

    public void restore() {
        showLayout(contentView);
    }

    private void showMessage(String msg, View.OnClickListener onClickListener, int img) {
        LinearLayout layout = newLayout(0);
        // An img of 0 means no image, only the text.
        if (img != 0) {
            ImageView imageView = new ImageView(contentView.getContext());
            imageView.setImageResource(img);
            layout.addView(imageView);
        }
        addMessage(layout, msg);
        layout.setOnClickListener(onClickListener);
        showLayout(layout);
    }

    private LinearLayout newLayout(int marginTop) {
        LinearLayout layout = new LinearLayout(contentView.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // A positive marginTop pins the content to the top, centred horizontally below that
        // padding; 0 or less centres it both ways.
        layout.setGravity(marginTop > 0 ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER);
        layout.setPadding(0, marginTop, 0, 0);
        // Clickable, so touches on the placeholder stop there and fire the optional listener set
        // by showMessage.
        layout.setClickable(true);
        return layout;
    }

    private void addMessage(LinearLayout layout, String msg) {
        TextView textView = new TextView(contentView.getContext());
        textView.setText(msg);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, ScreenUtils.dpToPxInt(12), 0, 0);
        layout.addView(textView);
    }

    private void showLayout(View view) {
        // Parent, index and layout params are captured once, on first use; if the content is not
        // attached yet, nothing is shown and the capture is tried again on the next call.
        if (parentView == null) {
            params = contentView.getLayoutParams();
            parentView = (ViewGroup) contentView.getParent();
            if (parentView == null) {
                return;
            }
            viewIndex = parentView.indexOfChild(contentView);
        }
        // Only the same instance is skipped, so restore() while the content shows does nothing,
        // while each new placeholder always replaces the previous one.
        if (currentView == view) {
            return;
        }
        parentView.removeViewAt(viewIndex);
        parentView.addView(view, viewIndex, params);
        currentView = view;
    }
}
