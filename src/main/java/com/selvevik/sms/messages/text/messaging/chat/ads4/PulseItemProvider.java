/*
 * Holds an immutable ad unit id, an enabled flag and an integer ad type. Either constructor fills
 * these fields and rejects a null id, and neither keeps its extra argument.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

public final class PulseItemProvider {
    public final String adUnitId;
    public final boolean enabled;
    public final int adType;

    public PulseItemProvider(int adView, int i, String adUnitId, boolean enabled) {
        // Both branches run the same steps, so the value of i never changes the result.
        switch (i) {
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adUnitId, "adUnitID");
                this.adUnitId = adUnitId;
                this.enabled = enabled;
                this.adType = adView;
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adUnitId, "adUnitID");
                this.adUnitId = adUnitId;
                this.enabled = enabled;
                this.adType = adView;
                return;
        }
    }

    public PulseItemProvider(String adUnitId, boolean enabled, int adView, String time) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adUnitId, "adUnitID");
        // The time argument is only checked for null; no field stores it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(time, "elapseTime");
        this.adUnitId = adUnitId;
        this.enabled = enabled;
        this.adType = adView;
    }
}
