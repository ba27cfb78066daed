/*
 * Holds the three lists of book filter options (word count, status and update time) behind
 * read-only getters. Being Serializable, the whole set can be written out with Java serialization.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;

import com.priritor.baiwancangshu.bena.filtrate.StatusBean;
import com.priritor.baiwancangshu.bena.filtrate.UpdateTimeBean;
import com.priritor.baiwancangshu.bena.filtrate.WordBean;

import java.io.Serializable;
import java.util.List;

/**
 * 书籍筛选条件(字数, 状态, 更新时间)
 */
public class Filtrate extends BaseObservable implements Serializable {
    /**
     * No setters exist here, so a new instance returns null from all three getters until the
     * fields are filled.
     */
    private List<WordBean> word;
    private List<StatusBean> status;
    private List<UpdateTimeBean> updateTime;

    public List<WordBean> getWord() {
        return word;
    }

    public List<StatusBean> getStatus() {
        return status;
    }

    public List<UpdateTimeBean> getUpdateTime() {
        return updateTime;
    }
}
