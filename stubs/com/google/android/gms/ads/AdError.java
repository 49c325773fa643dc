// Stand-in for the Google Mobile Ads SDK (play-services-ads is served from Google Maven only, not
// Maven Central). It loads no ad: every load answers its listener as a no-fill would, so the app's
// own fallbacks, capping, caching and expiry run. Only the members that the app calls.
package com.google.android.gms.ads;

public class AdError {
    public static final String UNDEFINED_DOMAIN = "undefined";

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ", " + domain + ")";
    }
}
