/*
 * One page of comment entries, plus the Page whose isNextPage and nextPage drive loading further
 * pages.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

/**
 * 评论列表
 */
public class CommentsList implements Serializable {
    private Page page;
    private List<CommentInfoBean> list;

    public Page getPage() {
        return page;
    }

    public List<CommentInfoBean> getList() {
        return list;
    }
}
