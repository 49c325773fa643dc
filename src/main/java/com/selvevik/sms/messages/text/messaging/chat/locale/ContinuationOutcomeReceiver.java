/*
 * Adapts an Android OutcomeReceiver to a Kotlin coroutine continuation, so a platform callback can
 * resume a suspended coroutine. The inherited AtomicBoolean starts false and flips to true on the
 * first outcome, whether a result or an error; any later outcome is ignored.
 */
package com.selvevik.sms.messages.text.messaging.chat.locale;

import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    @NotNull
    private final Continuation<Object> continuation;

    public ContinuationOutcomeReceiver(@NotNull CancellableContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    /** @noinspection ConstantConditions*/
    @Override
    public void onError(Throwable th) {
        // A continuation may be resumed only once, so the atomic flip lets only the first caller
        // through, even across threads.
        if (compareAndSet(false, true)) {
            // The throwable is wrapped as a failed Result so the coroutine resumes by throwing it.
            this.continuation.resumeWith(ResultKt.createFailure(th));
        }
    }

    /** @noinspection ConstantConditions*/
    @Override
    public void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }

    @Override
    public String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
