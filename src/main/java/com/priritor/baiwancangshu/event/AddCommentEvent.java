/*
 * Carries one CommentInfoBean, set by the constructor and read back through getCommentInfoBean;
 * the reference is stored as passed, null included.
 */
package com.priritor.baiwancangshu.event;

import com.priritor.baiwancangshu.bena.CommentInfoBean;

public class AddCommentEvent {
    public AddCommentEvent(CommentInfoBean commentInfoBean){
        this.commentInfoBean = commentInfoBean;
    }

    public CommentInfoBean getCommentInfoBean(){
        return this.commentInfoBean;
    }

    CommentInfoBean commentInfoBean;
}
