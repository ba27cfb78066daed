/*
 * Carries one subscribe id string, set by the constructor and read through getSubscribeId, with no
 * setter.
 */
package com.priritor.baiwancangshu.event;

public class CancelSubscribeEvent {

    String subscribeId;
    public CancelSubscribeEvent(String subscribeId){
        this.subscribeId = subscribeId;
    }

    public String getSubscribeId() {
        return subscribeId;
    }
}
