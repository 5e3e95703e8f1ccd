/*
 * Notification listener service that only writes a debug log line when a notification is posted or
 * removed; nothing is read from the StatusBarNotification argument. Targeted at API 18 and above.
 */
package com.lanlevio.wifimaster.view.widget.permissionrepair;

import android.annotation.TargetApi;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.blankj.utilcode.util.LogUtils;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class NotificationListener extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification title) {
        LogUtils.d("NotificationListener", "Notification posted");
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification title) {
        LogUtils.d("NotificationListener", "Notification removed");
    }

}
