/*
 * Reacts to the system broadcast sent when system dialogs close, and turns a home-key press into a
 * HOME_BUTTON gesture on the home screen activity. The extra key and the values it is compared
 * with are read from string resources through the held activity, so those resources must match
 * what the system sends. A recent-apps reason is only logged, and any other action or reason is
 * ignored.
 */
package com.selvevik.sms.messages.text.messaging.chat.consent2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.systemlauncher.gestures.GestureType;
import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

import org.jetbrains.annotations.NotNull;

public final class HomeButtonReceiver extends BroadcastReceiver {
    @NotNull
    private final AppCompatActivity activity;

    public HomeButtonReceiver(HomeMsgActivity activity) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which fails the comparison, so nothing runs.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
            String reason = intent.getStringExtra(this.activity.getString(R.string.const_key_reason));
            if (Intrinsics.areEqual(reason, this.activity.getString(R.string.const_key_home_key))) {
                AppCompatActivity currentActivity = this.activity;
                // The constructor only accepts a HomeMsgActivity, so this check passes for any
                // receiver built through it.
                HomeMsgActivity homeActivity = currentActivity instanceof HomeMsgActivity ? (HomeMsgActivity)currentActivity : null;
                if (homeActivity != null) {
                    homeActivity.onGestureDetected(GestureType.HOME_BUTTON);
                }
            } else if (Intrinsics.areEqual(reason, this.activity.getString(R.string.const_key_recent_apps))) {
                Log.d("HomeButtonReceiver", "User opened Recent Apps!");
            }
        }
    }
}
