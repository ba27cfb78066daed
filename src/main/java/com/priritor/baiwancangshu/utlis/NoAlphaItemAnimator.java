/*
 * RecyclerView item animator that rebinds changed items in place without a cross-fade.
 */
package com.priritor.baiwancangshu.utlis;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * 刷新条目时不做透明度渐变（避免闪烁）
 */
public class NoAlphaItemAnimator extends DefaultItemAnimator {
    public NoAlphaItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
