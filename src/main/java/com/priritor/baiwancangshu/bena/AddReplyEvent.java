/*
 * Pairs a Reply with the id of the comment it belongs to; both are set in the constructor, and
 * there are no setters.
 */
package com.priritor.baiwancangshu.bena;

public class AddReplyEvent {
    Reply reply;
    String commentId;

    public AddReplyEvent(Reply reply, String commentId) {
        this.reply = reply;
        this.commentId = commentId;
    }

    public Reply getReply() {
        return reply;
    }

    public String getCommentId() {
        return commentId;
    }
}
