/*
 * Represents the keywords true, false and null as a constant expression node. The constructor
 * matches the keyword case-insensitively and stores Boolean.TRUE, Boolean.FALSE or null.
 * Evaluation ignores the map and returns that value, and qdl() reports mo.CONSTANT.
 */
package com.bytedance.adsdk.qdl.ud.ud.qdl;

import com.bytedance.adsdk.qdl.ud.mml.mo;
import com.bytedance.adsdk.qdl.ud.mml.mzz;
import com.bytedance.adsdk.qdl.ud.ud.qdl_2;

import java.util.Map;

import org.json.JSONObject;

/**
 * 关键词节点
 *
 */
public class wd implements qdl_2 {

    private final Object qdl;

    public wd(String keyword) {
        // Matching ignores case, so "TRUE", "False" and "NULL" are all accepted. A null keyword
        // throws NullPointerException from this call.
        if (keyword.equalsIgnoreCase("true")) {
            qdl = true;
        } else if (keyword.equalsIgnoreCase("false")) {
            qdl = false;
        } else if (keyword.equalsIgnoreCase("null")) {
            qdl = null;
        } else {
            // Any other word throws IllegalArgumentException with no message.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public String toString() {
        return com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter.appendValueAndSuffix(new StringBuilder("KeywordNode [keywordValue="), qdl, "]");
    }

    @Override
    public String ud() {
        // The null keyword renders as "NULL", while booleans render in lower case as true or
        // false.
        return qdl != null ?  qdl.toString() : "NULL";
    }

    @Override
    public Object qdl(Map<String, JSONObject> map) {
        return qdl;
    }

    @Override
    public mzz qdl() {
        return mo.CONSTANT;
    }
}
