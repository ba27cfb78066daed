/*
 * Holds the single result field after an avatar change, read through its getter.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 修改头像, avatar 为新头像地址
 */
public class ModifyAvatar {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
