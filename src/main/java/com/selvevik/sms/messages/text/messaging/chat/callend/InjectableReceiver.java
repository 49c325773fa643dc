package com.selvevik.sms.messages.text.messaging.chat.callend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the caller receivers that Hilt would inject. The app's component has no injector for them,
 * so nothing is set here; a receiver builds what it needs from the context it is handed.
 */
public abstract class InjectableReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
