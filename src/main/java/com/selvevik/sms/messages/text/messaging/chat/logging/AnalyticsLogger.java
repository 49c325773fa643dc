/*
 * Sends events and a user property to Firebase Analytics through one lazily created
 * FirebaseAnalytics instance, and holds a static slot for a token callback. logEvent and
 * logAnalyticsEvent forward to logEvent2, which lower-cases the name and drops names over 40
 * characters. logSanitizedEvent builds a one-parameter Bundle after turning spaces and commas, and
 * optionally slashes, into underscores.
 */
package com.selvevik.sms.messages.text.messaging.chat.logging;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.FcmTokenCallback;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnalyticsLogger {

    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();
    
    /**
     * Null until setFcmTokenCallback writes it. getFcmTokenCallback returns whatever was stored
     * last.
     */
    @Nullable
    private static Function1 newFCMToken;

    /**
     * Created on the first getValue call. Mode NONE takes no lock, so concurrent first calls may
     * build more than one instance.
     */
    @NotNull
    private static final Lazy firebaseAnalyticsDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ActionInvoker(9));

    public static void logEvent2(@Nullable Bundle params, @NotNull String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName0");
        try {
            // Longer names are dropped silently: a 41-character name returns with nothing logged.
            // The length is checked before lower-casing.
            if (eventName.length() <= 40) {
                String lowerCase = eventName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                Intrinsics.checkNotNullParameter(lowerCase + "  " + (params == null ? "" : params), "msg");
                getFirebaseAnalytics().logEvent(lowerCase, params);
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /** The name most callers use (the backup, conversation-info, paywall and menu events): logs as logEvent2 does. */
    public static void logEvent(@Nullable Bundle params, @NotNull String eventName) {
        logEvent2(params, eventName);
    }

    /** The launcher's name for logEvent (adlist/AppLaunchHelper's home-grid item events). */
    public static void logAnalyticsEvent(@Nullable Bundle params, @NotNull String eventName) {
        logEvent2(params, eventName);
    }

    /** The paywall sets this false after a purchase: the "ads_enabled" user property that analytics reports by. */
    public static void setAdsEnabled(boolean enabled) {
        getFirebaseAnalytics().setUserProperty("ads_enabled", String.valueOf(enabled));
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return (FirebaseAnalytics) firebaseAnalyticsDelegate.getValue();
    }

    @Nullable
    public static Function1 getFcmTokenCallback() {
        return newFCMToken;
    }

    /**
     * Unlike logEvent2 there is no try/catch, so an analytics exception reaches the caller. The
     * 40-character limit is checked on the raw, untrimmed event name.
     */
    public static void logSanitizedEvent(@NotNull String eventName, @NotNull String paramName, @NotNull String paramValue, boolean replaceSlash) {
        String valueParam;

        Intrinsics.checkNotNullParameter(paramName, "paramName0");
        if (eventName.length() <= 40) {
            // Spaces and commas become underscores in event and parameter names.
            String processedEventName = StringUtils2.replace( StringUtils2.replace(
                    StringUtils2.trim( eventName ).toString(), " ", "_", false),
                    ",", "_", false );
            // The event name is trimmed and underscored but keeps its case, while the parameter
            // name is also lower-cased. For example, "My Event, X" becomes "My_Event__X" and "Box
            // Name" becomes "box_name".
            String processedParamName = StringUtils2.replace(StringUtils2.replace(
                            StringUtils2.trim(paramName).toString(), " ", "_", false),
                    ",", "_", false);
            Locale locale2 = Locale.ROOT;
            String processedParamName_ = processedParamName.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(processedParamName_, "toLowerCase(...)");
            // With replaceSlash, " Inbox/Sent " is trimmed, its slash becomes an underscore, and
            // it ends as "inbox_sent". Without it the value is only lower-cased, so spaces stay.
            if (replaceSlash) {
                String paramValueTrimmed = StringUtils2.trim(paramValue).toString();
                valueParam = StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(paramValueTrimmed, " ", "_", false), ",", "_", false), "/", "_", false).toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(valueParam, "toLowerCase(...)");
            } else {
                valueParam = paramValue.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(valueParam, "toLowerCase(...)");
            }
            Bundle bundle = LayoutHelpers.createBundle(processedParamName_, valueParam);
            DebugLog.logError("firebaseEvents", processedEventName + " " + processedParamName_ + " " + valueParam);
            getFirebaseAnalytics().logEvent(processedEventName, bundle);
        }
    }

    /**
     * This is an instance method reached through INSTANCE, yet it writes the static slot that
     * every caller shares.
     */
    public final void setFcmTokenCallback(FcmTokenCallback fcmTokenCallback) {
        newFCMToken = fcmTokenCallback;
    }
}
