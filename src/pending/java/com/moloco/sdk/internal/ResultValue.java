/*
 * Wraps one value of any type as a ValueHolderBase; nothing checks it.
 */
package com.moloco.sdk.internal;

public final class ResultValue extends ValueHolderBase {
    public final Object value;

    public ResultValue(Object obj) {
        this.value = obj;
    }
}
