/*
 * Posts a local notification titled with the app name and showing msg. Tapping it broadcasts to
 * NotificationClickReceiver with the given action attached.
 */
package com.talvonia.tryshopping.jpush;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.talvonia.tryshopping.R;

/**
 * 推送消息逻辑引擎
 */
public class PushMsgLogicEngine {

    public void send(Context context, String msg, String action, String extra) {
        showNotification(context, context.getString(R.string.app_name), msg, action);
    }

    private void showNotification(Context context, String title, String content, String action) {

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Lights run 5000 ms on and 5000 ms off. The vibration waits 100 ms, vibrates 200 ms, then
        // pauses 300 ms.
        Notification notification = new NotificationCompat.Builder(context)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(getContentIntent(context, action))
                .setLights(Color.BLUE, 5000, 5000)
                .setVibrate(new long[]{100, 200, 300})
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .build();

        //发出通知
        long currentTimeMillis = System.currentTimeMillis();
        // XORs the high 32 bits of the time into the low 32 and keeps the int. For example,
        // 0x100000005 gives 4. Each new millisecond gives a new ID, so two notifications share an
        // ID only when posted in the same millisecond, and the later one replaces the earlier.
        notificationManager.notify((int) (currentTimeMillis >>> 32 ^ currentTimeMillis), notification);

    }

    /**
     * 获取通知的点击意图
     */
    private PendingIntent getContentIntent(Context context, String action) {

        // The fixed request code and the same target make every notification share one
        // PendingIntent. FLAG_UPDATE_CURRENT overwrites its action extra, so a tap delivers the
        // most recent action.
        return PendingIntent.getBroadcast(context,
                1111,
                new Intent(context, NotificationClickReceiver.class)
                        .putExtra("action", action),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
