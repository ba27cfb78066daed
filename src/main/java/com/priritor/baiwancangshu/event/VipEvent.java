/*
 * Carries one VipInfo reference, given at construction and handed back unchanged by getVipInfo.
 */
package com.priritor.baiwancangshu.event;

import com.priritor.baiwancangshu.bena.VipInfo;

public class VipEvent {

    public VipEvent(VipInfo vipInfo){
        this.vipInfo = vipInfo;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    VipInfo vipInfo;
}
