/*
 * Makes the bottom layout of the contact detail screen visible when run as a coroutine body.
 * invoke builds a fresh instance through create and runs it at once. The binding is read through
 * ContactDetailActivity's static accessor, and nothing suspends, so the change happens in a single
 * pass on the thread that runs it.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ProfileLayoutBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContactDetailShow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Screen whose binding is changed; create passes it on to each new instance.
     */
    public final ContactDetailActivity activity;

    public ContactDetailShow(ContactDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactDetailShow(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactDetailShow) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, so the layout is left as it was after an error.
        kotlin.ResultKt.throwOnFailure(obj);
        ProfileLayoutBinding profileLayoutBinding = ContactDetailActivity.getBinding(activity);
        // A missing binding is reported to Intrinsics.throwUninitializedPropertyAccessException under the name "binding". The throw
        // null after it raises a NullPointerException only if that call returns.
        if (profileLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE, so a bottom layout that was GONE or INVISIBLE shows again; one
        // already visible stays shown.
        profileLayoutBinding.bottomLayout.setVisibility(0);
        return Unit.INSTANCE;
    }
}
