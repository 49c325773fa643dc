/*
 * Holds the context and message repository that MessageTystatic getters when it marks a message
 * sent and updates its stored row. Both are checked non-null at construction and never reassigned.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository;

import org.jetbrains.annotations.NotNull;

public final class MessageStoreHolder {
    @NotNull
    private final Context context;
    @NotNull
    private final SmsRepository messagesRepository;

    public MessageStoreHolder(@NotNull final Context context, @NotNull final SmsRepository messagesRepository) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        Intrinsics.checkNotNullParameter((Object)messagesRepository, "messagesRepository");
        this.context = context;
        this.messagesRepository = messagesRepository;
    }

    public static final Context getContext(final MessageStoreHolder messageStoreHolder) {
        return messageStoreHolder.context;
    }

    public static final SmsRepository getMessagesRepository(final MessageStoreHolder messageStoreHolder) {
        return messageStoreHolder.messagesRepository;
    }
}
