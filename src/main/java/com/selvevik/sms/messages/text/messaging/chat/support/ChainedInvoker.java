/*
 * Combines two one-argument functions into one that calls both on the same argument, first before
 * second, and returns Unit. The kind chosen at construction decides whether a null argument or a
 * null first function is tolerated.
 */
package com.selvevik.sms.messages.text.messaging.chat.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChainedInvoker implements Function1 {
    // Selects which variant of the chained call this instance performs.
    public final int kind;
    public final Function1 first;
    public final Function1 second;

    public ChainedInvoker(int i, Function1 function1, Function1 function12) {
        this.kind = i;
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 call both functions unconditionally; any other kind takes the default
        // branch.
        switch (this.kind) {
            case 0:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
            case 1:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
            default:
                // Throws on a null argument before either function runs.
                Intrinsics.checkNotNullParameter(obj, "<this>");
                Function1 function1 = this.first;
                // Only the default branch tolerates a null first; second is invoked without a
                // check in every branch.
                if (function1 != null) {
                    function1.invoke(obj);
                }
                this.second.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
