/*
 * Loads the recipients of one thread and sends each to the system contacts app. A recipient whose
 * contact has a lookup key opens the editor; any other opens an add-contact screen for its
 * address. Before the loop it sets the CONTACT_CHANGE preference. For known contacts it registers
 * the activity's contact observer on the contacts URI when read-contacts permission is granted.
 * invoke runs a fresh instance from create at once, and nothing suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import android.provider.ContactsContract;

import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;

import java.util.Iterator;

public final class RecipientContactSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeInfoMsgActivity activity;
    /**
     * Thread whose recipients are looked up; copied unchanged into each instance that create
     * builds.
     */
    public final long threadId;

    public RecipientContactSync(ComposeInfoMsgActivity composeInfoMsgActivity, long j2, Continuation continuation) {
        super(2, continuation);
        this.activity = composeInfoMsgActivity;
        this.threadId = j2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecipientContactSync(activity, threadId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecipientContactSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ComposeInfoMsgActivity composeInfoMsgActivity = this.activity;
        // A new ContactDetailRepository wraps the activity's conversation repository just for this
        // lookup.
        Iterator it = new ContactDetailRepository(composeInfoMsgActivity.getConversationRepo()).getRecipientsForThread(threadId).iterator();
        // Set once, before any contact screen opens, whatever the number of recipients; an empty
        // recipient list still sets it.
        composeInfoMsgActivity.getPrefs().putBoolean3("CONTACT_CHANGE", true);


        while (it.hasNext()) {
            Recipient recipient = (Recipient) it.next();
            Contact contact = recipient.getContact();
            String string;
            // A recipient with no contact, or whose contact has a null lookup key, falls back to
            // "", which sends it to the add-contact branch.
            if (contact == null || (string = contact.getLookupKey()) == null) {
                string = "";
            }
            // Known contact: watch for changes and open the editor; otherwise offer to add the address
            if (string.length() > 0) {
                try {
                    // The observer is registered only with read-contacts permission; without it
                    // the editor still opens.
                    ContextPermissionChecker contextPermissionChecker = new ContextPermissionChecker(composeInfoMsgActivity);
                    if (contextPermissionChecker.hasReadContactsPermission()) {
                        // true makes the observer also fire for URIs below Contacts.CONTENT_URI,
                        // not just for that URI itself.
                        composeInfoMsgActivity.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, composeInfoMsgActivity.getContactObserver());

                    }
                } catch (SecurityException e2) {
                    // A SecurityException from registering is printed and logged, not rethrown, so
                    // the editor below still opens.
                    e2.printStackTrace();
                    String message = e2.getMessage();
                    UiUtils.logError("setContactContentObserver: Error ", message, "TAG");
                }
                TelephonyIntentsKt.editContact(composeInfoMsgActivity, string);
            } else {
                // Logged once per recipient without a lookup key, so a thread with three unsaved
                // numbers logs it three times and opens three add-contact screens.
                AppUtils.logAnalyticsEvent(null, "conver_info_add_to_contacts");
                TelephonyIntentsKt.addToContacts(composeInfoMsgActivity, recipient.getAddress());
            }
        }
        return Unit.INSTANCE;
    }
}
