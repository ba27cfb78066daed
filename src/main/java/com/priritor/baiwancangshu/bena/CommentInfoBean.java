/*
 * Observable, serializable record of one user comment: author, avatar, text, time, like count,
 * like flag, reply count and rank, all held as strings. A few accessors turn these strings into
 * display or typed values: a relative time text, a boolean like state and an integer rank. No
 * method here calls notifyPropertyChanged.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.utlis.FormatCurrentData;

import java.io.Serializable;

public class CommentInfoBean extends BaseObservable implements Serializable {
    private String commentId;
    private String commentUserId;
    private String commentUser;
    private String avatarPic;
    private String comment;
    private String commentTime;
    private String commentLiked;
    /**
     * Raw flag string. Only isLiked() reads it as a boolean.
     */
    private String isLiked;
    private String replyNum;
    private String commentRank;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public String getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(String commentUser) {
        this.commentUser = commentUser;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCommentTimeStr() {
        // Builds the time text through FormatCurrentData.getTimeRange and does not change the
        // stored raw value.
        return FormatCurrentData.getTimeRange(commentTime);
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentLiked() {
        return commentLiked;
    }

    public void setCommentLiked(String commentLiked) {
        this.commentLiked = commentLiked;
    }

    public String getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
    }

    public String getIsLiked() {
        return isLiked;
    }

    /**
     * Only the exact string "1" counts as liked. Null, "0", "true" or " 1" all give false.
     */
    public boolean isLiked() {
        return "1".equals(isLiked);
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getCommentRank() {
        return commentRank;
    }

    public void setCommentRank(String commentRank) {
        this.commentRank = commentRank;
    }

    /**
     * Returns 5 when commentRank is null or empty. Otherwise DataHelp.parseInt decides the result,
     * so "3" gives 3 and "" gives 5.
     */
    public int getCommentRankInt() {
        int cr = 5;
        if (!TextUtils.isEmpty(commentRank))
            cr = DataHelp.parseInt(commentRank);
        return cr;
    }
}
