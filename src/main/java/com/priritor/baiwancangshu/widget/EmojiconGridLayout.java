/*
 * One page of the emoji panel: a six-column grid of emoji cells followed by a delete cell.
 * setEmojicons rebuilds the cells, tagging each with its Emojicon. addCell places each cell at the
 * next row and column, worked out from the current child count. setEmojEt names the text field
 * that clicks act on; until it is set, clicks do nothing.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.talratra.baselib.utlis.ScreenUtils;

import io.github.rockerhieu.emojicon.EmojiconTextView;
import io.github.rockerhieu.emojicon.EmojiconsFragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

/**
 * 表情面板的一页：点表情插入到输入框，最后一格删除
 */
public class EmojiconGridLayout extends GridLayout implements View.OnClickListener {
    private static final int COLUMN = 6;
    private EditText emojEt;

    public EmojiconGridLayout(Context context) {
        super(context);
        setColumnCount(COLUMN);
    }

    public EmojiconGridLayout setEmojicons(Emojicon[] emojicons) {
        // Clearing the old cells makes addCell's count-based placement start again from index 0.
        removeAllViews();
        for (Emojicon emojicon : emojicons) {
            EmojiconTextView tv = new EmojiconTextView(getContext());
            tv.setText(emojicon.getEmoji());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(22);
            tv.setTag(emojicon);
            addCell(tv);
        }
        // The delete cell carries no tag, and that is how onClick tells it apart from emoji cells.
        ImageView delete = new ImageView(getContext());
        delete.setImageResource(android.R.drawable.ic_input_delete);
        delete.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addCell(delete);
        return this;
    }

    private void addCell(View view) {
        int i = getChildCount();
        // Placement comes from the child count: cell i = 7 goes to row 1, column 1. A column
        // weight of 1 with width 0 splits the width evenly across the six columns.
        LayoutParams lp = new LayoutParams(spec(i / COLUMN), spec(i % COLUMN, 1f));
        lp.width = 0;
        lp.height = ScreenUtils.dpToPxInt(40);
        view.setOnClickListener(this);
        addView(view, lp);
    }

    public EmojiconGridLayout setEmojEt(EditText emojEt) {
        this.emojEt = emojEt;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (emojEt == null) {
            return;
        }
        // A cell tagged with an Emojicon inserts that emoji; any other cell is the delete cell and
        // runs backspace on the field.
        if (v.getTag() instanceof Emojicon) {
            EmojiconsFragment.input(emojEt, (Emojicon) v.getTag());
        } else {
            EmojiconsFragment.backspace(emojEt);
        }
    }
}
