// Stand-in for Unity LevelPlay (IronSource mediation; not served on Maven Central). No ad is served
// here; consent and metadata are kept. Only the members that the app calls.
package com.unity3d.mediation;

import java.util.HashMap;
import java.util.Map;

public final class LevelPlay {
    private static Boolean consent;
    private static final Map<String, String> metaData = new HashMap<>();

    private LevelPlay() {
    }

    public static void setConsent(boolean value) {
        consent = value;
    }

    public static synchronized void setMetaData(String key, String value) {
        metaData.put(key, value);
    }
}
