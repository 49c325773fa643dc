/*
 * Groups three zero-argument callbacks, ranked primary, secondary and tertiary, in final fields
 * set once.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.functions.Function0;

/**
 * Immutable holder of three render slots.
 */
public final class RenderSlots {
    public final Function0 primary;
    public final Function0 secondary;
    public final Function0 tertiary;

    /**
     * No argument is checked, so any slot may hold null and should be tested before it is invoked.
     */
    public RenderSlots(final Function0 primary, final Function0 secondary, final Function0 tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
