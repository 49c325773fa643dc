/*
 * Declares the binder descriptor for the Custom Tabs callback interface by turning dollar signs
 * into dots.
 */
package com.selvevik.sms.messages.text.messaging.chat.customtabs;

import android.os.IInterface;

public interface CustomTabsCallback extends IInterface {
    String descriptor = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
