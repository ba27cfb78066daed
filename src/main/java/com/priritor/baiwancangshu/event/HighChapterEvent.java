/*
 * Carries one int position given at construction and returned by getPosition.
 */
package com.priritor.baiwancangshu.event;

import com.ali.fixHelper;

public class HighChapterEvent {
    static {
        // Runs once, at class initialization, ahead of the first constructor call.
        fixHelper.fixfunc(new int[]{205, 1});
    }

    public HighChapterEvent(int position){
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    int position;
}
