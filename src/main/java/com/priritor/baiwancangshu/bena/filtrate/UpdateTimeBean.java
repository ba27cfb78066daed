/*
 * Filter option for update time, adding a timeId to BaseFiltrate.
 */
package com.priritor.baiwancangshu.bena.filtrate;

/**
 * 筛选: 更新时间
 */
public class UpdateTimeBean extends BaseFiltrate {
    private String timeId;

    public String getTimeId() {
        return timeId;
    }
}
