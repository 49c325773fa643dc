/*
 * Abstract Binder base for the side-channel interface; TRANSACTION_notify fixes the notify
 * transaction code at 0.
 */
package com.selvevik.sms.messages.text.messaging.chat.notificationsidechannel;

import android.os.Binder;

public abstract class NotificationSideChannelStub extends Binder implements NotificationSideChannel {
    public static final int TRANSACTION_notify = 0;

    public NotificationSideChannelStub() {
    }
}
