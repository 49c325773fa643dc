// Stand-in for an internal class of the AppLovin SDK (not served on Maven Central), under the R8 name that the app's
// merged helpers (functions2/LayoutHelpers) write keyed values into. No AppLovin SDK runs here, so nothing reads them.
package com.applovin.impl.sdk;

public class o {
    public void a(String key, String value) {
    }
}
