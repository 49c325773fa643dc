/*
 * Broadcast receiver that reads a SIM state string from the intent's "ss" extra and republishes
 * three of its values, ABSENT, NOT_READY and LOADED, as a StateEvent on the default EventBus. Any
 * other value is ignored.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.serviceMsg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.StateEvent;
import org.greenrobot.eventbus.EventBus;

public final class SimChangedMsgReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        BaseBundle extras = intent.getExtras();
        // When there are no extras or no "ss" entry, String.valueOf turns the null into the text
        // "null". That text matches none of the three states, so nothing is posted.
        String simState = String.valueOf(extras != null ? extras.getString("ss") : null);
        // Each branch compares the hash code first and then confirms with equals. A different
        // string that happens to share a hash therefore posts nothing.
        int hashCode = simState.hashCode();
        if (hashCode != -2044189691) {
            if (hashCode != 1034051831) {
                if (hashCode == 1924388665 && simState.equals("ABSENT")) {
                    // The event carries the same state string that was matched, so subscribers
                    // receive exactly "ABSENT", "NOT_READY" or "LOADED".
                    EventBus.getDefault().post(new StateEvent(simState));
                }
            } else if (simState.equals("NOT_READY")) {
                EventBus.getDefault().post(new StateEvent(simState));
            }
        } else if (simState.equals("LOADED")) {
            EventBus.getDefault().post(new StateEvent(simState));
        }
    }
}
