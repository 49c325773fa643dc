/*
 * Delivers each RenderError from the error stream to the Function1 currently held in a
 * MutableState. create makes a new instance for each error with the error stored in input, and
 * invoke runs invokeSuspend on it right away, returning Unit. The callback is read from the holder
 * on each error, not at construction, so replacing the callback changes who receives later errors.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.notification2.ContextElement;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError;

/**
 * Passes each RenderError from the error stream to the callback held in the MutableState.
 */
public final class ErrorForwarder extends SuspendLambda implements Function2 {
    /**
     * Holds this instance's error. It is filled by create and read once in invokeSuspend.
     */
    public Object input;
    public final MutableState callback;

    public ErrorForwarder(MutableState mutableState, Continuation continuation2) {
        super(2, continuation2);
        this.callback = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ErrorForwarder forwarder = new ErrorForwarder(this.callback, (Continuation) continuation2);
        forwarder.input = obj;
        return forwarder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The element is cast to RenderError. A value of another type fails here before the
        // callback is reached.
        ErrorForwarder forwarder = (ErrorForwarder) create((RenderError) obj, (Continuation) obj2);
        forwarder.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit, so this does not throw on that path. A failed resume result
        // would be rethrown here.
        ResultKt.throwOnFailure(obj);
        RenderError error = (RenderError) this.input;
        ContextElement contextElement = RenderContext.ELEMENT;
        ((Function1) this.callback.getValue()).invoke(error);
        return Unit.INSTANCE;
    }
}
