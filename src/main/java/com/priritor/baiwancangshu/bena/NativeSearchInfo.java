/*
 * Observable row for a text search hit, made of a chapter name, a float progress and a styled
 * SpannableString. All three are set together in the constructor. getProgressStr turns progress
 * into text through DataHelp.percent2Str, and the styled text is exposed as @Bindable.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.SpannableString;

import com.priritor.baiwancangshu.utlis.DataHelp;

public class NativeSearchInfo extends BaseObservable {

    String chapterName;
    float progress;
    SpannableString spanndble;

    /**
     * Stores the given references as they are. The spannable is held by reference, not copied.
     */
    public NativeSearchInfo(String chapterName, float progress, SpannableString spanndble) {
        this.chapterName = chapterName;
        this.progress = progress;
        this.spanndble = spanndble;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Formats through DataHelp.percent2Str at each call, so it follows any later setProgress.
     */
    public String getProgressStr() {
        return DataHelp.percent2Str(progress);
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * The class has no setter, so the styled text stays the one passed to the constructor.
     */
    @Bindable
    public SpannableString getSpanndble() {
        return spanndble;
    }

}
