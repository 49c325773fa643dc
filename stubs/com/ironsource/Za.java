// Stand-in for an internal class of the IronSource SDK (not served on Maven Central), under the R8 name that the
// app's merged runnable (listeners2/ReceiverTask) calls in its SDK case. No IronSource ad is served here, so the SDK task it stands for has
// nothing to act on.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;

public class Za {
    public static void eyd3OXAZgV(Za owner, long id, LevelPlayAdError error) {
    }
}
