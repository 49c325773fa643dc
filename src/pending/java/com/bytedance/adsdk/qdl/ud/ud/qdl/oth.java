/*
 * Resolves a variable path against JSON data as an expression node. Evaluation takes the
 * JSONObject stored under "default_key" in the map and walks the dotted path through it. Segments
 * written as name[n] index into a JSONArray. String values met mid-path are parsed as JSON so the
 * walk can continue. Missing data yields null, and JSONObject.NULL is turned into a Java null.
 */
package com.bytedance.adsdk.qdl.ud.ud.qdl;

import android.text.TextUtils;

import com.bytedance.adsdk.qdl.ud.mml.mo;
import com.bytedance.adsdk.qdl.ud.mml.mzz;
import com.bytedance.adsdk.qdl.ud.ud.qdl_2;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 变量节点
 *
 */
public class oth implements qdl_2 {

    private final String qdl;

    public oth(String literals) {
        this.qdl = literals;
    }

    @Override
    public String toString() {
        return TextUtils2.appendTwoStrings(new StringBuilder("VariableNode [literals="), qdl, "]");
    }

    @Override
    public String ud() {
        return qdl;
    }

    @Override
    public Object qdl(Map<String, JSONObject> map) {
        // A null or empty map returns null without looking up any key; only the "default_key"
        // entry is ever consulted.
        if (map != null && map.size() > 0) {
            JSONObject value = map.get("default_key");
            Object key = qdl(qdl, value);
            // A JSON null found at the path comes back as Java null, so callers never see the
            // JSONObject.NULL sentinel.
            if (key == JSONObject.NULL) return null;
            return key;
        }
        return null;
    }

    @Override
    public mzz qdl() {
        return mo.VARIABLE;
    }

    /**
     * @param path     "one.two.three" or "one.two[0].three"
     * @param jsonRoot root JSON object
     * @return the resolved value, or null if path doesn't exist
     */
    public Object qdl(String path, JSONObject jsonRoot) {
        // An empty or null path returns null before splitting, so no lookup runs.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // The dot is escaped because split takes a regex; "one.two[0].three" becomes the segments
        // one, two[0] and three.
        String[] split = path.split("\\.");
        return qdl(split, 0, jsonRoot);
    }

    /**
     * Recursively resolve a path through a JSON tree, handling array indexing.
     *
     * @param paths     the path segments
     * @param index     current segment index
     * @param jsonValue current JSON node to traverse
     * @return resolved value or null
     */
    private Object qdl(String[] paths, int index, JSONObject jsonValue) {
        // Running past the last segment or reaching a null node ends the walk with null.
        if (paths == null || paths.length <= 0 || index >= paths.length || jsonValue == null) {
            return null;
        }
        String key = paths[index];
        int leftIndex = key.indexOf("[");
        int rightIndex = key.indexOf("]");
        Object value = null;

        // The brackets are located with the first [ and the first ], so "items[0]" gives arrayKey
        // items and index 0. A non-numeric index such as items[x] returns null. An index out of
        // range, or a key that does not hold a JSONArray, leaves value null.
        if (leftIndex >= 0 && rightIndex >= 0 && leftIndex <= rightIndex) {
            // Array access: "items[0]"
            String arrayKey = key.substring(0, leftIndex);
            int arrayIndex;
            try {
                String numStr = key.substring(leftIndex + 1, rightIndex);
                arrayIndex = Integer.parseInt(numStr);
            } catch (NumberFormatException e) {
                return null;
            }
            Object arrayObj = jsonValue.opt(arrayKey);
            if (arrayObj instanceof JSONArray) {
                value = ((JSONArray) arrayObj).opt(arrayIndex);
            }
        } else {
            // Direct key: "one"
            value = jsonValue.opt(key);
        }

        if (index == paths.length - 1) {
            // 最后一组无论查询到的值是否为null都直接返回
            return value;
        }
        // A string holding JSON is parsed so the path can continue into it: with
        // {"a":"{\"b\":1}"}, the path a.b gives 1. If the parse fails, the string itself is
        // returned even though segments remain.
        if (value instanceof String) {
            try {
                return qdl(paths, index + 1, new JSONObject((String) value));
            } catch (JSONException e) {
                return value;
            }
        } else if (value instanceof JSONObject) {
            return qdl(paths, index + 1, ((JSONObject) value));
        }
        // A value that is a number, boolean or array before the last segment cannot be walked
        // further, so the result is null.
        return null;
    }
}
