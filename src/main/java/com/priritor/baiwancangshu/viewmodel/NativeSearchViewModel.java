/*
 * Searches the text of one locally stored chapter for a keyword and exposes each hit as a
 * highlighted snippet with its relative position in the chapter. setBookIdChaperId must run first
 * to load the chapter from file storage; setKey then rebuilds the bound list.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.bena.NativeSearchInfo;
import com.priritor.baiwancangshu.ui.book.NativeSearchActivity;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class NativeSearchViewModel extends BaseViewModel<NativeSearchActivity> {

    public NativeSearchViewModel(NativeSearchActivity view) {
        super(view);
    }

    @Override
    public void start() {

    }

    List<NativeSearchInfo> list = new ArrayList<>();
    ChapterContent chapterContent;
    String chapterId;
    String bookId;

    public void setKey(String key) {
        // Cleared before the guard so an empty key or unloaded chapter publishes an empty list.
        list.clear();
        if (chapterContent != null &&
                !TextUtils.isEmpty(key)) {
            int index = 0;
            int se = 48;
            // Line breaks are stripped so snippets read as one line; all offsets and fractions
            // below refer to this stripped text.
            String text = chapterContent.getChapterContent()
                    .replaceAll("\r", "")
                    .replaceAll("\n", "");

            while ((index = text.indexOf(key, index)) != -1) {
                // A snippet starts up to 12 characters (se / 4) before the match and ends max(48,
                // key length) past it, clamped to the text. For a match at 5 with key "ab", so is
                // 0, end is 53 or the text length, and the highlight covers 5 to 7.
                int so = index - se / 4;
                so = so < 0 ? 0 : so;
                int end = index + Math.max(se, key.length());
                end = end > text.length() ? text.length() : end;
                String str = text.substring(so, end);
                SpannableString ss = new SpannableString(str);
                ss.setSpan(new ForegroundColorSpan(0xff0099ff), index - so, index - so + key.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The float is the match offset over the stripped length, e.g. 250 of 1000 gives
                // 0.25.
                list.add(new NativeSearchInfo(chapterContent.getChapterName(), (float) index / text.length(), ss));
                // Advancing by one rather than the key length also reports overlaps: "aa" in "aaa"
                // hits at 0 and 1.
                index++;
            }
        }
        notifyPropertyChanged(BR.list);
    }

    @Bindable
    public List<NativeSearchInfo> getList() {
        return list;
    }

    public void setList(List<NativeSearchInfo> list) {
        this.list = list;
    }

    public void setBookIdChaperId(String bookId, String chapterId) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        // The cast requires the stored file to hold a ChapterContent.
        chapterContent = (ChapterContent) FileUtils.read(view, bookId, chapterId + "");
    }

    public String getBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
    }
}
