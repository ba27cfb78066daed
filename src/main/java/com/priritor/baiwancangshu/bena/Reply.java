/*
 * One reply to a comment: its text, avatar, author and time. Setters for every field let a Reply
 * also be assembled in code, and the time is formatted on demand.
 */
package com.priritor.baiwancangshu.bena;

import com.priritor.baiwancangshu.utlis.FormatCurrentData;

import java.io.Serializable;

/**
 * 评论的回复
 */
public class Reply implements Serializable {
    /**
     * commentId and commentUserId have setters but no getters here, so they can be written through
     * this class but not read.
     */
    private String commentId;
    private String comment;
    private String avatarPic;
    private String commentTime;
    private String commentUser;
    private String commentUserId;

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(String commentUser) {
        this.commentUser = commentUser;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    /**
     * Delegates to FormatCurrentData.getTimeRange, so commentTime is exposed only in this
     * formatted form.
     */
    public String getCommentTimeStr() {
        return FormatCurrentData.getTimeRange(commentTime);
    }
}
