/*
 * Holds one service that a ServiceFactory builds on the first getValue and that is cached after
 * that.
 */
package com.moloco.sdk.service_locator;

import com.selvevik.sms.messages.text.messaging.chat.config.PolicyConfig;

public abstract class MiscServices {

    public static final PolicyConfig webViewFactory;

    static {
        webViewFactory = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(13));
    }
}
