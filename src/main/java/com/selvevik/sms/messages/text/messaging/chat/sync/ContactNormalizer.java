/*
 * Runs as a coroutine body that removes spaces from each non-empty contact address in a list of
 * phone numbers, makes that list the contact's whole number list, then launches a MessageSaveJob
 * on the background scope with the sync manager and the same list. create builds a fresh instance
 * bound to a new continuation, and invoke builds one and runs invokeSuspend at once before
 * returning Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ContactNormalizer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Contact contact;
    /**
     * Edited in place: addresses are rewritten inside these PhoneNumber objects, so the contact
     * and the save job see the same normalized entries.
     */
    public final ArrayList numbers;
    public final DataSyncManager syncManager;

    public ContactNormalizer(ArrayList arrayList, Contact contact, DataSyncManager dataSyncManager, Continuation continuation) {
        // The 2 is the lambda arity, matching the two arguments of invoke (scope and
        // continuation).
        super(2, continuation);
        this.numbers = arrayList;
        this.contact = contact;
        this.syncManager = dataSyncManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries the same three captured values over, so every run works on the same list,
        // contact and manager.
        return new ContactNormalizer(this.numbers, this.contact, this.syncManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ContactNormalizer) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the body only runs on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        // strip spaces from every non-empty contact address
        Iterator it = this.numbers.iterator();
        while (true) {
            // Reset on each pass, so an address counts as empty only when it is null or has length
            // zero; such addresses are left untouched.
            boolean isEmpty = true;
            if (!it.hasNext()) {
                break;
            }
            PhoneNumber phoneNumber = (PhoneNumber) it.next();
            String contactAddress = phoneNumber.getContactAddress();
            if (contactAddress != null && contactAddress.length() != 0) {
                isEmpty = false;
            }
            if (!isEmpty) {
                // Removes every space, e.g. "555 123 4567" becomes "5551234567"; other separators
                // such as dashes stay.
                phoneNumber.setContactAddress(StringUtils2.replace(phoneNumber.getContactAddress(), " ", "", false));
            }
        }
        // Clearing before addAll leaves the contact holding exactly the normalized list, with no
        // earlier entries left beside it.
        this.contact.getNumbers().clear();
        List<PhoneNumber> list = this.contact.getNumbers();
        arrayList = this.numbers;
        list.addAll(arrayList);
        // launch returns at once and the job runs later in the background scope, so this body
        // finishes without waiting for the save.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageSaveJob(this.syncManager, null, this.numbers));
        return Unit.INSTANCE;
    }
}
