/*
 * Carries one mobile string, set by the constructor and returned by getMobile.
 */
package com.priritor.baiwancangshu.event;

public class RegisterEvent {
    public RegisterEvent(String mobile){
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    String mobile;
}
