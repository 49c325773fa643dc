/*
 * An abstract BroadcastReceiver type that adds no members of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.callend;

import android.content.BroadcastReceiver;

public abstract class BaseCallReceiver extends BroadcastReceiver {
}
