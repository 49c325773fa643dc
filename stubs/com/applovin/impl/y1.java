// Stand-in for an internal class of the AppLovin SDK (not served on Maven Central), under the R8 name that the
// app's merged click listener (listeners2/ClickListener) calls in its SDK case. No AppLovin ad is served here, so the SDK task it stands for has
// nothing to act on.
package com.applovin.impl;

import android.app.Activity;
import android.view.View;

import com.applovin.impl.sdk.k;

public class y1 {
    public static void OooOO0o(y1 owner, Activity activity, k sdk, View view) {
    }
}
