/*
 * Holds one sign-in tip flag as raw text, with a plain getter and setter.
 */
package com.priritor.baiwancangshu.bena;

public class SignTip {
    private String isSignTip;

    public String getIsSignTip() {
        return isSignTip;
    }

    public void setIsSignTip(String isSignTip) {
        this.isSignTip = isSignTip;
    }
}
