// Stand-in for an internal class of the AppLovin SDK (not served on Maven Central), under the R8 name that the
// app's merged click listener (listeners2/ClickListener) calls in its SDK case. No AppLovin ad is served here, so the SDK task it stands for has
// nothing to act on.
package com.applovin.impl.sdk;

public class k {
}
