/*
 * Turns and draws pages through a ReadingTextView. nextPage and prePage ask it to turn, and record
 * the direction of a turn that succeeded. cancelPage reverses that last turn. onDraw draws the
 * text view onto the given canvas.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.graphics.Canvas;

/**
 * 翻页数据源：章节文字由 ReadingTextView 按画笔尺寸分页，这里负责前后翻页、取消翻页和把当前页画到画布上
 */
public class PageFactory {
    private ReadingTextView textView;
    /**
     * The value is 1 after a successful next turn, -1 after a successful previous turn, and 0
     * otherwise or after a cancel. Cancelling twice therefore undoes only once.
     */
    private int lastTurn;

    public PageFactory(ReadingTextView textView) {
        this.textView = textView;
    }

    public BookStatus nextPage() {
        BookStatus status = textView.nextPage(false);
        lastTurn = status == BookStatus.LOAD_SUCCESS ? 1 : 0;
        return status;
    }

    public BookStatus prePage() {
        BookStatus status = textView.prePage(false);
        lastTurn = status == BookStatus.LOAD_SUCCESS ? -1 : 0;
        return status;
    }

    public void cancelPage() {
        if (lastTurn == 1) {
            // The undo turns the opposite way and passes true, whereas the forward calls pass
            // false.
            textView.prePage(true);
        } else if (lastTurn == -1) {
            textView.nextPage(true);
        }
        lastTurn = 0;
    }

    public void onDraw(Canvas canvas) {
        textView.draw(canvas);
    }
}
