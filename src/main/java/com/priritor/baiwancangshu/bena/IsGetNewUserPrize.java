package com.priritor.baiwancangshu.bena;

public class IsGetNewUserPrize {

    private String isGetNewUserPrize;

    public String getIsGetNewUserPrize() {
        return isGetNewUserPrize;
    }

    public void setIsGetNewUserPrize(String newUserPrize) {
        isGetNewUserPrize = newUserPrize;
    }

}
