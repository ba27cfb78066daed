/*
 * Builds a general-purpose prompt dialog with an optional title, a description and up to two text
 * buttons. Callers configure it through chainable setters that only store values in fields, and no
 * view is touched until onCreate. onCreate runs beforeAddContent, inflates the layout from
 * getContentViewId, then applies every stored value in initViewEvent, so values set after that are
 * not reflected in the views already shown. Subclasses can swap the layout or add work before
 * inflation by overriding getContentViewId and beforeAddContent.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;

/**
 * 提示对话框
 */
public class TipDialog extends Dialog implements View.OnClickListener {
    private ViewGroup mContentView;
    private View.OnClickListener rightBtnOnClickListener;
    private View.OnClickListener leftBtnOnClickListener;
    /**
     * The left label defaults to a non-empty string, so the left button shows by default. The
     * empty rightText keeps the right button and its divider hidden until a right label is set.
     */
    private String leftText = "取消";
    private String desc;
    private String title;
    private String rightText = "";
    private boolean isShowTitle = true;
    /**
     * These hold color resource IDs, not color values; initViewEvent resolves them with getColor.
     */
    private int descTextColor = R.color.font_gray_6;
    private int leftTextColor = R.color.font_gray_6;
    private int rightTextColor = R.color.font_gray_6;
    private int descTextGravity = Gravity.LEFT;

    /**
     * When true, a description that wraps to two or more lines is set again with a fixed leading
     * string placed before desc.
     */
    private boolean isNeedCombineDescText = false;

    /**
     * Preformatted description text; when it is non-null it replaces desc in tv_desc.
     */
    private CharSequence formatted;


    public TipDialog(Context context) {
        super(context, R.style.dialogOptions);
    }

    public TipDialog(Context context, String desc) {
        super(context, R.style.dialogOptions);
        this.desc = desc;
    }

    /**
     * The resource ID is resolved to text right here at construction, and only the resolved string
     * is kept.
     */
    public TipDialog(Context context, int desc) {
        super(context, R.style.dialogOptions);
        this.desc = context.getResources().getString(desc);
    }

    public TipDialog(Context context, String title, String desc) {
        super(context, R.style.dialogOptions);
        this.desc = desc;
        this.title = title;
    }

    public TipDialog(Context context, CharSequence formatted) {
        super(context, R.style.dialogOptions);

        this.formatted = formatted;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // beforeAddContent runs before the content view is inflated and set, which gives
        // subclasses a hook ahead of initContentView.
        beforeAddContent();
        initContentView();
    }

    public TipDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    protected void beforeAddContent() {
    }

    public void initContentView() {
        // Inflating with a null parent means the root's XML layout params are not applied.
        // setContentView then installs the view, and initViewEvent binds the fields to it.
        mContentView = (ViewGroup) LayoutInflater.from(getContext()).inflate(getContentViewId(), null);
        setContentView(mContentView);
        initViewEvent(mContentView);
    }


    protected int getContentViewId() {
        return R.layout.dialog_tip;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }


    protected void initViewEvent(ViewGroup contentView) {
        // A click on the content root itself dismisses the dialog through onClick. Clicks on child
        // views that have their own listeners do not reach it.
        contentView.setOnClickListener(this);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        View btn_divider_line = contentView.findViewById(R.id.btn_divider_line);
        TextView tv_desc = (TextView) contentView.findViewById(R.id.tv_desc);
        if (!TextUtils.isEmpty(title))
            tv_title.setText(title);
        if (!TextUtils.isEmpty(desc)) {
            tv_desc.setText(desc);
            // The line count is only known after layout. The listener therefore waits for the
            // first global layout pass, reads getLineCount, and removes itself so it runs only
            // once.
            tv_desc.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_desc.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int count = tv_desc.getLineCount();

                    if (count > 0) {
                        // Example: with isNeedCombineDescText true, a desc laid out over 3 lines
                        // is set again with the prefix, while a 1-line desc is left as is. Setting
                        // the text causes another layout, but the listener is already removed by
                        // then.
                        if (count >= 2 && isNeedCombineDescText) {
                            tv_desc.setText("　　"+desc);
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            tv_desc.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                }
            });

        }
        // This is applied after desc, so the formatted text is what shows first when both are set.
        if (formatted != null) {
            tv_desc.setText(formatted);
        }

