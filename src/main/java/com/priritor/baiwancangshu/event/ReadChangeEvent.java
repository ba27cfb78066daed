package com.priritor.baiwancangshu.event;

import com.ali.fixHelper;

public class ReadChangeEvent {

    static {
        fixHelper.fixfunc(new int[]{212, 213, 214, 215, 216, 217, 218, 219});
    }

    String bookId;

    String chapterId;

    int page;

    float progress;

    public ReadChangeEvent(String bookId, String chapterId, int page, float progress) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.page = page;
        this.progress = progress;
    }

    public native String getBookId();

    public native void setBookId(String bookId);

    public native String getChapterId();

    public native void setChapterId(String chapterId);

    public native int getPage();

    public native void setPage(int page);

    public native float getProgress();

    public native void setProgress(float progress);
}
