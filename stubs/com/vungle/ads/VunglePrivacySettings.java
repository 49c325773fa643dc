// Stand-in for Vungle (Liftoff) privacy settings (vungle-ads is not served on Maven Central); the app's
// code names it consent.ConsentManager. No ad is served here; the values are kept as given. Only the members that
// the app calls.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private static Boolean gdprStatus;
    private static String gdprMessageVersion;
    private static Boolean ccpaStatus;

    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        gdprStatus = optIn;
        gdprMessageVersion = consentMessageVersion;
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaStatus = optIn;
    }
}
