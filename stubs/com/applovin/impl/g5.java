// Stand-in for an internal class of the AppLovin SDK (not served on Maven Central), under the R8 name that the
// app's merged runnable (listeners2/ReceiverTask) calls in its SDK case. No AppLovin ad is served here, so the SDK task it stands for has
// nothing to act on.
package com.applovin.impl;

public class g5 {
    public static void HISPj7KHQ7(g5 owner, Thread thread, long id) {
    }
}
