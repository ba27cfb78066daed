/*
 * Read-only holder of payment parameters, with one getter per field and no setters.
 */
package com.priritor.baiwancangshu.bena;

import com.google.gson.annotations.SerializedName;

/**
 * 支付签名: 微信支付的参数; 支付宝时 sign 为订单信息串
 */
public class PaySign {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the field is named packageX. Gson's SerializedName maps the
     * JSON key "package" onto it, and renaming or removing the annotation breaks that mapping.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
