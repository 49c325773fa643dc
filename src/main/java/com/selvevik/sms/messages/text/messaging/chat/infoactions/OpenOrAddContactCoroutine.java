/*
 * For every recipient of a given thread, either opens the saved contact through
 * TelephonyIntentsKt.editContact or starts adding the raw address as a new contact through
 * addToContacts. Before walking the recipients it sets the CONTACT_CHANGE preference to true. The
 * activity and thread id are captured at construction and copied by create into each new instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;

import java.util.Iterator;

@SuppressWarnings("deprecation")
public final class OpenOrAddContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactDetailActivity activity;

    public final long threadId;

    public OpenOrAddContactCoroutine(ContactDetailActivity activity, long threadId, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.threadId = threadId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenOrAddContactCoroutine(this.activity, this.threadId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenOrAddContactCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContactDetailActivity contactDetailActivity = this.activity;
        Iterable recipients = contactDetailActivity.getRepository().getRecipientsForThread(this.threadId);
        // Written before any intent is started, so the flag is stored even when the thread has no
        // recipients or a later step throws.
        contactDetailActivity.getPrefs().putBoolean3("CONTACT_CHANGE", true);
        // With several recipients, one edit or add request is started per recipient, in list
        // order.
        Iterator it = recipients.iterator();
        while (it.hasNext()) {
            Recipient recipient = (Recipient) it.next();
            Contact contact = recipient.getContact();
            String lookupKey;
            // A missing contact and a contact without a lookup key both end up as an empty string,
            // which selects the add branch below.
            if (contact == null || (lookupKey = contact.getLookupKey()) == null) {
                lookupKey = "";
            }
            // A saved contact is opened; an unknown address is offered for adding
            if (lookupKey.length() > 0) {
                // The activity is marked as changed before the edit request starts, so the flag is
                // already set when the activity regains focus.
                ContactDetailActivity.setContactChanged(contactDetailActivity);
                TelephonyIntentsKt.editContact(contactDetailActivity, lookupKey);
            } else {
                // The analytics event is logged only on the add path; opening an existing contact
                // logs nothing.
                AppUtils.logAnalyticsEvent(null, "conver_info_add_to_contacts");
                TelephonyIntentsKt.addToContacts(contactDetailActivity, recipient.getAddress());
            }
        }
        return Unit.INSTANCE;
    }
}
