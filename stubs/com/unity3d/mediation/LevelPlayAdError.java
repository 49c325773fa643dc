// Stand-in for Unity LevelPlay's ad error (not served on Maven Central), the type that the app's merged
// runnable (listeners2/ReceiverTask) passes on in its IronSource case. No LevelPlay ad is served here.
package com.unity3d.mediation;

public class LevelPlayAdError {
}
