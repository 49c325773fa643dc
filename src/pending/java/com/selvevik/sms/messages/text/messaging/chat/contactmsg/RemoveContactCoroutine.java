/*
 * Removes one selected contact and one of its numbers from the activity's chip manager. The
 * coroutine captures the activity, the contact and the phone number. create rebuilds it with a new
 * continuation, invoke runs it, and invokeSuspend performs both removals without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;

public final class RemoveContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactMsgActivity activity;
    public final Contact contact;
    public final PhoneNumber phoneNumber;

    public RemoveContactCoroutine(ContactMsgActivity activity, Contact contact,
                           PhoneNumber phoneNumber, Continuation completion) {
        // Arity 2 covers the scope and continuation passed by the coroutine builder.
        super(2, completion);
        this.activity = activity;
        this.contact = contact;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Contact contact = this.contact;
        PhoneNumber phoneNumber = this.phoneNumber;
        return new RemoveContactCoroutine(activity, contact, phoneNumber, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoveContactCoroutine) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the chip manager is touched.
        ResultKt.throwOnFailure(result);
        ContactMsgActivity contactMsgActivity = activity;
        // The contact is removed first, then the number by its id; a null phoneNumber would throw
        // only after the contact is already gone.
        contactMsgActivity.getChipManager().removeContact(contact);
        contactMsgActivity.getChipManager().removeNumber(phoneNumber.getId());
        return Unit.INSTANCE;
    }
}
