// Stand-in for an internal class of the InMobi SDK (not served on Maven Central), under the R8 name that the
// app's merged click dispatcher (listeners2/ClickDispatcher) calls in its SDK case. No InMobi ad is served
// here, so there is no ad view to click.
package com.inmobi.media;

import android.view.View;

public class o9 {
    public static void a(o9 owner, View view) {
    }
}
