// Stand-in for the Google Mobile Ads SDK (play-services-ads is served from Google Maven only, not
// Maven Central). It loads no ad: every load answers its listener as a no-fill would, so the app's
// own fallbacks, capping, caching and expiry run. Only the members that the app calls.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private final int adChoicesPlacement;

    private NativeAdOptions(int adChoicesPlacement) {
        this.adChoicesPlacement = adChoicesPlacement;
    }

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public static final class Builder {
        private int adChoicesPlacement = 1;

        public Builder setAdChoicesPlacement(int placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(adChoicesPlacement);
        }
    }
}
