/*
 * Author suggestion in search, whose overrides supply the 作者 label and a green background and use
 * authorName as the text to match.
 */
package com.priritor.baiwancangshu.bena.search;

import com.priritor.baiwancangshu.R;

/**
 * 搜索联想: 作者
 */
public class AutorInfoBean extends SearchMatchInfoBean {
    private String authorName;

    public String getAuthorName() {
        return authorName;
    }

    @Override
    public String getTypeText() {
        return "作者";
    }

    @Override
    public int getTypeBg() {
        return R.drawable.circular_green_press;
    }

    /**
     * The base class reads the match text through this hook, so a null authorName reaches it
     * unchanged.
     */
    @Override
    protected String getMatchName() {
        return authorName;
    }
}
