/*
 * Acts as a lazy factory keyed by an integer kind, returning a context-derived object each time it
 * is invoked. CallerPreference uses kind 0 to get its preferences file.
 */
package com.selvevik.sms.messages.text.messaging.chat.caller2;

import android.content.Context;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import kotlin.jvm.functions.Function0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.OooOo0O;
import kotlin.Lazy;

public final class ServiceProvider implements Function0 {
    public final int kind;
    public final Context context;

    public ServiceProvider(Context context, int i) {
        kind = i;
        this.context = context;
    }

    // Produces the value selected by kind from the stored context.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Mode 0 is private mode, so only this app can read the file.
                return context.getSharedPreferences("prefsNameCaller", 0);
            case 1:
                // Kinds 1 and 2 and the default case pass the context to other classes and return
                // their result unchanged.
                return FirebaseSessionsComponent.MainModule.Companion.HISPj7KHQ7(context);
            case 2:
                return FirebaseSessionsComponent.MainModule.Companion.Wja3o2vx62(context);
            case 3:
                return context.getSharedPreferences("MessageAppPref", 0);
            default:
                return OooOo0O.eyd3OXAZgV(context);
        }
    }
}
