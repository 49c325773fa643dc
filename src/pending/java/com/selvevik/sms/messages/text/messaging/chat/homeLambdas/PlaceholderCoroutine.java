package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.continuationimpl.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.kotlinbase.Unit;

/**
 * Does nothing beyond checking the incoming result and returning Unit. The invoker is copied into
 * each new instance but never read.
 */
public final class PlaceholderCoroutine extends SuspendLambda implements Function2 {
    public final ActionInvoker invoker;

    public PlaceholderCoroutine(ActionInvoker actionInvoker, Continuation2 continuation) {
        super(2, continuation);
        this.invoker = actionInvoker;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        PlaceholderCoroutine placeholderCoroutine = new PlaceholderCoroutine(this.invoker, continuation2);
        return placeholderCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((PlaceholderCoroutine) create(coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, which is the only way this coroutine can
        // fail.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
