/*
 * Binder interface whose descriptor turns '$' into '.', giving
 * android.support.v4.app.INotificationSideChannel.
 */
package com.selvevik.sms.messages.text.messaging.chat.notificationsidechannel;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {

    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
