/*
 * Carries a single boolean flag, read back through isNewPush.
 */
package com.priritor.baiwancangshu.event;

public class NewPushEvent {
    public NewPushEvent(boolean push){
        this.newPush = push;
    }

    public boolean isNewPush() {
        return newPush;
    }

    boolean newPush;
}
