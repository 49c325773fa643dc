// Stand-in for the Google Mobile Ads SDK (play-services-ads is served from Google Maven only, not
// Maven Central). It loads no ad: every load answers its listener as a no-fill would, so the app's
// own fallbacks, capping, caching and expiry run. Only the members that the app calls.
package com.google.android.gms.ads;

public final class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
