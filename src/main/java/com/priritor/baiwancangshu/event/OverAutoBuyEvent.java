/*
 * Carries one subscribe id string, stored as given and exposed through getSubscribeId.
 */
package com.priritor.baiwancangshu.event;

public class OverAutoBuyEvent {

    String subscribeId;
    public OverAutoBuyEvent(String subscribeId){
        this.subscribeId = subscribeId;
    }

    public String getSubscribeId() {
        return subscribeId;
    }
}
