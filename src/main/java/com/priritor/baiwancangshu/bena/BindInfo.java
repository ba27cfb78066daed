/*
 * Holds a bindMode string together with its modeName, each with a plain getter and setter.
 */
package com.priritor.baiwancangshu.bena;

public class BindInfo {
    private String bindMode;
    private String modeName;

    public String getBindMode() {
        return bindMode;
    }

    public void setBindMode(String bindMode) {
        this.bindMode = bindMode;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }
}
