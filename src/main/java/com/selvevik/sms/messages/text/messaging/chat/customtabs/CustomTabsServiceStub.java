/*
 * Abstract Binder base for the Custom Tabs service with a DEFAULT_FLAGS constant of zero.
 */
package com.selvevik.sms.messages.text.messaging.chat.customtabs;

import android.os.Binder;

public abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
