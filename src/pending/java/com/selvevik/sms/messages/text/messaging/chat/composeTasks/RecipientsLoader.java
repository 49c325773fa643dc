/*
 * Rebuilds the compose screen's three parallel lists (recipients, addresses and display labels)
 * from the activity's contact map. For each map entry, it searches the dependencies' recipient
 * numbers for an existing Recipient whose address matches the entry's number, and creates a new
 * Recipient when none matches. The new lists are copied into the activity's lists once they are
 * complete. SendAsGroupUpdate is then launched on the main scope and ConversationRefresh on the
 * background scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DigitsFilter;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.util.PhoneNumberMatcher;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.repository.ContactRepository;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.sequences.RecipientSequence;
import com.selvevik.sms.messages.text.messaging.chat.sequences.RecipientSequenceIterator;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Builds the recipient list from the contact map, reusing known recipients whose number matches, then updates the UI
public final class RecipientsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeMsgActivity activity;

    public RecipientsLoader(ComposeMsgActivity activity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RecipientsLoader(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecipientsLoader recipientsLoader = (RecipientsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recipientsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Results go into local lists first and reach the activity only after the loop completes,
        // so an exception mid-loop leaves the activity's previous recipients untouched. Each
        // iteration adds one element to each list, so index i of all three refers to the same map
        // entry.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // For each contact in the contact map
        for (Map.Entry<String, Pair> entry : ComposeMsgActivity.getContactMap(activity).entrySet()) {
            String contactNumber = entry.getKey();
            Pair contactInfo = entry.getValue();
            // A null pair gives no name and an empty label. A pair whose second value is null is
            // also treated as an empty label by the next line.
            String name = contactInfo != null ? (String) contactInfo.getFirst() : null;
            String label = contactInfo != null ? (String) contactInfo.getSecond() : "";
            if (label == null) label = "";
            // Candidates come from the dependencies' recipient numbers mapped through DigitsFilter
            // with this entry's name. The sequence is rebuilt for every map entry.
            RecipientSequence phones = SequencesKt.map(
                    ListUtils.toList(activity.getDependencies().getRecipientNumbers()),
                    new DigitsFilter(name, 6)
            );
            RecipientSequenceIterator iterator = new RecipientSequenceIterator(phones);
            Recipient recipient = null;
            while (iterator.hasNext()) {
                Recipient candidate = (Recipient) iterator.next();
                // The matcher is required only once there is a candidate to compare, so an empty
                // sequence never reaches this check.
                PhoneNumberMatcher phoneNumberMatcher = activity.phoneNumberHelper;
                if (phoneNumberMatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumberUtils");
                    throw null;
                }
                // The first matching candidate wins and the search stops, so later matches for the
                // same number are ignored.
                if (phoneNumberMatcher.numbersMatch(candidate.getAddress(), contactNumber)) {
                    recipient = candidate;
                    break;
                }
            }
            if (recipient == null) {
                Contact contact = null;
                // Without a name, the contact repository is not consulted and the new recipient
                // gets a null contact.
                if (name != null) {
                    ContactRepository contactRepository = activity.contactRepo;
                    if (contactRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactRepo");
                        throw null;
                    }
                    contact = contactRepository.getContact(name);
                }
                // A new recipient uses 0 for both long values and carries the map key as its
                // address.
                recipient = new Recipient(0L, contactNumber, contact, 0L, 9, null);
            }
            // Add to lists
            arrayList.add(recipient);
            // The stored address is the recipient's own. For a reused recipient, that is the
            // candidate's address rather than the map key.
            arrayList2.add(recipient.getAddress());
            // Add label, or the number when there is none, to the names list
            arrayList3.add(label.length() != 0 ? label : contactNumber);
        }
        // Replace the activity's recipient data
        ComposeMsgActivity.getRecipients(activity).clear();
        ComposeMsgActivity.getRecipients(activity).addAll(arrayList);
        ComposeMsgActivity.getRecipientAddresses(activity).clear();
        ComposeMsgActivity.getRecipientAddresses(activity).addAll(arrayList2);
        ComposeMsgActivity.getRecipientNames(activity).clear();
        ComposeMsgActivity.getRecipientNames(activity).addAll(arrayList3);
        // Refresh the recipient views and the conversation details
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendAsGroupUpdate(activity, null));
        // Launched right after the main-scope update without waiting for it. Both tasks read the
        // lists replaced above.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationRefresh(activity, null));
        return Unit.INSTANCE;
    }
}
