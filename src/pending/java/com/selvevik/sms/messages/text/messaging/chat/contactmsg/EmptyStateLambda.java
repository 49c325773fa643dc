package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import com.selvevik.sms.messages.text.messaging.chat.CoroutineLauncher.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;

public final class EmptyStateLambda extends SuspendLambda implements Function2 {
    public final ContactClickHandler callback;
    public final ContactMsgActivity activity;

    public EmptyStateLambda(ContactClickHandler contactClickHandler, ContactMsgActivity contactMsgActivity, Continuation2 continuation) {
        super(2, continuation);
        this.callback = contactClickHandler;
        this.activity = contactMsgActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new EmptyStateLambda(this.callback, this.activity, continuation);
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyStateLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.callback.invoke(ContactMsgActivity.getFilteredContacts(this.activity));
        ContactMsgActivity contactMsgActivity = this.activity;
        String string = contactMsgActivity.getString(R.string.no_matching_records_found);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        contactMsgActivity.showEmptyMessage(string);
        return Unit.INSTANCE;
    }
}
