/*
 * A Kotlin coroutine state machine with one suspension point. On its first run, with label 0, it
 * calls markMessagesRead and passes itself as the continuation. If that call suspends, the marker
 * is returned, and resuming re-enters invokeSuspend with label 1, which only rethrows a failure
 * and then finishes with Unit. create copies the three captured values into a fresh instance for
 * each start.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that BulkMessageProcessor.processIds launches once per thread id: it runs
 * markMessagesRead (MarkMessagesReadAction.kt) for that thread, which then runs the callback.
 */
public final class MarkMessagesReadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long threadId;
    public final BulkMessageProcessor processor;
    public final Function0 callback;
    /**
     * Holds 0 before markMessagesRead is called and 1 after. It is set before the call so that a
     * resumption takes the else branch instead of calling markMessagesRead a second time.
     */
    private int label;

    public MarkMessagesReadAction(long threadId, BulkMessageProcessor processor, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.threadId = threadId;
        this.processor = processor;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkMessagesReadAction(this.threadId, this.processor, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy with the given continuation and starts it, passing Unit as the first
        // result because nothing has run yet.
        return ((MarkMessagesReadAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            Object result = MarkMessagesReadActionKt.markMessagesRead(this.threadId, this.processor, this.callback, this);
            // Passing the suspend marker back up tells the coroutine machinery to wait, and this
            // method runs again when markMessagesRead resumes it.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            // Runs on resumption: obj carries markMessagesRead's outcome, and a failure is
            // rethrown here before the coroutine completes with Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
