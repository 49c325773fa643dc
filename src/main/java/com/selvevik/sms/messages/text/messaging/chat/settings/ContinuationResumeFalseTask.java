/*
 * Function0 that resumes a waiting coroutine with false and returns Unit, letting a caller end a
 * suspension with a negative answer.
 */
package com.selvevik.sms.messages.text.messaging.chat.settings;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContinuationResumeFalseTask implements Function0 {
    public final int switchId;
    public final CancellableContinuation continuation;

    public ContinuationResumeFalseTask(CancellableContinuation continuation, int switchId) {
        this.switchId = switchId;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so switchId does not change the outcome; the
        // continuation accepts only one resume, so invoke must run once.
        switch (switchId) {
            case 0: {
                Boolean resumeValue = Boolean.FALSE;
                continuation.resumeWith(resumeValue);
                return Unit.INSTANCE;
            }
            default: {
                Boolean resumeValue2 = Boolean.FALSE;
                continuation.resumeWith(resumeValue2);
                return Unit.INSTANCE;
            }
        }
    }
}
