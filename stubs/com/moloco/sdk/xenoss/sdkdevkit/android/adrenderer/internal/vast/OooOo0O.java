// Stand-in for an internal class of the Moloco ad SDK under its R8 name (Moloco is not served on Maven Central).
// Only the member that the app's lazy-value factory (caller2.ServiceProvider, default case) calls: the SDK's
// per-context store, here a private SharedPreferences file. No ad is served.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.content.Context;

public final class OooOo0O {
    private OooOo0O() {
    }

    public static Object eyd3OXAZgV(Context context) {
        return context.getSharedPreferences("moloco_sdk", Context.MODE_PRIVATE);
    }
}
