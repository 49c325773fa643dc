package com.facebook.appevents;

/**
 * Stand-in: an internal of the Facebook SDK's app events under its R8 name, which the paywall calls
 * before it leaves (the Facebook SDK on Maven Central has no class by this name). No event is sent.
 */
public final class OooOO0o {
    private OooOO0o() {
    }

    public static void OooOo() {
    }
}
