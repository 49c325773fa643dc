package com.selvevik.sms.messages.text.messaging.chat.scheduled;

import androidx.lifecycle.LiveData;

import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.smsdb.SmsDao;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The scheduled messages (schedule_message_table) for the schedule screen, the alarms that send them and the send
 * job, read and removed through the messages DAO (a dao.ChatDao).
 */
public final class ScheduledMessageRepository {
    private final SmsDao smsDao;

    public ScheduledMessageRepository(SmsDao smsDao) {
        this.smsDao = smsDao;
    }

    /** Every scheduled message, refreshed when the table changes (the schedule screen observes it). */
    public final LiveData getScheduledMessages() {
        return ((ChatDao) smsDao).observeScheduledMessages();
    }

    /** Every scheduled message, read once (the alarms are set again from it). */
    public final List getScheduledMessageList() {
        return ((ChatDao) smsDao).getScheduledMessages();
    }

    /** Stores a scheduled message (a suspending write; the send job awaits it before it sets the alarms). */
    public final Object insert(ScheduledMessage message, Continuation continuation) {
        return ((ChatDao) smsDao).insertScheduledMessage(message, continuation);
    }

    /** The scheduled message with this id, or null. */
    public final ScheduledMessage getById(long id) {
        return ((ChatDao) smsDao).getScheduledMessageById(id);
    }

    /** Removes the scheduled message with this id (ChatDao names that delete deleteConversation). */
    public final void deleteById(long id) {
        ((ChatDao) smsDao).deleteConversation(id);
    }

    /** Removes the scheduled messages whose send time lies before timestamp. */
    public final void deleteOlderThan(long timestamp) {
        for (Object item : getScheduledMessageList()) {
            ScheduledMessage message = (ScheduledMessage) item;
            if (message.getDate() < timestamp) {
                deleteById(message.getId());
            }
        }
    }
}
