/*
 * Coroutine body that hands the activity's filtered contacts to a callback, then shows the
 * no-matching-records message on the activity. create copies the callback and activity into a new
 * instance for each continuation. invoke runs that copy straight away with Unit. Nothing in the
 * body suspends, so it finishes in a single call.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;

public final class EmptyStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactClickHandler callback;
    public final ContactMsgActivity activity;

    public EmptyStateLambda(ContactClickHandler contactClickHandler, ContactMsgActivity contactMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.callback = contactClickHandler;
        this.activity = contactMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyStateLambda(this.callback, this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, before either the callback or the message runs.
        ResultKt.throwOnFailure(result);
        // The callback receives the filtered list first. The empty message is then shown whatever
        // that list holds, because no check on its size is made here.
        this.callback.invoke(ContactMsgActivity.getFilteredContacts(this.activity));
        ContactMsgActivity contactMsgActivity = this.activity;
        // The text is read from string resources, so it follows the device locale.
        String string = contactMsgActivity.getString(R.string.no_matching_records_found);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        contactMsgActivity.showEmptyMessage(string);
        return Unit.INSTANCE;
    }
}
