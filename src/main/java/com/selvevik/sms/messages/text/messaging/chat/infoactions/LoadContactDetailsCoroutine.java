/*
 * Loads the data behind the contact detail screen and then hands further view setup to the main
 * scope. It reads the thread id from the activity's intent, fetches that conversation, picks a
 * recipient, fills the activity's numbers and contactAddresses lists and calls updateContactViews.
 * Every result is written into the activity through its static accessors rather than returned.
 * Finally it launches initActivityViewContinuation on AppScopes' main scope and returns the Job
 * from that launch as its own result.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@SuppressWarnings("deprecation")
public final class LoadContactDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactDetailActivity activity;

    public LoadContactDetailsCoroutine(ContactDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadContactDetailsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadContactDetailsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContactDetailActivity contactDetailActivity = this.activity;
        // A missing threadId extra yields 0, and that 0 is still used as the key for the
        // conversation lookup below.
        ContactDetailActivity.setThreadId(contactDetailActivity, contactDetailActivity.getIntent().getLongExtra("threadId", 0L));
        Conversation conversation = contactDetailActivity.getRepository().getConversationRepo().getConversation(ContactDetailActivity.getThreadId(contactDetailActivity));
        // Falls back to an empty conversation when the thread is not found
        if (conversation == null) {
            conversation = new Conversation();
        }
        ContactDetailActivity.setConversation(contactDetailActivity, conversation);
        // An empty recipient list skips all recipient and number handling, including
        // updateContactViews; the main-scope launch at the end still runs.
        if (!ContactDetailActivity.getConversation(contactDetailActivity).getRecipients().isEmpty()) {
            // True when the first recipient is alphanumeric according to MiretixUtils or the
            // conversation is flagged as a short code; first() cannot meet an empty list here
            // because of the check above.
            ContactDetailActivity.setAlphaOrShortCode(contactDetailActivity, MiretixUtils.isAlphaRecipient((Recipient) ListUtils.first(ContactDetailActivity.getConversation(contactDetailActivity).getRecipients())) || ContactDetailActivity.getConversation(contactDetailActivity).getShortCode());
            // Only tests that some recipient id exists; the recipient itself is read again from
            // the repository by conversation id, not by this id.
            Long recipientId = (Long) ListUtils.firstOrNull(ContactDetailActivity.getConversation(contactDetailActivity).getRecipientsIds());
            Recipient recipient;
            if (recipientId != null) {
                List recipients = contactDetailActivity.getRepository().getRecipientsForThread(ContactDetailActivity.getConversation(contactDetailActivity).getId());
                // A null list and an empty list both fall back to a blank Recipient, so
                // selectedRecipient is never null after this block.
                if (recipients == null || (recipient = (Recipient) ListUtils.firstOrNull(recipients)) == null) {
                    recipient = new Recipient();
                }
            } else {
                recipient = new Recipient();
            }
            ContactDetailActivity.setSelectedRecipient(contactDetailActivity, recipient);
            // Both lists are cleared before refilling so that a repeated load does not append a
            // second copy of the previous numbers.
            ContactDetailActivity.getNumbers(contactDetailActivity).clear();
            ContactDetailActivity.getContactAddresses(contactDetailActivity).clear();
            if (ContactDetailActivity.getSelectedRecipient(contactDetailActivity).getContact() != null) {
                Contact selectedContact = ContactDetailActivity.getSelectedRecipient(contactDetailActivity).getContact();
                Intrinsics.checkNotNull(selectedContact);
                ContactDetailActivity.setContact(contactDetailActivity, selectedContact);
                // numbers and contactAddresses are filled from the same contact number list in the
                // same order, so entry i of one matches entry i of the other.
                ContactDetailActivity.getNumbers(contactDetailActivity).addAll(ContactDetailActivity.getSelectedRecipient(contactDetailActivity).getContact().getNumbers());
                ArrayList contactAddresses = ContactDetailActivity.getContactAddresses(contactDetailActivity);
                Contact contact = ContactDetailActivity.getSelectedRecipient(contactDetailActivity).getContact();
                Intrinsics.checkNotNull(contact);
                Iterable<PhoneNumber> numbers = contact.getNumbers();
                // Presizes to the collection's size, or to 10 when numbers is not a Collection,
                // which is how collectionSizeOrDefault behaves.
                ArrayList addresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(numbers, 10));
                Iterator iterator = numbers.iterator();
                while (iterator.hasNext()) {
                    addresses.add(((PhoneNumber) iterator.next()).getContactAddress());
                }
                contactAddresses.addAll(addresses);
            } else {
                // Without a saved contact, the raw address becomes a single number typed Mobile
                // with id 0 and an empty label; contactAddresses stays empty here, so the two
                // lists differ in length.
                ArrayList numbers = ContactDetailActivity.getNumbers(contactDetailActivity);
                String address = ContactDetailActivity.getSelectedRecipient(contactDetailActivity).getAddress();
                PhoneNumber phoneNumber = new PhoneNumber(0L, "", address, "Mobile", false, false);
                numbers.add(phoneNumber);
            }
            ContactDetailActivity.updateContactViews(contactDetailActivity);
        }
        // The null continuation is passed because launch supplies its own; the returned Job
        // becomes this coroutine's result.
        return BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new initActivityViewContinuation(contactDetailActivity, null));
    }
}
