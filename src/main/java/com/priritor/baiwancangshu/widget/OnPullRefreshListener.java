/*
 * Callbacks from the pull-refresh layout: a refresh was triggered, the current pull distance, and
 * whether releasing now would refresh.
 */
package com.priritor.baiwancangshu.widget;

public interface OnPullRefreshListener {
    void onRefresh();

    void onPullDistance(int distance);

    void onPullEnable(boolean enable);
}
