/*
 * Base class for search suggestion rows. Each subclass supplies a type label, a background
 * drawable and the name to show. This class turns that name into styled text in which each match
 * of key is colored in the theme color. The @Bindable getters expose these values to data-bound
 * layouts.
 */
package com.priritor.baiwancangshu.bena.search;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;

import java.io.Serializable;

/**
 * 搜索联想结果, key 为搜索的关键字(在名称中高亮)
 */
public abstract class SearchMatchInfoBean extends BaseObservable implements Serializable {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Bindable
    public abstract String getTypeText();

    @Bindable
    public abstract int getTypeBg();

    protected abstract String getMatchName();

    @Bindable
    public CharSequence getSpanndble() {
        String name = getMatchName() == null ? "" : getMatchName();
        SpannableString spannable = new SpannableString(name);
        if (!TextUtils.isEmpty(key)) {
            int color = BaiWanApp.getInstance().getResources().getColor(R.color.colorTheme);
            // Matches never overlap, because the next search starts after the previous match. So
            // key "aa" in "aaaa" colors 0 to 2 and 2 to 4.
            for (int i = name.indexOf(key); i >= 0; i = name.indexOf(key, i + key.length())) {
                spannable.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
