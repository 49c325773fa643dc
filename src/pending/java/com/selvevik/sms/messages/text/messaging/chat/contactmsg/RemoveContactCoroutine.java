package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.lambda.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;

/**
 * Removes one contact and one of its numbers from the chip manager, in that order.
 */
public final class RemoveContactCoroutine extends SuspendLambda implements Function2 {
    public final ContactMsgActivity activity;
    public final Contact contact;
    public final PhoneNumber phoneNumber;

    public RemoveContactCoroutine(ContactMsgActivity activity, Contact contact,
                           PhoneNumber phoneNumber, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
        this.contact = contact;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        Contact contact = this.contact;
        PhoneNumber phoneNumber = this.phoneNumber;
        return new RemoveContactCoroutine(activity, contact, phoneNumber, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoveContactCoroutine) create((CoroutineScope) p1,
                (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ContactMsgActivity contactMsgActivity = activity;
        contactMsgActivity.getChipManager().removeContact(contact);
        // The number is removed by its id rather than by the PhoneNumber object.
        contactMsgActivity.getChipManager().removeNumber(phoneNumber.getId());
        return Unit.INSTANCE;
    }
}
