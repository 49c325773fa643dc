/*
 * Handles data delivered when the user opens a notification. It logs the raw payload to analytics,
 * then parses it as JSON and may launch SplashMsgActivity from the held context.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selvevik.sms.messages.text.messaging.chat.ads4.DataCallback;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationOpenHandler implements DataCallback {

    @NotNull
    private final Context context;

    public NotificationOpenHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void onDataReceived(String str) {
        Intrinsics.checkNotNullParameter(str, "data");
        Bundle bundle = new Bundle();
        // The event is logged before parsing, so even payloads that fail to parse are recorded.
        bundle.putString("messenger_miretix_open", str);
        AppUtils.logAnalyticsEvent(bundle, "messenger_miretix");
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Open the app only for the default action type
            if (Intrinsics.areEqual(jSONObject.has("actionType") ? jSONObject.getString("actionType") : "0", "0")) {
                Intent intent = new Intent(this.context, SplashMsgActivity.class);
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when the context is not an activity.
                intent.addFlags(268435456);
                this.context.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
