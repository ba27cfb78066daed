/*
 * Holds a channel name with its list of channel entries; getters only.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

/**
 * 分类频道
 */
public class Classify implements Serializable {
    private String channelName;
    private List<ChannelListBean> channelList;

    public String getChannelName() {
        return channelName;
    }

    public List<ChannelListBean> getChannelList() {
        return channelList;
    }
}
