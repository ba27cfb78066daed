/*
 * Carries one comment id string, set at construction and returned by getCommentId.
 */
package com.priritor.baiwancangshu.event;

import com.ali.fixHelper;

public class CommentLikeEvent {
    static {
        // Runs once when the class is first initialized, before any instance is built.
        fixHelper.fixfunc(new int[]{275, 1});
    }

    String commentId;
    public CommentLikeEvent(String commentId){
        this.commentId = commentId;
    }

    public String getCommentId() {
        return commentId;
    }
}
