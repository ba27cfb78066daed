/*
 * Plain holder for one ChannelListBean; it is not observable, so binding layouts are not notified
 * when setChannelListBean replaces the bean.
 */
package com.priritor.baiwancangshu.bena.home;

import com.priritor.baiwancangshu.bena.ChannelListBean;

public class HomeEleven{
    ChannelListBean channelListBean;

    public HomeEleven(ChannelListBean channelListBean) {
        this.channelListBean = channelListBean;
    }

    public ChannelListBean getChannelListBean() {
        return channelListBean;
    }

    public void setChannelListBean(ChannelListBean channelListBean) {
        this.channelListBean = channelListBean;
    }
}
