package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

/**
 * The delete intent of a conversation bubble (NotificationHelper): the user dismissed the bubble, which is
 * reported like the other notification buttons.
 */
public final class BubbleDismissReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("BUBBLE_DISMISS".equals(intent.getAction()) && intent.getBooleanExtra("isBubbleDismiss", false)) {
            Bundle bundle = new Bundle();
            bundle.putString("button", "bubble_dismiss");
            AppUtils.logAnalyticsEvent(bundle, "noti_button_click");
        }
    }
}
