/*
 * The listener is cast to StreamListener only when an event arrives, so a ConfigListener of any
 * other kind fails at invoke time rather than at construction.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.listeners.ConfigListener;
import com.selvevik.sms.messages.text.messaging.chat.listeners.StreamListener;

// Forwards stream completion or failure events to a listener.
public final class StreamEventHandler implements Function1 {

    public final int variant; // 0 = Complete, any other value = Failure
    public final ConfigListener listener;

    /**
     * StreamController passes StreamFailure objects to its failureHandler, so a handler used there
     * needs a variant other than 0.
     */
    public StreamEventHandler(final ConfigListener listener, final int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final Object invoke(final Object obj) {
        // The cast in each branch throws ClassCastException if the event type does not match the
        // variant. For example, a StreamFailure sent to variant 0 fails.
        switch (this.variant) {
            case 0: {
                final StreamComplete complete = (StreamComplete) obj;
                ((StreamListener) this.listener).onEvent(complete);
                return Unit.INSTANCE;
            }
            default: {
                final StreamFailure failure = (StreamFailure) obj;
                ((StreamListener) this.listener).onEvent(failure);
                return Unit.INSTANCE;
            }
        }
    }
}
