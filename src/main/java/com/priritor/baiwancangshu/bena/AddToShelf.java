/*
 * Holds one addShelf string value with a plain getter and setter.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 加入/取消书架
 */
public class AddToShelf {

    private String addShelf;

    public String getAddShelf() {
        return addShelf;
    }

    public void setAddShelf(String addShelf) {
        this.addShelf = addShelf;
    }
}
