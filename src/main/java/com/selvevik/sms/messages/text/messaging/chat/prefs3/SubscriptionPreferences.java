/*
 * Opens the private "Lib_Subscription_Preference" file and stores it in a static field shared by
 * all instances. subscriptionPrefs stays null until initPreferences has run once, so that call
 * must come before any read of the field. Later calls assign the field again.
 */
package com.selvevik.sms.messages.text.messaging.chat.prefs3;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionPreferences {

    public static SharedPreferences subscriptionPrefs;

    @NotNull
    private final Context context;

    public SubscriptionPreferences(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void initPreferences() {
        // MODE_PRIVATE makes the file readable only by this app.
        SharedPreferences billingPrefs = context.getSharedPreferences("Lib_Subscription_Preference", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(billingPrefs, "getSharedPreferences(...)");
        subscriptionPrefs = billingPrefs;
    }
}
