package com.selvevik.sms.messages.text.messaging.chat.ads4;

public final class PulseItemProvider {
    public final String adUnitId;
    public final boolean enabled;
    public final int adType;

    public PulseItemProvider(int adView, int i, String adUnitId, boolean enabled) {
        // Both branches are identical, so i does not affect the stored state.
        switch (i) {
            case 2:
                // This call runs before any field is assigned.
                com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0.Oooo0OO(adUnitId, "adUnitID");
                this.adUnitId = adUnitId;
                this.enabled = enabled;
                this.adType = adView;
                return;
            default:
                com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0.Oooo0OO(adUnitId, "adUnitID");
                this.adUnitId = adUnitId;
                this.enabled = enabled;
                this.adType = adView;
                return;
        }
    }

    public PulseItemProvider(String adUnitId, boolean enabled, int adView, String time) {
        com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0.Oooo0OO(adUnitId, "adUnitID");
        // time is only passed to Oooo0OO and is never stored.
        com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0.Oooo0OO(time, "elapseTime");
        this.adUnitId = adUnitId;
        this.enabled = enabled;
        // The constructor parameter named adView is stored as adType.
        this.adType = adView;
    }
}
