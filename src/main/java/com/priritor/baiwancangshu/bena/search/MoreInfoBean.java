/*
 * Suggestion that runs a plain search for the typed text. It is shown with a search label and a
 * press background.
 */
package com.priritor.baiwancangshu.bena.search;

import com.priritor.baiwancangshu.R;

/**
 * 搜索联想的第一项: 按关键字搜索
 */
public class MoreInfoBean extends SearchMatchInfoBean {
    private String name;

    public MoreInfoBean(String name) {
        this.name = name;
        // Using the name as the key makes the base class highlight the whole name. For example,
        // "abc" is marked from 0 to 3.
        setKey(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public String getTypeText() {
        return "搜索";
    }

    @Override
    public int getTypeBg() {
        return R.drawable.circular_default_press;
    }

    @Override
    protected String getMatchName() {
        return name;
    }
}
