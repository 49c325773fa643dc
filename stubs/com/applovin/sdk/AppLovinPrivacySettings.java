// Stand-in for AppLovin's privacy settings (applovin-sdk is not served on Maven Central). No ad is
// served here; the flags are only kept. Only the members that the app calls.
package com.applovin.sdk;

public final class AppLovinPrivacySettings {
    private static boolean hasUserConsent;
    private static boolean doNotSell;

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean consent) {
        hasUserConsent = consent;
    }

    public static void setDoNotSell(boolean value) {
        doNotSell = value;
    }
}
