/*
 * Single shared ValueProvider whose empty value is always null rather than an ExecutionContext.
 */
package com.selvevik.sms.messages.text.messaging.chat.flowsupport;

import com.selvevik.sms.messages.text.messaging.chat.execution.ExecutionContext;

public final class EmptyValueProvider extends ValueProvider {
    /**
     * One instance suffices because the provider holds no state.
     */
    public static final EmptyValueProvider instance = new EmptyValueProvider();

    @Override
    public final ExecutionContext getEmptyValue() {
        return null;
    }
}
