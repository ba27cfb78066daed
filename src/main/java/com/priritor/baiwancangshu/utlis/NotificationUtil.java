/*
 * Builds a system notification for a pushed message and decides which screen a tap on it opens.
 * buildNotification fills a NotificationCompat builder with the caller's title, the message text,
 * the user's default sound, light and vibration, and the launcher icon. It takes its tap action
 * from getDefalutIntent. getDefalutIntent maps the message's jump type to an activity with its
 * extras, then wraps that in a PendingIntent whose request code comes from the message id.
 */
package com.priritor.baiwancangshu.utlis;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.msg.MsgActivity;
import com.priritor.baiwancangshu.ui.my.VipActivity;
import com.priritor.baiwancangshu.ui.web.WebActivity;

/**
 * 通知工具类
 */
public class NotificationUtil {

    /**
     * The title serves as both the heading and the ticker text, while the body always comes from
     * infoBean.getContent().
     */
    public static Notification buildNotification(Context context, String title, PushMsg infoBean) {
        Notification notification;
        // Uses the single-argument builder, so no notification channel id is set here.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setContentTitle(title)//设置通知栏标题
                .setContentText(infoBean.getContent()) //设置通知栏显示内容
                .setContentIntent(getDefalutIntent(context, infoBean, PendingIntent.FLAG_UPDATE_CURRENT)) //设置通知栏点击意图
                .setTicker(title) //通知首次出现在通知栏，带上升动画效果的
                .setWhen(System.currentTimeMillis())//通知产生的时间，会在通知信息里显示，一般是系统获取到的时间
                .setPriority(Notification.PRIORITY_DEFAULT) //设置该通知优先级
                .setOngoing(false)//ture，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                .setDefaults(Notification.DEFAULT_ALL)//向通知添加声音、闪灯和振动效果的最简单、最一致的方式是使用当前的用户默认设置，使用defaults属性，可以组合
                .setSmallIcon(R.mipmap.ic_launcher); //设置通知小ICON


        notification = mBuilder.build();
        // The plain assignment leaves FLAG_AUTO_CANCEL as the flag value, which makes the system
        // remove the notification once the user taps it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        return notification;
    }

    /**
     * 设置通知意图
     *
     * @return 按推送跳转类型打开对应页面的PendingIntent
     */
    public static PendingIntent getDefalutIntent(Context context, PushMsg pushMsg, int flags) {
        // MainActivity is the fallback for any jump type other than "1" to "4". This includes a
        // null jump type, because "1".equals(null) is false.
        Intent intent = new Intent(context,MainActivity.class);
        // Constant-first equals means a null jump type never throws here.
        if ("1".equals(pushMsg.getJumpType())){
            intent = new Intent(context, MsgActivity.class);
            Bundle bundle = new Bundle();
            // Passes the whole PushMsg to MsgActivity under "push_msg", which compiles only
            // because PushMsg is Serializable.
            bundle.putSerializable("push_msg", pushMsg);
            intent.putExtras(bundle);
        }else if ("2".equals(pushMsg.getJumpType())){
            intent = new Intent(context, WebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("loadUrl", pushMsg.getJumpUrl());
            intent.putExtras(bundle);
        }else if ("3".equals(pushMsg.getJumpType())){
            // For type "3", jumpUrl carries the book id rather than a URL, and it goes under
            // "book_id".
            intent = new Intent(context, BookDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("book_id", pushMsg.getJumpUrl());
            intent.putExtras(bundle);
        } else if ("4".equals(pushMsg.getJumpType())) {
            // The login state is read when the intent is built, not when the user taps.
            if (!DbUtil.isLogin()) {
                intent = new Intent(context, LoginActivity.class);
            } else {
                intent = new Intent(context, VipActivity.class);
            }
        }

        //创建带有intent的PendingIntent对象
        PendingIntent pendingIntent = PendingIntent.getActivity(context, DataHelp.parseInt(pushMsg.getId()), intent, flags);
        return pendingIntent;
    }
}
