/*
 * Static bridge that fills default flags by mask, casts the dispatcher to NotificationHelper and
 * forwards to showNotificationIfEnabled, always passing false as the last argument.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch5;

import com.selvevik.sms.messages.text.messaging.chat.notification.NotificationHelper;

public interface Dispatcher {

    // Default-argument bridge: mask bits 2 and 4 reset the matching flags to false
    static void showNotificationIfEnabledDefault(Dispatcher dispatcher, long notifyThreadId, boolean shouldLurk, boolean removeMessageId, int mask) {
        // Mask 6 forces both flags to false, mask 0 passes both through unchanged, and mask 2
        // forces only lurk off while remove keeps the caller's value.
        boolean lurk = (mask & 2) != 0 ? false : shouldLurk;
        boolean remove = (mask & 4) != 0 ? false : removeMessageId;
        ((NotificationHelper) dispatcher).showNotificationIfEnabled(notifyThreadId, lurk, remove, false);
    }
}
