/*
 * Declares the binder descriptor for the Custom Tabs service interface, built the same way.
 */
package com.selvevik.sms.messages.text.messaging.chat.customtabs;

import android.os.IInterface;

public interface CustomTabsService extends IInterface {
    String descriptor = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
