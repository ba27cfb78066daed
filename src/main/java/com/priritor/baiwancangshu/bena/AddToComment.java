/*
 * Holds one commentId, with a getter and no setter.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 发表评论/回复, 返回新评论的id
 */
public class AddToComment {
    private String commentId;

    public String getCommentId() {
        return commentId;
    }
}
