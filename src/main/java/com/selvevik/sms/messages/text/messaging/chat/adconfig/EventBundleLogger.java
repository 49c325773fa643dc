/*
 * Implements the six-argument callback used by AnalyticsConfig, with the behaviour chosen by the
 * variant given at construction. Variant 0 only checks its arguments. Variant 1 derives a screen
 * name from a Context's class and forwards it to the seven-argument event callback read from
 * AnalyticsConfig. Any other variant packs ad revenue data into a Bundle and logs it to Firebase
 * Analytics under a name built from the impression text. Each variant casts its arguments to fixed
 * types, so callers must pass them in that order and with those types.
 */
package com.selvevik.sms.messages.text.messaging.chat.adconfig;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.logging.AnalyticsLogger;
import com.selvevik.sms.messages.text.messaging.chat.logging.DebugLog;

import java.util.Locale;

public final class EventBundleLogger implements Function6 {
    /**
     * Selects the branch in invoke. Every value other than 0 and 1 takes the Bundle path.
     */
    public final int variant;

    public EventBundleLogger(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, Object sixthArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // No-op callback used until a real one is installed
                String eventName = (String) firstArg;
                String impression = (String) secondArg;
                ((Long) thirdArg).longValue();
                String currencyCode = (String) fourthArg;
                ((Integer) fifthArg).intValue();
                String adUnitId = (String) sixthArg;
                Intrinsics.checkNotNullParameter(eventName, "<unused var>");
                Intrinsics.checkNotNullParameter(impression, "<unused var>");
                Intrinsics.checkNotNullParameter(currencyCode, "<unused var>");
                Intrinsics.checkNotNullParameter(adUnitId, "<unused var>");
                return unit;
            }
            case 1: {
                String eventName = (String) firstArg;
                String paramName = (String) secondArg;
                Context context = (Context) thirdArg;
                String prefix = (String) fourthArg;
                String extra = (String) fifthArg;
                String suffix = (String) sixthArg;
                Intrinsics.checkNotNullParameter(eventName, "eName");
                Intrinsics.checkNotNullParameter(paramName, "pName");
                Intrinsics.checkNotNullParameter(context, "act");
                String name = context.getClass().getName();
                Locale locale = Locale.ROOT;
                // Lower-casing with Locale.ROOT keeps the result independent of the device
                // language, for example avoiding the Turkish dotless i.
                String lowerName = name.toLowerCase(locale);
                // Simple class name of the calling context
                String screenName = StringUtils2.replaceChars('.', lowerName, lowerName);
                // The fifth slot gets an empty string. Prefix, extra and suffix are passed through
                // unchecked in the other slots and may be null.
                AnalyticsConfig.getEventCallback().invoke(eventName, paramName, screenName, prefix, "", extra, suffix);
                return unit;
            }
            default: {
                String eventName = (String) firstArg;
                String impression = (String) secondArg;
                long valueMicros = (Long) thirdArg;
                String currencyCode = (String) fourthArg;
                int precision = (Integer) fifthArg;
                String adUnitId = (String) sixthArg;
                Intrinsics.checkNotNullParameter(eventName, "<unused var>");
                Intrinsics.checkNotNullParameter(impression, "impression");
                Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Bundle bundle = new Bundle();
                bundle.putLong("valuemicros", valueMicros);
                bundle.putString("currency", currencyCode);
                bundle.putInt("precision", precision);
                bundle.putString("adunitid", adUnitId);
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                // Trims the impression, turns spaces and then commas into underscores, and
                // lower-cases the result, so "Ad Impression" becomes the event name
                // "ad_impression".
                String lowerCase = StringUtils2.replace(StringUtils2.replace(StringUtils2.trim(impression).toString(), " ", "_", false), ",", "_", false).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // Logged at error level under the firebaseEvents tag before sending, showing the
                // exact name and bundle.
                DebugLog.logError("firebaseEvents", lowerCase + " " + bundle);
                AnalyticsLogger.getFirebaseAnalytics().logEvent(lowerCase, bundle);
                return unit;
            }
        }
    }
}
