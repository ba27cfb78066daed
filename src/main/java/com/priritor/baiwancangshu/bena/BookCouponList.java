/*
 * Holds one page of the user's book coupons with their paging state, and each ListBean turns its
 * raw count and expiry into ready-made display strings.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 我的书券
 */
public class BookCouponList implements Serializable {
    private Page page;
    private List<ListBean> list;

    public Page getPage() {
        return page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String number;
        private String expireTime;

        public String getNumberStr() {
            return number + "书券";
        }

        public String getExpireStr() {
            // expireTime is epoch seconds, multiplied by 1000 for Date and shown as yyyy.MM.dd in
            // the device time zone. A null or non-numeric value makes Long.valueOf throw
            // NumberFormatException.
            return "有效期至" + new SimpleDateFormat("yyyy.MM.dd").format(new Date(Long.valueOf(expireTime) * 1000));
        }
    }
}
