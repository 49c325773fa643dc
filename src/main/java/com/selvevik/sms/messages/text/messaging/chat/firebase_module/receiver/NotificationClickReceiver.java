/*
 * Handles a notification-click broadcast by reading an activity name and a web URL from the intent
 * extras, under keys supplied by AppConfig. It passes both to AppConfig.callbackForIntent, which
 * builds the Intent that is then started.
 */
package com.selvevik.sms.messages.text.messaging.chat.firebase_module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.selvevik.sms.messages.text.messaging.chat.notifications.AppConfig;
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.ActivityIntentFactory;

public final class NotificationClickReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            String webUrl = "";
            String activityName = extras != null ? extras.getString(AppConfig.getActivityName()) : null;
            if (activityName == null) {
                activityName = "";
            }
            if (extras != null) {
                String extraUrl = extras.getString(AppConfig.getWebUrl());
                if (extraUrl != null) {
                    webUrl = extraUrl;
                }
            }
            // Nothing starts unless the activity name is non-empty. A missing URL extra becomes an
            // empty string, so the factory only ever receives non-null strings.
            if (activityName.length() > 0 && context != null) {
                ActivityIntentFactory intentFactory = AppConfig.callbackForIntent;
                context.startActivity((Intent) intentFactory.invoke(context, activityName, webUrl));
            }
        }
    }
}