        tv_desc.setGravity(descTextGravity);
        tv_desc.setTextColor(getContext().getResources().getColor(descTextColor));
        TextView leftBtn = (TextView) contentView.findViewById(R.id.btn_left);
        leftBtn.setText(leftText);
        leftBtn.setTextColor(getContext().getResources().getColor(leftTextColor));
        // Without a caller listener the left button just dismisses. A caller-supplied listener
        // replaces that, so it must dismiss the dialog itself if that is wanted.
        if (leftBtnOnClickListener != null) {
            leftBtn.setOnClickListener(leftBtnOnClickListener);
        } else {
            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }


        TextView rightBtn = (TextView) contentView.findViewById(R.id.btn_right);
        rightBtn.setText(rightText);
        rightBtn.setTextColor(getContext().getResources().getColor(rightTextColor));
        // When no listener is supplied, the right button gets no click listener of its own.
        if (rightBtnOnClickListener != null)
            rightBtn.setOnClickListener(rightBtnOnClickListener);

        // The title's visibility depends only on isShowTitle, not on whether a title was given.
        // Each button hides when its label is null or empty, and the divider follows the right
        // label.
        tv_title.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        leftBtn.setVisibility(!TextUtils.isEmpty(leftText) ? View.VISIBLE : View.GONE);
        rightBtn.setVisibility(!TextUtils.isEmpty(rightText) ? View.VISIBLE : View.GONE);
        btn_divider_line.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
    }

    public int getDefaultHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }



    public double getDefaultWidth() {
        return 0.9999;
    }

    /**
     * Handles clicks on the content root, which initViewEvent registers.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }


    public TipDialog setLeftBtnOnClickListener(int text, View.OnClickListener leftBtnOnClickListener) {
        return setLeftBtnOnClickListener(getContext().getResources().getString(text), leftBtnOnClickListener);
    }

    /**
     * Stores both the label and the listener. A null or empty text still hides the left button,
     * even when a listener is given.
     */
    public TipDialog setLeftBtnOnClickListener(String text, View.OnClickListener leftBtnOnClickListener) {
        this.leftBtnOnClickListener = leftBtnOnClickListener;
        this.leftText = text;
        return this;
    }

    /**
     * Resolves the string resource and delegates to the String overload, which stores the passed
     * listener for the right button.
     */
    public TipDialog setRightBtnOnClickListener(int text, View.OnClickListener leftBtnOnClickListener) {
        return setRightBtnOnClickListener(getContext().getResources().getString(text), leftBtnOnClickListener);
    }

    public TipDialog setRightBtnOnClickListener(String text, View.OnClickListener rightBtnOnClickListener) {
        this.rightBtnOnClickListener = rightBtnOnClickListener;
        this.rightText = text;
        return this;
    }

    public TipDialog setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
        return this;
    }

    public TipDialog setLeftText(int text) {
        return setLeftText(getContext().getResources().getString(text));
    }

    public TipDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public TipDialog setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        return this;
    }


    public TipDialog setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        return this;
    }

    public TipDialog setDescTextColor(int descTextColor) {
        this.descTextColor = descTextColor;
        return this;
    }

    public TipDialog setNeedCombineDescText(boolean needCombineDescText) {
        isNeedCombineDescText = needCombineDescText;
        return this;
    }

    /**
     * 默认居左
     */
    public TipDialog setDescTextGravity(int descTextGravity) {
        // Takes a Gravity constant, which initViewEvent applies to tv_desc.
        this.descTextGravity = descTextGravity;
        return this;
    }

}
