/*
 * Coroutine body that encodes a string payload as UTF-8 and passes the bytes, a key and send
 * options to the handler's persistent transport. create copies the four captured values into a
 * fresh instance bound to a new continuation, and invoke builds that copy and runs its body once,
 * returning Unit. The body has no suspension point, so the send happens within that call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.options.SendOptions;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Charsets;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportApi;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportImpl;

public final class SendBytesHandler extends SuspendLambda implements Function2 {
    public final SendOptions $options;
    public final HttpRequestEventHandler $transport;
    public final String $args;
    public final String $key;

    /**
     * Arguments arrive as payload, handler, key, options, and create passes them back in this same
     * order; swapping the two strings would send the key as the payload.
     */
    public SendBytesHandler(String str, HttpRequestEventHandler httpRequestEventHandler, String str2, SendOptions sendOptions, Continuation $completion) {
        super(2, $completion);
        this.$args = str;
        this.$transport = httpRequestEventHandler;
        this.$key = str2;
        this.$options = sendOptions;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendBytesHandler(this.$args, this.$transport, this.$key, this.$options, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SendBytesHandler handler = (SendBytesHandler) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        handler.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any bytes are encoded or sent.
        ResultKt.throwOnFailure(obj);
        byte[] bytes = this.$args.getBytes(Charsets.UTF_8);
        // The next line casts this field to PersistentTransportImpl, so any other
        // PersistentTransportApi implementation fails with ClassCastException.
        PersistentTransportApi transport = this.$transport.transport;
        ((PersistentTransportImpl) transport).sendBytes(this.$key, bytes, this.$options, null);
        return Unit.INSTANCE;
    }
}
