/*
 * Wraps a ScheduledMessageRepository, rejecting null when constructed, and hands it out through a
 * static accessor that reads the private field directly with no further checks.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation2;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.scheduled.ScheduledMessageRepository;

import org.jetbrains.annotations.NotNull;

public final class ScheduledMessageHolder {
    @NotNull
    private final ScheduledMessageRepository scheduledMessageRepo;

    public ScheduledMessageHolder(ScheduledMessageRepository scheduledMessageRepository) {
        Intrinsics.checkNotNullParameter(scheduledMessageRepository, "scheduledMessageRepo");
        this.scheduledMessageRepo = scheduledMessageRepository;
    }

    public static final ScheduledMessageRepository getScheduledMessageRepo(ScheduledMessageHolder holder) {
        return holder.scheduledMessageRepo;
    }
}
