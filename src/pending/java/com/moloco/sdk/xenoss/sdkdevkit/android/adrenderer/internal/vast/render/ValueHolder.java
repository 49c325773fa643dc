/*
 * Wraps a single value, which may be null, in a final field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
