package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;

import java.util.ArrayList;
import java.util.List;

/**
 * The stores the contact detail and conversation info loaders read (ContactDetailActivity's
 * getRepository(), RecipientContactSync): the conversation store, and a thread's recipients as the
 * store holds them.
 */
public final class ContactDetailRepository {
    private final SmsRepository conversationRepo;

    public ContactDetailRepository(SmsRepository conversationRepo) {
        this.conversationRepo = conversationRepo;
    }

    public SmsRepository getConversationRepo() {
        return conversationRepo;
    }

    /** Sets the blocked flag of the listed threads (SetRecipientsTrueCoroutine blocks, SetRecipientsFalseCoroutine unblocks). */
    public void setRecipientsEnabled(List threadIds, boolean blocked) {
        conversationRepo.markAll(threadIds, blocked);
    }

    /** The thread's recipients; an unknown thread has none. */
    public List<Recipient> getRecipientsForThread(long threadId) {
        Conversation conversation = conversationRepo.getConversation(threadId);
        return conversation == null ? new ArrayList<>() : conversation.getRecipients();
    }
}
