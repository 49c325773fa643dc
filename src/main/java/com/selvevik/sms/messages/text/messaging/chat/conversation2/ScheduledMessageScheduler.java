/*
 * Sends a stored scheduled message, identified by id, without blocking the caller. scheduleSend
 * starts a SendScheduledMessageJob on the shared background scope and passes this scheduler, so
 * its context, repository and sender stay reachable through the static getters.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation2;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.scheduled.ScheduledMessageRepository;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScheduledMessageScheduler {
    @NotNull
    private final Context context;
    @NotNull
    private final ScheduledMessageRepository scheduledMessageRepo;
    @NotNull
    private final MessageSender sendMessage;

    public ScheduledMessageScheduler(Context context, ScheduledMessageRepository scheduledMessageRepository, MessageSender messageSender) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scheduledMessageRepository, "scheduledMessageRepo");
        this.context = context;
        this.scheduledMessageRepo = scheduledMessageRepository;
        this.sendMessage = messageSender;
    }

    /**
     * Static getters for the private fields, for code that holds a scheduler instance.
     */
    public static final Context getContext(ScheduledMessageScheduler scheduler) {
        return scheduler.context;
    }

    public static final ScheduledMessageRepository getScheduledMessageRepo(ScheduledMessageScheduler scheduler) {
        return scheduler.scheduledMessageRepo;
    }

    public static final MessageSender getSendMessage(ScheduledMessageScheduler scheduler) {
        return scheduler.sendMessage;
    }

    /**
     * EmptyCoroutineContext adds nothing to the scope's own context, and CoroutineStart.DEFAULT
     * schedules the job at once. The returned Job is discarded, so nothing here can await or
     * cancel the send.
     */
    public final void scheduleSend(long id) {
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendScheduledMessageJob(this, id, null));
    }
}
