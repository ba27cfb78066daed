/*
 * Carries one PushMsg, stored as passed at construction and returned by getPushMsg.
 */
package com.priritor.baiwancangshu.event;

import com.priritor.baiwancangshu.bena.PushMsg;

public class SavePushEvent {
    PushMsg pushMsg;
    public SavePushEvent(PushMsg pushMsg){
        this.pushMsg = pushMsg;
    }

    public PushMsg getPushMsg() {
        return pushMsg;
    }
}
