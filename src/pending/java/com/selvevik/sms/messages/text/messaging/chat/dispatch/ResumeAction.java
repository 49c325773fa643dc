/*
 * A two-argument callback that takes a recorder and an int flag word, and asks the recorder to
 * skip to its end when shouldRun declines. Two shared instances exist, for arity 0 and 1, and both
 * switch branches run the same steps.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResumeAction implements Function2 {
    public final int arity;
    public static final ResumeAction ZERO = new ResumeAction(0);
    public static final ResumeAction ONE = new ResumeAction(1);

    public ResumeAction(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object receiver, Object flagsArg) {
        switch (this.arity) {
            case 0: {
                // The receiver must be a RecorderImpl and flagsArg a Number, or these casts throw
                // ClassCastException.
                Recorder recorder = (Recorder) receiver;
                int flags = ((Number) flagsArg).intValue();
                // False only when the low two bits equal 2: flags 6 gives 6&3=2, so false, while
                // flags 3 gives true.
                boolean changed = (flags & 3) != 2;
                // Keeps only bit 0, so mask is 0 or 1.
                int mask = flags & 1;
                RecorderImpl recorderImpl = (RecorderImpl) recorder;
                if (!recorderImpl.shouldRun(mask, changed)) {
                    recorderImpl.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            // Used by ONE and by any arity other than 0, with the same steps as case 0.
            default: {
                Recorder recorder = (Recorder) receiver;
                int flags = ((Number) flagsArg).intValue();
                boolean changed = (flags & 3) != 2;
                int mask = flags & 1;
                RecorderImpl recorderImpl = (RecorderImpl) recorder;
                if (!recorderImpl.shouldRun(mask, changed)) {
                    recorderImpl.skipToEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
