/*
 * Carries one SignInfo reference, stored unchanged by the constructor and returned by getSignInfo.
 */
package com.priritor.baiwancangshu.event;

import com.priritor.baiwancangshu.bena.SignInfo;

public class SignInfoEvent {
    public SignInfoEvent(SignInfo signInfo){
        this.signInfo = signInfo;
    }

    public SignInfo getSignInfo() {
        return signInfo;
    }

    SignInfo signInfo;
}
