/*
 * Defers one of several calls to run(), chosen by kind, carrying a target object, a long id and an
 * extra object. Kinds 4 and the default serve broadcast receivers: the extra is the receiver's
 * PendingResult, and run() finishes it in a finally block after passing the id on, so the
 * broadcast is released even when the work throws.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.BroadcastReceiver;
import android.content.Context;

import com.applovin.impl.g5;
import com.inmobi.media.F5;
import com.inmobi.media.r;
import com.ironsource.Za;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.ScheduledMessageScheduler;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.ActionCallReceiver;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SendScheduledMessageReceiver;
import com.selvevik.sms.messages.text.messaging.chat.delivery.BulkMessageProcessor;
import com.unity3d.mediation.LevelPlayAdError;

public final class ReceiverTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long id;
    public final Object extra;

    /**
     * Arguments come as target, id, extra, kind; the other constructor takes target, extra, id,
     * kind, and both set every field.
     */
    public ReceiverTask(Object obj, long j, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.id = j;
        this.extra = obj2;
    }

    public ReceiverTask(Object obj, Object obj2, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
        this.id = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts target and extra to the types its kind expects, so a wrong pairing
        // throws ClassCastException when run() executes.
        int i = this.kind;
        Object obj = this.extra;
        long j = this.id;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Kind 0 expects the extra to be a Thread.
                g5.HISPj7KHQ7((g5) obj2, (Thread) obj, j);
                return;
            case 2:
                r.a((F5) obj2, (Context) obj, j);
                return;
            case 3:
                Za.eyd3OXAZgV((Za) obj2, j, (LevelPlayAdError) obj);
                return;
            // Kind 4 wraps the single id in a list and hands it to the receiver's markRead
            // processor together with an ActionInvoker of kind 5.
            case 4:
                int i2 = ActionCallReceiver.INIT_MARKER;
                ActionCallReceiver actionCallReceiver = (ActionCallReceiver) obj2;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) obj;
                try {
                    BulkMessageProcessor bulkMessageProcessor = actionCallReceiver.markRead;
                    if (bulkMessageProcessor != null) {
                        bulkMessageProcessor.processIds(ListUtils.listOf(j), new ActionInvoker(5));
                        return;
                    } else {
                        // An unset markRead raises the uninitialized-property error; the finally
                        // below still finishes the pending result.
                        Intrinsics.throwUninitializedProperty("markRead");
                        throw null;
                    }
                } finally {
                    // Runs on both the return and the throw path, so each run finishes the
                    // PendingResult once.
                    pendingResult.finish();
                }
            // Every kind without its own case, such as 1 or anything above 4, treats the target as
            // a SendScheduledMessageReceiver and asks its scheduledMessageStore to schedule the
            // send of the message with this id.
            default:
                int i3 = SendScheduledMessageReceiver.SCHEDULE_RESULT;
                SendScheduledMessageReceiver sendScheduledMessageReceiver = (SendScheduledMessageReceiver) obj2;
                BroadcastReceiver.PendingResult pendingResult2 = (BroadcastReceiver.PendingResult) obj;
                try {
                    ScheduledMessageScheduler scheduledMessageScheduler = sendScheduledMessageReceiver.scheduledMessageStore;
                    if (scheduledMessageScheduler != null) {
                        scheduledMessageScheduler.scheduleSend(j);
                        return;
                    } else {
                        Intrinsics.throwUninitializedProperty("sendScheduledMessage");
                        throw null;
                    }
                } finally {
                    // Finishes the broadcast whether scheduling returned or threw.
                    pendingResult2.finish();
                }
        }
    }
}
