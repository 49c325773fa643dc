/*
 * Builds one Recipient per entry in a map of addresses to contact lookup keys and hands the
 * finished list to a callback. Entries with a key get their Contact from the view model's contact
 * repository, and the rest get none. invoke makes a fresh copy bound to the given continuation and
 * runs its body at once.
 */
package com.selvevik.sms.messages.text.messaging.chat.recipients;

import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.ConversationFilterFunction;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.viewmodelMsg.ContactMsgViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class RecipientListCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HashMap<String, String> addresses;
    public final ConversationFilterFunction callback;
    public final ContactMsgViewModel viewModel;

    public RecipientListCollector(
            HashMap<String, String> addresses,
            ConversationFilterFunction callback,
            ContactMsgViewModel viewModel,
            Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.addresses = addresses;
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecipientListCollector(addresses, callback, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The new copy runs the body, not this instance; Unit is returned either way.
        RecipientListCollector collector =
                (RecipientListCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any lookup runs.
        ResultKt.throwOnFailure(result);
        // Sized to the map, since each entry yields exactly one recipient.
        ArrayList<Recipient> recipients = new ArrayList<>(addresses.size());
        for (Map.Entry<String, String> entry : addresses.entrySet()) {
            String address = entry.getKey();
            String lookupKey = entry.getValue();
            // A null key skips the repository, so {"555": null} gives a recipient for 555 with a
            // null contact.
            Contact contact = lookupKey != null
                    ? ContactMsgViewModel.getContactRepositoryMsg(viewModel).getContact(lookupKey)
                    : null;
            recipients.add(new Recipient(0L, address, contact, 0L));
        }
        // The callback gets the list only after every entry is processed, in the map's iteration
        // order.
        callback.invoke(recipients);
        return Unit.INSTANCE;
    }
}
