/*
 * Wraps one object in an immutable field under the ValueHolderBase type.
 */
package com.moloco.sdk.internal;

public final class ValueHolder extends ValueHolderBase {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
