/*
 * Entry point for send results: handleSend hands each SendResult to a MessageStatusUpdater
 * coroutine on the background scope and returns at once. The handler holds the context, message
 * repository and dispatcher that the coroutine needs, plus a set of ids it has handled. All of
 * these are read back through the static getters. The set lives as long as the handler, so ids
 * build up across calls.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class IncomingSmsHandler {
    @NotNull
    private final Context context;
    /**
     * Filled by MessageStatusUpdater with one entry per distinct message id; a repeated id adds
     * nothing.
     */
    @NotNull
    private final HashSet<Long> processedIds;
    @NotNull
    private final SmsRepository messagesRepository;
    @NotNull
    private final Dispatcher notificationManager;

    public IncomingSmsHandler(@NotNull final Context context, @NotNull final SmsRepository messagesRepository, @NotNull final Dispatcher notificationManager) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        Intrinsics.checkNotNullParameter((Object)messagesRepository, "messagesRepository");
        Intrinsics.checkNotNullParameter((Object)notificationManager, "notificationManager");
        this.context = context;
        this.messagesRepository = messagesRepository;
        this.notificationManager = notificationManager;
        this.processedIds = new HashSet<Long>();
    }

    public static final HashSet getProcessedIds(final IncomingSmsHandler incomingSmsHandler) {
        return incomingSmsHandler.processedIds;
    }

    public static final Context getContext(final IncomingSmsHandler incomingSmsHandler) {
        return incomingSmsHandler.context;
    }

    public static final SmsRepository getMessagesRepository(final IncomingSmsHandler incomingSmsHandler) {
        return incomingSmsHandler.messagesRepository;
    }

    public static final Dispatcher getNotificationManager(final IncomingSmsHandler incomingSmsHandler) {
        return incomingSmsHandler.notificationManager;
    }

    /**
     * The result is not inspected here, and an exception inside the launched coroutine goes to the
     * background scope rather than back to the caller.
     */
    public final void handleSend(final SendResult sendResult) {
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageStatusUpdater(this, sendResult, null));
    }
}
