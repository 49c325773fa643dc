package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Coroutine body that hands the callback a new ArrayList built from items. The callback can change
 * that list without touching items. The copy is shallow, so the element objects are shared.
 */
public final class CopyListSuspend extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final List items;

    public CopyListSuspend(Function1 function1, List list, Continuation2 continuation) {
        super(2, continuation);
        this.callback = function1;
        this.items = list;
    }

    @NotNull
    @Override
    public final Continuation2 create(@Nullable Object obj, @NotNull Continuation2 continuation) {
        return new CopyListSuspend(callback, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CopyListSuspend) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The copy is taken when the body runs, not when the instance is created. Changes made to
        // items before that point are included.
        this.callback.invoke(new ArrayList(this.items));
        return Unit.INSTANCE;
    }
}
