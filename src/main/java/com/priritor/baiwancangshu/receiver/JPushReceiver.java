/*
 * Handles broadcasts from the JPush SDK and routes them by action. A custom message becomes a
 * locally built notification and is announced with a NewPushEvent on AppBus, while a notification
 * the SDK has shown only posts the event. Opening a notification parses its extra JSON into a
 * PushMsg, starts the screen its jump type selects, stores the message and posts a SavePushEvent.
 * Parsing and launch errors are caught and logged, so a malformed payload does not escape
 * onReceive.
 */
package com.priritor.baiwancangshu.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.event.NewPushEvent;
import com.priritor.baiwancangshu.event.SavePushEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.msg.MsgActivity;
import com.priritor.baiwancangshu.ui.my.VipActivity;
import com.priritor.baiwancangshu.ui.web.WebActivity;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.utlis.NotificationUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.baselib.mvvm.AppBus;

import timber.log.Timber;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushReceiver";

    /**
     * Fetched on the first onReceive and reused while this receiver object lives; showNotification
     * relies on it being set before it runs.
     */
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();

        // Registration is only logged; no registration id is read here.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Timber.tag(TAG).d("JPush用户注册成功");
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Timber.tag(TAG).d("接受到推送下来的自定义消息");
            // The event is posted even when showNotification failed and showed nothing, because
            // that method catches its own errors.
            showNotification(context, bundle);
            AppBus.getInstance().post(new NewPushEvent(true));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Timber.tag(TAG).d("接受到推送下来的通知");
            AppBus.getInstance().post(new NewPushEvent(true));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Timber.tag(TAG).d("用户点击打开了通知");
            // Opening a notification posts no NewPushEvent; it launches a screen instead.
            ation(context, bundle);
        } else {
            Timber.tag(TAG).d("Unhandled intent - " + intent.getAction());
        }
    }

    public void ation(Context context,Bundle push) {
        try {
            // The routing data comes from the extra JSON, not from the message body that
            // showNotification parses.
            String json = push.getString(JPushInterface.EXTRA_EXTRA);
            Gson gson = new GsonBuilder().create();
            PushMsg pushMsg = gson.fromJson(json, PushMsg.class);
            if (pushMsg != null && !TextUtils.isEmpty(pushMsg.getJumpType())) {
                // MainActivity stays the target for any jump type other than 1 to 4.
                Intent intent = new Intent(context, MainActivity.class);
                if ("1".equals(pushMsg.getJumpType())) {
                    intent = new Intent(context, MsgActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("push_msg",pushMsg);
                    intent.putExtras(bundle);
                } else if ("2".equals(pushMsg.getJumpType())) {
                    intent = new Intent(context, WebActivity.class);
                    Bundle bundle = new Bundle();
                    // For type 2, jumpUrl is passed as a page address, while for type 3 the same
                    // field carries a book id.
                    bundle.putString("loadUrl",pushMsg.getJumpUrl());
                    intent.putExtras(bundle);
                } else if ("3".equals(pushMsg.getJumpType())) {
                    intent = new Intent(context, BookDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("book_id",pushMsg.getJumpUrl());
                    intent.putExtras(bundle);
                }else if ("4".equals(pushMsg.getJumpType())) {
                    // Type 4 opens the login screen when no user is signed in, and the VIP screen
                    // otherwise.
                    if (!DbUtil.isLogin()){
                        intent = new Intent(context, LoginActivity.class);
                    }else {
                        intent = new Intent(context, VipActivity.class);
                    }
                }
                // A receiver context is not an Activity, so Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // Saving and the SavePushEvent happen only after startActivity returns; if it
                // throws, the catch skips both.
                DbUtil.savePush(pushMsg);
                AppBus.getInstance().post(new SavePushEvent(pushMsg));
            }
        } catch (Exception e) {
            Timber.d("通知解析错误");
            Timber.e(e.getMessage());
        }
    }

    public void showNotification(Context context, Bundle bundle) {
        try {
            String title = bundle.getString(JPushInterface.EXTRA_TITLE);
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            if (TextUtils.isEmpty(title)) {
                title = "小猫阅读";
            }
            Gson gson = new GsonBuilder().create();
            // A malformed message throws here, and a null one leaves pushMsg null so a later call
            // throws; both cases reach the catch and no notification is posted.
            PushMsg pushMsg = gson.fromJson(message, PushMsg.class);
            Notification notification = NotificationUtil.buildNotification(context, title, pushMsg);
            // The notification id comes from the message id, so a push with the same id replaces
            // the notification already shown instead of adding another.
            nm.notify(DataHelp.parseInt(pushMsg.getId()), notification);

        } catch (Exception e) {
            Timber.d("通知解析错误");
            Timber.e(e.getMessage());
        }

    }
}
