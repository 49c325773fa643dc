// Stand-in for an internal class of the InMobi SDK (not served on Maven Central), under the R8 name that the
// app's merged runnable (listeners2/ReceiverTask) calls in its SDK case. No InMobi ad is served here, so the SDK task it stands for has
// nothing to act on.
package com.inmobi.media;

import android.content.Context;

public class r {
    public static void a(F5 owner, Context context, long id) {
    }
}
