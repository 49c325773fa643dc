/*
 * Declares the binder descriptor for the engagement-signals callback interface by replacing dollar
 * signs with dots.
 */
package com.selvevik.sms.messages.text.messaging.chat.customtabs;

import android.os.IInterface;

public interface EngagementSignalsCallback extends IInterface {
    String descriptor = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');
}
