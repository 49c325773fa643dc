// Stand-in for an internal class of the Pangle SDK (not served on Maven Central), under the R8 name that the app's
// merged helpers (functions2/LayoutHelpers) fill with a JSON text. No Pangle SDK reads it here.
package com.bytedance.sdk.openadsdk.yt.ud;

public class qdl {
    public void ud(String json) {
    }
}
