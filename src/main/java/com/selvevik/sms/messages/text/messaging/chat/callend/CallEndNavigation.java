/*
 * Implements a two-argument callback that takes a thread id as a boxed Long and an address String,
 * then acts on the CallEndActivity it holds. The classId given at construction picks the action.
 * Id 0 sends through a sender built for that thread id. Any other id opens the compose screen for
 * the thread and closes the call-end screen.
 */
package com.selvevik.sms.messages.text.messaging.chat.callend;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.ChatDatabaseQuery;
import com.selvevik.sms.messages.text.messaging.chat.sender.SenderFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class CallEndNavigation implements Function2 {
    /**
     * Chooses the branch in invoke: 0 sends, and every other value navigates.
     */
    public final int classId;
    public final CallEndActivity activity;

    public CallEndNavigation(CallEndActivity callEndActivity, int i) {
        this.classId = i;
        this.activity = callEndActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CallEndActivity callEndActivity = this.activity;
        switch (this.classId) {
            case 0:
                // The casts assume the caller passes a Long first and a String second; other types
                // throw ClassCastException.
                long longValue = ((Long) obj).longValue();
                String str = (String) obj2;
                int i = CallEndActivity.initialIndex;
                // The address is unused in this branch, but a null address still throws here
                // before anything is sent.
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                // The thread id and 16 are passed unchanged to ChatDatabaseQuery, and the
                // resulting sender is sent straight away.
                SenderFactory.createSender(callEndActivity, new ChatDatabaseQuery(longValue, 16)).send();
                return unit;
            default:
                long longValue2 = ((Long) obj).longValue();
                String str2 = (String) obj2;
                int i2 = CallEndActivity.initialIndex;
                Intrinsics.checkNotNullParameter(str2, "address");
                Intent intent = new Intent(callEndActivity, ComposeMsgActivity.class);
                intent.setAction("android.intent.action.VIEW");
                // With NEW_TASK plus CLEAR_TOP, a compose screen already in the task has the
                // activities above it cleared, so a second copy is not stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("threadId", longValue2);
                intent.putExtra("contactAddress", str2);
                // Marks the launch so the compose screen can tell that it was opened from the
                // call-end screen.
                intent.putExtra("isFromCallEnd", true);
                callEndActivity.startActivity(intent);
                // Finishing after startActivity removes the call-end screen, so Back does not
                // return to it.
                callEndActivity.finish();
                return unit;
        }
    }
}
