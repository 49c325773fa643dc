package com.selvevik.sms.messages.text.messaging.chat.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The thread-id callbacks that senders hand to MessageRepository.sendMessage, told apart by a case
 * number. Case 15 is the scheduled send's (SendScheduledMessageJob): that job removes the
 * scheduled row itself once the send is handed on, so the thread id needs no further work.
 */
public final class MessageCallback implements Function1<Long, Unit> {
    private final int caseIndex;

    public MessageCallback(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Unit invoke(Long threadId) {
        return Unit.INSTANCE;
    }
}
