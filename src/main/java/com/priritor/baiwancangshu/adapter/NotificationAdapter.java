/*
 * Swipe list of PushMsg rows that reuses BookMarkAdapter with the item_notification layout and
 * narrows getList to PushMsg.
 */
package com.priritor.baiwancangshu.adapter;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.PushMsg;

import java.util.List;

public class NotificationAdapter extends BookMarkAdapter {
    public NotificationAdapter() {
        super(R.layout.item_notification);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<PushMsg> getList() {
        return super.getList();
    }
}
