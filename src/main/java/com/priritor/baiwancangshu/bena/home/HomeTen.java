/*
 * Immutable holder for one channel title, set only by the constructor.
 */
package com.priritor.baiwancangshu.bena.home;

/**
 * 分类页的频道标题
 */
public class HomeTen {
    private String name;

    public HomeTen(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
