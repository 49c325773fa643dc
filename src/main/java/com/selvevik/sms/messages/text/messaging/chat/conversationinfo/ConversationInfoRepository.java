/*
 * Writes thread changes for the conversation-info screen through the SMS DAO, which it casts to
 * ChatDao. Archiving blocks the caller until the suspending DAO call finishes, while lookup and
 * rename call the DAO directly.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversationinfo;

import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.smsdb.SmsDao;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The conversation-info screen's writes to the message store: archive and rename threads. */
public final class ConversationInfoRepository {
    private final SmsDao smsDao;

    public ConversationInfoRepository(SmsDao smsDao) {
        this.smsDao = smsDao;
    }

    public final void setArchived(List threadIds, boolean archived) {
        try {
            // runBlocking lets this Java code call the suspending DAO method, holding the calling
            // thread until the archive write completes.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ((ChatDao) smsDao).setArchived(archived, threadIds, (kotlin.coroutines.Continuation) continuation));
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that callers higher up still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    public final Conversation getConversationById(long threadId) {
        return ((ChatDao) smsDao).getConversationById(threadId);
    }

    public final void updateTitle(long threadId, String title) {
        ((ChatDao) smsDao).renameConversation(threadId, title);
    }
}
