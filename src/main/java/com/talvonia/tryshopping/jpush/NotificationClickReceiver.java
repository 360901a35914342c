/*
 * Reopens the app's current top screen when a notification is tapped, by starting that activity
 * class again in this package.
 */
package com.talvonia.tryshopping.jpush;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.util.Utils;

/**
 * 接收用户点击通知，重新打开当前任务的顶部页面
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityManager.RunningTaskInfo taskInfo = Utils.getMyTask(context);
        if (taskInfo != null) {
            ComponentName topActivity = taskInfo.topActivity;
            if (topActivity != null) {
                // SINGLE_TOP hands the intent to an instance already on top rather than stacking a
                // duplicate. Without a task or a top activity, nothing starts.
                Intent intentStart = new Intent().setComponent(new ComponentName(context.getPackageName(), topActivity.getClassName()))
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intentStart);
            }
        }
    }

}
