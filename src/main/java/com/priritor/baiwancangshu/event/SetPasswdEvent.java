/*
 * Holds one mobile string set at construction and exposed through getMobile.
 */
package com.priritor.baiwancangshu.event;

public class SetPasswdEvent {
    public SetPasswdEvent(String mobile){
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    String mobile;
}
