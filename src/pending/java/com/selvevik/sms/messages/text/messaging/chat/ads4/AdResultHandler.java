/*
 * Extends ViewFinder with failure and success handling chosen by the kind fixed at construction,
 * and casts payload to a type that depends on that kind. On failure, kind 0 reads payload as a
 * HashMap for the log text, while any other kind casts it to Context. On success, kind 1 uses that
 * Context to reset a user property and blank stored sign-in fields. Every path calls the
 * superclass method first.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.content.Context;

import com.miretix.PreferenceUtil;
import com.miretix.mireTix;

import java.util.HashMap;

public final class AdResultHandler extends com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder {
    public final int kind;
    public final Object payload;

    /**
     * Nothing checks that payload matches kind, so a mismatch fails with ClassCastException only
     * when a callback runs.
     */
    public AdResultHandler(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void onFailure(int statusCode, String str, Throwable th) {
        switch (this.kind) {
            case 0:
                super.onFailure(statusCode, str, th);
                // Logs against mireTix.appContext rather than payload, so payload here only
                // supplies the message text.
                com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils.logError(mireTix.appContext, ((HashMap) this.payload) + "Failure", "NotificationEventManager", "impressionNotification");
                return;
            default:
                super.onFailure(statusCode, str, th);
                AdInitializer.handleFailure((Context) this.payload);
                return;
        }
    }

    @Override
    public void onSuccess(String responseString) {
        // Only kind 1 adds work here; kind 0 and all other kinds just delegate to the superclass.
        switch (this.kind) {
            case 1:
                super.onSuccess(responseString);
                Context context = (Context) this.payload;
                // The two try blocks are separate, so a failed property update still lets the
                // stored fields be cleared, and each failure logs under its own tag.
                try {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("nlo", new String[]{"0"});
                    mireTix.addUserProperty(hashMap);
                } catch (Exception exception) {
                    com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils.logError(context, exception.toString(), "OneTapSignInManager", "defaultNewsletterProperty");
                }
                try {
                    PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
                    // Each of the keys email, fn and ln is passed with an empty string.
                    preferenceUtil.OooO0o0("email", "");
                    preferenceUtil.OooO0o0("fn", "");
                    preferenceUtil.OooO0o0("ln", "");
                    return;
                } catch (Exception exception2) {
                    com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils.logError(context, exception2.toString(), "OneTapSignInManager", "clearOfflineRecord");
                    return;
                }
            default:
                super.onSuccess(responseString);
                return;
        }
    }
}
