/*
 * Immutable pair of a display name and a type code for one feedback option, set only by the
 * constructor.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;

/**
 * 意见反馈类型
 */
public class FeedbackType implements Serializable {
    private String name;
    private String type;

    public FeedbackType(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
