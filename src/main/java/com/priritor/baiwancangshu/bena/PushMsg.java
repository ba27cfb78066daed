/*
 * Notification item that holds its text fields plus a read flag. It can be filled by setters after
 * the empty constructor or in one call by the six-argument constructor, and it formats sendTime on
 * demand through FormatCurrentData.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;

import com.priritor.baiwancangshu.utlis.FormatCurrentData;

import java.io.Serializable;

/**
 * 推送通知; 已读的保存在本地数据库
 * jumpType 1:通知详情 2:网页(jumpUrl) 3:书籍详情(jumpUrl为bookId) 4:会员中心
 */
public class PushMsg extends BaseObservable implements Serializable {
    private String id;
    private String title;
    private String content;
    private String sendTime;
    /**
     * jumpType chooses how jumpUrl is interpreted, but this class only stores both as text and
     * does no dispatch.
     */
    private String jumpType;
    private String jumpUrl;

    /**
     * Neither constructor sets read, so it starts false until setRead is called.
     */
    private boolean read;

    public PushMsg(String id, String title, String content, String sendTime, String jumpType, String jumpUrl) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.sendTime = sendTime;
        this.jumpType = jumpType;
        this.jumpUrl = jumpUrl;
    }

    public PushMsg() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * Delegates to FormatCurrentData.getTimeRange on the raw sendTime, while getSendTime still
     * returns the unformatted text.
     */
    public String getSendTimeStr() {
        return FormatCurrentData.getTimeRange(sendTime);
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
