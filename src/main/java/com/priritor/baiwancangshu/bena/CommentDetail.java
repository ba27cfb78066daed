/*
 * Pairs one comment with a page of its replies. The nested ReplyBean carries its own Page, so
 * replies can be loaded page by page, separately from the comment.
 */
package com.priritor.baiwancangshu.bena;

import java.util.List;

/**
 * 评论详情及回复列表
 */
public class CommentDetail {
    private Comment comment;
    private ReplyBean reply;

    public Comment getComment() {
        return comment;
    }

    public ReplyBean getReply() {
        return reply;
    }

    public static class ReplyBean {
        private Page page;
        private List<Reply> list;

        public Page getPage() {
            return page;
        }

        public List<Reply> getList() {
            return list;
        }
    }
}
