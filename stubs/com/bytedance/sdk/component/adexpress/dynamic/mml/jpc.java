// Stand-in for an internal class of the Pangle SDK (not served on Maven Central), under the R8 name that the app's
// merged helpers (functions2/LayoutHelpers) compare the text of. No Pangle ad is rendered here, so it has no text.
package com.bytedance.sdk.component.adexpress.dynamic.mml;

public class jpc {
    public jpc to() {
        return this;
    }

    public String ud() {
        return null;
    }
}
