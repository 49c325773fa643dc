// Stand-in for the Moloco SDK's privacy API (the SDK's public API is not in the tree and Moloco is not
// served on Maven Central). No ad is served here; the settings are kept as given. Only the members that the app calls.
package com.moloco.sdk.publisher.privacy;

public final class MolocoPrivacy {
    private static PrivacySettings settings = new PrivacySettings(null, null, null);

    private MolocoPrivacy() {
    }

    public static void setPrivacy(PrivacySettings privacySettings) {
        settings = privacySettings;
    }

    public static final class PrivacySettings {
        public final Boolean isUserConsent;
        public final Boolean isAgeRestrictedUser;
        public final Boolean isDoNotSell;

        public PrivacySettings(Boolean isUserConsent, Boolean isAgeRestrictedUser, Boolean isDoNotSell) {
            this.isUserConsent = isUserConsent;
            this.isAgeRestrictedUser = isAgeRestrictedUser;
            this.isDoNotSell = isDoNotSell;
        }
    }
}
