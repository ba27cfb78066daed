/*
 * Contract for reader page views: scroll state, centre-click listener, backing View, redraw,
 * chapter moves, end of book.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.view.View;

public interface BasePageView {
    boolean isStartScroll();
    void setCenterOnClickListener(View.OnClickListener listener);
    View getView();
    void refreshView();
    void preChapter();
    void nextChapter();
    void readEnd();
}
