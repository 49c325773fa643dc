/*
 * A flow collector that handles each emitted value according to kind. Kind 0 stores a Boolean in
 * the captured state and kind 1 stores an Integer. Any other kind ignores the emitted value apart
 * from its cast and calls the function held in the state.
 */
package com.selvevik.sms.messages.text.messaging.chat.lambdas;

import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.core.Flag;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function0;

public final class StateSink implements FlowCollector {
    // Selects which of the emit behaviours below this instance performs
    public final int kind;
    /**
     * Holds a Boolean for kind 0, an Integer for kind 1, and a Function0 for other kinds.
     */
    public final MutableState state;

    public StateSink(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                // The value is unboxed and reboxed, so a null emission throws a
                // NullPointerException before the state changes.
                this.state.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                // Any Number is accepted and truncated by intValue, so 2.9 would be stored as 2.
                this.state.setValue(Integer.valueOf(((Number) obj).intValue()));
                return Unit.INSTANCE;
            default:
                ((Flag) obj).getClass();
                ((Function0) this.state.getValue()).invoke();
                return Unit.INSTANCE;
        }
    }
}
