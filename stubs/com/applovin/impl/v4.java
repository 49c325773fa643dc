// Stand-in for an internal class of the AppLovin SDK (not served on Maven Central), under the R8 name that the app's
// merged helpers (functions2/LayoutHelpers) build from a name and a duration in milliseconds.
package com.applovin.impl;

public class v4 {
    public static v4 a(String name, Long millis) {
        return new v4();
    }
}
