/*
 * message and prize are plain strings returned as received, alongside the receive flag.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 领取礼包/兑换码, receive 1:领取成功
 */
public class VerifyCdkey {
    private String receive;
    private String message;
    private String prize;

    public String getReceive() {
        return receive;
    }

    public String getMessage() {
        return message;
    }

    public String getPrize() {
        return prize;
    }
}
