package com.selvevik.sms.messages.text.messaging.chat.sender;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

import kotlin.jvm.functions.Function1;

/**
 * Opens the conversation screen through a pending intent whose extras the given block puts (the
 * thread id, and whether it comes from the after-call screen).
 */
public final class SenderFactory {
    private SenderFactory() {
    }

    public static Sender createSender(Context context, Function1<? super Intent, ?> block) {
        Intent intent = new Intent(context, ComposeMsgActivity.class);
        block.invoke(intent);
        return new Sender(PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public static final class Sender {
        private final PendingIntent pendingIntent;

        Sender(PendingIntent pendingIntent) {
            this.pendingIntent = pendingIntent;
        }

        /** Starts the screen; a pending intent that was cancelled meanwhile opens nothing. */
        public void send() {
            try {
                this.pendingIntent.send();
            } catch (PendingIntent.CanceledException ignored) {
            }
        }
    }
}
