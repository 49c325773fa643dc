// Stand-in for the AppLovin SDK's JSON helper (not served on Maven Central), as the app's merged helpers
// (functions2/LayoutHelpers) call it: the named array of an object, or the fallback when there is none.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static JSONArray getJSONArray(JSONObject object, String name, JSONArray fallback) {
        JSONArray array = object == null ? null : object.optJSONArray(name);
        return array != null ? array : fallback;
    }
}
