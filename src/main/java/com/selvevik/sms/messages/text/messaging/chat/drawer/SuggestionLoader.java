/*
 * A suspend lambda of arity two, written out by hand. create makes a fresh instance bound to a
 * continuation, invoke builds that instance and runs its body right away, and invokeSuspend passes
 * the captured list to the callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

/**
 * Hands the loaded suggestion items to the callback.
 */
public final class SuggestionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuggestionCallback callback;
    public final ArrayList items;

    public SuggestionLoader(SuggestionCallback callback, ArrayList items, Continuation continuation) {
        // The arity of 2 matches Function2's (scope, continuation) call shape.
        super(2, continuation);
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is ignored; the new instance shares the same callback and list object.
        return new SuggestionLoader(callback, items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SuggestionLoader suggestionLoader = (SuggestionLoader) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke runs it to the end and returns Unit directly.
        suggestionLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // With a callback of any type other than 0, this exact list may be changed in place before
        // the adapter gets it.
        callback.invoke(items);
        return Unit.INSTANCE;
    }
}
