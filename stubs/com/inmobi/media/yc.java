// Stand-in for an internal class of the InMobi SDK (not served on Maven Central), under the R8 name
// that the app's merged key listener (runnables/KeyListenerDispatcher) names. No InMobi ad is served here.
package com.inmobi.media;

public class yc {
}
