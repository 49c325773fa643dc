/*
 * Rebuilds the activity's recipient, address and display-name lists from its map of selected
 * contacts. It then launches SendAsGroupVisibility on the main scope to push the new lists into
 * the adapter and the screen. For each selected address it reuses a matching Recipient from the
 * repository when one exists; otherwise it builds a new one, looking up a contact by the stored
 * contact name. The three lists gain exactly one entry each per map entry, so equal indexes refer
 * to the same recipient.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DigitsFilter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.repository.ContactRepository;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.sequences.RecipientSequence;
import com.selvevik.sms.messages.text.messaging.chat.sequences.SequenceIterator;
import kotlin.sequences.SequencesKt;
import com.selvevik.sms.messages.text.messaging.chat.util.PhoneNumberMatcher;

import java.util.ArrayList;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RebuildRecipients extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComposeMsgActivity activity;

    public RebuildRecipients(ComposeMsgActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RebuildRecipients(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RebuildRecipients instance = (RebuildRecipients) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ComposeMsgActivity activity = this.activity;
        // All three lists are cleared first, so a rebuild replaces their entries instead of adding
        // duplicates.
        ComposeMsgActivity.getRecipients(activity).clear();
        ComposeMsgActivity.getRecipientAddresses(activity).clear();
        ComposeMsgActivity.getRecipientNames(activity).clear();
        // Each map key is an address. The value, which may be null, pairs a contact name (first)
        // with a display name (second).
        for (Map.Entry entry : ComposeMsgActivity.getSelectedContacts(activity).entrySet()) {
            String key = (String) entry.getKey();
            Pair value = (Pair) entry.getValue();
            String contactName = value != null ? (String) value.getFirst() : null;
            String displayName = value != null ? (String) value.getSecond() : null;
            // A missing display name becomes the empty string, which later makes the address
            // itself the shown name.
            if (displayName == null) {
                displayName = "";
            }
            // The candidates are the repository's getAllMmsParts items, filtered lazily by a
            // DigitsFilter built from the contact name and 7. Only these candidates are compared
            // against the key below.
            RecipientSequence recipients = SequencesKt.filter(ListUtils.asSequence(activity.getSmsRepository().getAllMmsParts()), new DigitsFilter(contactName, 7));
            SequenceIterator recipientIterator = new SequenceIterator(recipients);
            // Reuse a known recipient whose number matches the selected address
            Object match = null;
            // The loop stops at the first candidate whose address numbersMatch the selected key.
            while (true) {
                if (recipientIterator.hasNext()) {
                    match = recipientIterator.next();
                    Recipient recipient = (Recipient) match;
                    PhoneNumberMatcher phoneNumberMatcher = activity.phoneNumberHelper;
                    // phoneNumberHelper must be set before this runs. If it is null, an exception
                    // is thrown and the rebuild ends with the lists only partly filled.
                    if (phoneNumberMatcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumberUtils");
                        throw null;
                    }
                    if (phoneNumberMatcher.numbersMatch(recipient.getAddress(), key)) {
                        break;
                    }
                } else {
                    // match is reset when the iterator runs out, so a last candidate that did not
                    // match is not kept as the result.
                    match = null;
                    break;
                }
            }
            Recipient entryRecipient = (Recipient) match;
            if (entryRecipient == null) {
                Contact contact = null;
                // With no contact name, no contact lookup is made and the new recipient carries a
                // null contact.
                if (contactName != null) {
                    ContactRepository contactRepo = activity.contactRepo;
                    if (contactRepo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactRepo");
                        throw null;
                    }
                    contact = contactRepo.findContact(contactName);
                }
                // A new recipient carries the selected key as its address, so the address list
                // receives that key.
                entryRecipient = new Recipient(0L, key, contact, 0L, 9, null);
            }
            ComposeMsgActivity.getRecipients(activity).add(entryRecipient);
            ComposeMsgActivity.getRecipientAddresses(activity).add(entryRecipient.getAddress());
            ArrayList displayNames = ComposeMsgActivity.getRecipientNames(activity);
            // Example: key 12345 with display name "Ann" adds "Ann" to the name list; with an
            // empty display name it adds 12345.
            if (!(displayName.length() == 0)) {
                key = displayName;
            }
            displayNames.add(key);
        }
        // The launch happens after the loop, so the screen receives the complete lists rather than
        // a partial set.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendAsGroupVisibility(activity, null));
        return Unit.INSTANCE;
    }
}
