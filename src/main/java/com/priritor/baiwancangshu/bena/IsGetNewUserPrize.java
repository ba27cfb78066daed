/*
 * Holds two string values. Only isGetNewUserPrize has a setter, and it assigns the parameter as
 * given.
 */
package com.priritor.baiwancangshu.bena;

public class IsGetNewUserPrize {

    private String isGetNewUserPrize;
    private String is;

    public String getIsGetNewUserPrize() {
        return isGetNewUserPrize;
    }

    public void setIsGetNewUserPrize(String newUserPrize) {
        isGetNewUserPrize = newUserPrize;
    }

    /**
     * The class has no setter for this field, so the getter returns null unless the field is
     * filled some other way.
     */
    public String getIs() {
        return is;
    }

}
