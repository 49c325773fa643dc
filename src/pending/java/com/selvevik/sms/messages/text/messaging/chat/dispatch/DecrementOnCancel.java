/*
 * Runs as a cancellation callback. It first cancels the held handle, then lowers the shared atomic
 * counter by one, but only while the 4-bit state field in the counter's high bits equals the
 * CountingState tag.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.state.CountingState;

import java.util.concurrent.atomic.AtomicInteger;

public final class DecrementOnCancel implements Function1 {
    public final CounterHolder counter;
    public final CountingState limit;
    public final CancelHandle canceller;

    public DecrementOnCancel(CancelHandle canceller, CounterHolder counter, CountingState limit) {
        this.canceller = canceller;
        this.counter = counter;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object cause) {
        // Cancel runs before the counter check, so it happens even when the state no longer
        // matches and nothing is decremented.
        this.canceller.cancel();

        AtomicInteger counterValue = CounterHolder.counterOf(this.counter);
        int tag = this.limit.tag;

        // Decrement only while the 4-bit state in bits 27-30 still matches the tag
        while (true) {
            int oldValue = counterValue.get();
            int currentState = oldValue >>> 27 & 15;
            // With tag 3 and oldValue 0x18000005, the state is 3, so newValue is 0x18000004. With
            // any other state, the same value is written back and the loop still ends.
            int newValue = currentState == tag ? oldValue - 1 : oldValue;

            // A failed compareAndSet means another thread changed the counter, so the value is
            // read again and retried.
            if (counterValue.compareAndSet(oldValue, newValue)) {
                return Unit.INSTANCE;
            }
        }
    }
}
