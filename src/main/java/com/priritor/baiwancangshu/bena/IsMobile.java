/*
 * Holds one canRegister string, with a getter and setter and no interpretation.
 */
package com.priritor.baiwancangshu.bena;

public class IsMobile {


    private String canRegister;

    public String getCanRegister() {
        return canRegister;
    }

    public void setCanRegister(String canRegister) {
        this.canRegister = canRegister;
    }
}
