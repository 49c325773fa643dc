/*
 * Saves a batch of user properties according to the outcome of a request. On success, each entry
 * is written to the given SharedPreferences editor as a string, the editor is applied, and the
 * stored "userPropertiesData" backlog is cleared. On failure, the whole map's toString text is
 * stored under that key instead. extraData is used only in the success log.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.content.Context;
import android.content.SharedPreferences;

import com.miretix.PreferenceUtil;
import com.miretix.mireTix;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class UserPropertySaver extends ViewFinder {
    public final HashMap properties;
    public final SharedPreferences.Editor editor;
    public final PreferenceUtil preferenceUtil;
    public final HashMap extraData;
    public final Context context;

    public UserPropertySaver(HashMap hashMap, SharedPreferences.Editor editor, PreferenceUtil preferenceUtil, HashMap hashMap2, Context context) {
        this.properties = hashMap;
        this.editor = editor;
        this.preferenceUtil = preferenceUtil;
        this.extraData = hashMap2;
        this.context = context;
    }

    @Override
    public final void onFailure(int i, String str, Throwable th) {
        super.onFailure(i, str, th);
        // Keep the unsent properties so they can be sent again later
        String obj = this.properties.toString();
        // HashMap.toString gives text like {a=1, b=2}, not JSON, so anything that reads this value
        // back must parse that form.
        this.preferenceUtil.OooO0o0("userPropertiesData", obj);
    }

    @Override
    public final void onSuccess(String str) {
        super.onSuccess(str);
        try {
            for (Map.Entry entry : (Iterable<Map.Entry>) this.properties.entrySet()) {
                // A null value throws NullPointerException here, so apply and the backlog clear
                // are skipped and the error is reported instead.
                this.editor.putString((String) entry.getKey(), entry.getValue().toString());
            }
            // apply() writes to disk asynchronously and reports no failure, so the backlog is
            // cleared without confirmation that the write finished.
            this.editor.apply();
            this.preferenceUtil.OooO0o0("userPropertiesData", "");
            mireTix.log(LogLevel.DEBUG, "UserPropertyManager", " Added Successfully -> " + this.extraData, "sendUserProperties");
        } catch (Exception e) {
            MiretixUtils.reportException(this.context, "Error saving user properties to SharedPreferences: " + e.getMessage(), "sendUserPropertiesToServer", "UserPropertyManager");
        }
    }
}
