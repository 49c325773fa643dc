/*
 * Holds one shared static reference to the kotlinx Dispatchers singleton, assigned once when the
 * class is initialised.
 */
package com.moloco.sdk.internal.bidtoken;

import kotlinx.coroutines.Dispatchers;
import com.selvevik.sms.messages.text.messaging.chat.notification2.Constants;

public abstract class BidTokenDispatchers {
    public static final Dispatchers dispatcher;

    static {
        int flags = Constants.FLAGS;
        dispatcher = Dispatchers.INSTANCE;
    }
}
