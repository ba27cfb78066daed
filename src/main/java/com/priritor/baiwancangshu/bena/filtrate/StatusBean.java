/*
 * Filter option for serial status, adding a statusId to BaseFiltrate.
 */
package com.priritor.baiwancangshu.bena.filtrate;

/**
 * 筛选: 连载状态
 */
public class StatusBean extends BaseFiltrate {
    private String statusId;

    public String getStatusId() {
        return statusId;
    }
}
