/*
 * Wraps the User Messaging Platform consent state for the splash screen and decides whether a
 * consent request is needed before the app moves on. Other code can store one instance in a static
 * volatile field and read it back from there. requestConsent takes the splash activity and a
 * dispatch lambda out of the callbacks object. It then either ends the consent step at once
 * through SplashMsgActivity.onConsentFinished, or starts a UMP info update whose success and error
 * handlers both receive the preferences and callbacks.
 */
package com.selvevik.sms.messages.text.messaging.chat.consent2;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.base.PlatformAdapter;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.billing2.ChatCallbacks;
import com.selvevik.sms.messages.text.messaging.chat.checks.NetworkChecks;
import com.selvevik.sms.messages.text.messaging.chat.consentflow.ConsentInfoUpdateHandler;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Handles UMP consent requests
public final class ConsentManager {
    /**
     * Stays null until setInstance is called, so getInstance returns null before then.
     */
    @Nullable
    private static volatile ConsentManager instance;
    public static final PlatformAdapter defaultHandler = new PlatformAdapter(14);
    @NotNull
    private final ConsentInformation consentInformation;

    /**
     * Fetches the UMP consent information for the given activity once; every later check and
     * request in this class goes through that object.
     */
    public ConsentManager(SplashMsgActivity context) {
        ConsentInformation instance = UserMessagingPlatform.getConsentInformation(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getConsentInformation(...)");
        this.consentInformation = instance;
    }

    public static final ConsentManager getInstance() {
        return instance;
    }

    public static final void setInstance(ConsentManager consentManager) {
        instance = consentManager;
    }

    public final boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }

    public final void requestConsent(SplashMsgActivity activity, AppPreferences prefs, ChatCallbacks callbacks) {
        // Once the stored flag is true, the consent flow has already reached an end, so every
        // later launch takes the early exit below.
        boolean consentProcessCompleted = prefs.getBoolean3("isGdprProcessCompleted");
        SplashMsgActivity splashActivity = (SplashMsgActivity) callbacks.owner;
        DispatchLambda dispatch = (DispatchLambda) callbacks.payload;

        // Skip consent when already completed, not available, or the user is ads-free
        if (consentProcessCompleted || !NetworkChecks.isAvailable(activity) || new AppDisplaySettings(activity).isAdsFree()) {
            // Logs an event, then hands control straight back to the splash activity with a null
            // third argument and no UMP request.
            AppUtils.logAnalyticsEvent(null, "consent_gather_fail_load_i_false");
            SplashMsgActivity.onConsentFinished(splashActivity, dispatch, null);
            return;
        }

        // The stored code is lowercased before the lookup, so it matches an entry only if the
        // resource array holds the lowercase form.
        String userCountryCode = prefs.getStringOrEmpty("localizationCountryName");
        if (userCountryCode == null) {
            userCountryCode = "";
        }
        userCountryCode = userCountryCode.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(userCountryCode, "toLowerCase(...)");
        String[] stringArray = activity.getResources().getStringArray(R.array.gdpr_country_codes);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");

        // An empty code counts as an EEA user, so consent is still asked; a non-empty code counts
        // only if it appears in gdpr_country_codes. For example, a stored "FR" becomes "fr" and
        // leads to the UMP request only if "fr" is in the array; a code absent from the array
        // marks the process completed instead.
        boolean isEeaUser = userCountryCode.length() > 0 ? ArraysKt.contains(stringArray, userCountryCode) : true;
        if (!isEeaUser) {
            // Setting the flag means later launches skip the country check too.
            prefs.putBoolean3("isGdprProcessCompleted", true);
            SplashMsgActivity.onConsentFinished(splashActivity, dispatch, null);
            return;
        }

        // Puts the current consent status into the event name before the request starts.
        AppUtils.logAnalyticsEvent(null, "consent_gather_" + this.consentInformation.getConsentStatus());
        // Builds request parameters with no options set.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        Intrinsics.checkNotNullExpressionValue(params, "build(...)");
        // Start the UMP network request
        this.consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentInfoUpdateHandler(prefs, this, activity, callbacks),
                new ChatCallbacks(9, prefs, callbacks) // Error handler
        );
    }
}
