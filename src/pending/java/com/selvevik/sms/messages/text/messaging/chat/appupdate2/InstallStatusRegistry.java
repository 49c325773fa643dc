/*
 * Listener registry for app install status, with only the base constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.appupdate2;

import android.content.Context;
import android.content.IntentFilter;

import com.selvevik.sms.messages.text.messaging.chat.appupdate.ListenerRegistry;
import com.selvevik.sms.messages.text.messaging.chat.appupdate.NamedRegistry;

public final class InstallStatusRegistry extends ListenerRegistry {
    public InstallStatusRegistry(NamedRegistry namedRegistry, IntentFilter intentFilter, Context context) {
        super(namedRegistry, intentFilter, context);
    }
}
