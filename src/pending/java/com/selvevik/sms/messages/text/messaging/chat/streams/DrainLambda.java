/*
 * Suspend lambda whose body never suspends. invoke builds a fresh copy through create, runs its
 * invokeSuspend at once and returns Unit, ignoring the scope argument. The loop and the close
 * sequence reach the channel's buffer, source and close state through static accessors on
 * SourceReadChannel.
 */
package com.selvevik.sms.messages.text.messaging.chat.streams;

import com.selvevik.sms.messages.text.messaging.chat.buffers.BufferSize;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.io.CloseState;
import com.selvevik.sms.messages.text.messaging.chat.jobs.CompletableJobImpl;
import kotlin.ResultKt;

import java.io.EOFException;

/**
 * Reads from the channel's source into its buffer until at least {@code limit} bytes are
 * buffered or the source is exhausted. At the end of the source it closes the source,
 * completes the channel's job and marks the channel as closed.
 */
public final class DrainLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SourceReadChannel source;
    public final int limit;

    public DrainLambda(SourceReadChannel source, int limit, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.limit = limit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DrainLambda(this.source, this.limit, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DrainLambda lambda = (DrainLambda) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The return value is dropped; failures escape as exceptions thrown from invokeSuspend.
        lambda.invokeSuspend(unit);
        return unit;
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping, since the cast to T is
     * unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows the failure if the coroutine resumes with a failed result.
            ResultKt.throwOnFailure(value);
            long read = 0L;
            SourceReadChannel channel;
            while (true) {
                channel = this.source;
                // Stops once limit bytes are buffered or the last read gave a negative count; with
                // limit 0 no read happens.
                if (BufferSize.remaining(SourceReadChannel.bufferOf(channel)) >= this.limit || read < 0L) {
                    break;
                }
                // Preset to -1 so an EOFException leaves the end-of-source marker in place.
                read = -1L;
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    read = SourceReadChannel.sourceOf(channel).readInto(SourceReadChannel.bufferOf(channel), Long.MAX_VALUE);
                } catch (EOFException e) {
                    // end of the source: read stays -1
                }
            }
            // Only exactly -1 closes the channel; the source is closed first, then the job
            // completes, then the close state is set with a null cause.
            if (read == -1L) {
                SourceReadChannel.sourceOf(channel).close();
                ((CompletableJobImpl) channel.getJob()).complete();
                SourceReadChannel.setCloseState(channel, new CloseState(null));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            sneakyThrow(thrown);
            return null;
        }
    }
}
