// Stand-in for an internal class of the AppLovin SDK (not served on Maven Central), under the R8 name that the
// app's merged click dispatcher (listeners2/ClickDispatcher) calls in its SDK case. No AppLovin ad is served
// here, so there is no ad view to click.
package com.applovin.impl;

import android.view.View;

public class v1 {
    public static void BsUTWEAMAI(v1 owner, View view) {
    }
}
