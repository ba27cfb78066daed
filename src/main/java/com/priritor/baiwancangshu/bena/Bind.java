/*
 * Holds one bindMode string with a plain getter and setter.
 */
package com.priritor.baiwancangshu.bena;

public class Bind {
    private String bindMode;

    public String getBindMode() {
        return bindMode;
    }

    public void setBindMode(String bindMode) {
        this.bindMode = bindMode;
    }
}
