/*
 * Coroutine body that forwards a text message to the persistent transport held by an HTTP request
 * event handler. create copies the receiver and message into a new instance bound to the given
 * continuation, and invoke runs that copy's body once and returns Unit. The body has no suspension
 * point, so the send completes within invoke.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportApi;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportImpl;

public final class ShowMessageHandler extends SuspendLambda implements Function2 {
    public final HttpRequestEventHandler receiver;
    public final String message;

    /**
     * The receiver is kept so its transport is read when the body runs, not when the handler is
     * built.
     */
    public ShowMessageHandler(HttpRequestEventHandler httpRequestEventHandler, String message, Continuation $completion) {
        super(2, $completion);
        this.receiver = httpRequestEventHandler;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowMessageHandler(this.receiver, this.message, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ShowMessageHandler handler = (ShowMessageHandler) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        handler.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so send is not reached.
        ResultKt.throwOnFailure(obj);
        // The next line casts this field to PersistentTransportImpl, so any other
        // PersistentTransportApi implementation fails with ClassCastException.
        PersistentTransportApi transport = this.receiver.transport;
        ((PersistentTransportImpl) transport).send(this.message);
        return Unit.INSTANCE;
    }
}
