/*
 * Holds a string literal as an expression node. Evaluation ignores the variable map and returns
 * the stored text unchanged. ud() and toString() both render the text wrapped in single quotes,
 * and qdl() reports the node type mo.STRING.
 */
package com.bytedance.adsdk.qdl.ud.ud.qdl;

import com.bytedance.adsdk.qdl.ud.mml.mo;
import com.bytedance.adsdk.qdl.ud.mml.mzz;
import com.bytedance.adsdk.qdl.ud.ud.qdl_2;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

import java.util.Map;

import org.json.JSONObject;

/**
 * 字符串节点
 *
 */
public class aaj implements qdl_2 {

    private final String qdl;

    public aaj(String value) {
        this.qdl = value;
    }

    @Override
    public String toString() {
        return ud();
    }

    @Override
    public String ud() {
        // The stored text is wrapped as is, without escaping, so abc renders as 'abc'.
        return TextUtils2.appendTwoStrings(new StringBuilder("'"), qdl, "'");
    }

    @Override
    public Object qdl(Map<String, JSONObject> map) {
        return qdl;
    }

    @Override
    public mzz qdl() {
        return mo.STRING;
    }

}
