// Stand-in for an internal class of the AppLovin SDK (not served on Maven Central), under the R8 name that the
// app's merged runnable (listeners2/VisibilityTask) calls in its SDK case. No AppLovin ad is served here, so the SDK task it stands for has
// nothing to act on.
package com.applovin.impl;

public class i4 {
    public static void OooOO0O(i4 owner, boolean flag) {
    }
}
