/*
 * Zero-argument Kotlin function object that returns the list it was built with; invoke yields that
 * same list reference whatever the variant number is.
 */
package com.selvevik.sms.messages.text.messaging.chat.pinning;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConstantSupplier extends Lambda implements Function0 {
    public final int variant;
    public final List items;

    public ConstantSupplier(List list, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.variant = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.items;
            default:
                return this.items;
        }
    }
}
