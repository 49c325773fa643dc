/*
 * Immutable value object that bundles the settings for one ad render. The constructor stores each
 * argument as given, with no validation, so zero or negative sizes pass through.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.LayoutConfig;

public final class AdRenderOptions {
    public final boolean autoPlay;
    /**
     * Boxed Boolean, unlike the other flags, so it can be null; unboxing it directly would then
     * throw NullPointerException.
     */
    public final Boolean skipAllowed;
    public final int durationMs;
    public final int width;
    public final int height;
    public final boolean clickable;
    public final boolean fullscreen;
    public final LayoutConfig layout;

    public AdRenderOptions(
            boolean autoPlay,
            Boolean skipAllowed,
            int durationMs,
            int width,
            int height,
            boolean clickable,
            boolean fullscreen,
            LayoutConfig layout
    ) {
        this.autoPlay = autoPlay;
        this.skipAllowed = skipAllowed;
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.clickable = clickable;
        this.fullscreen = fullscreen;
        this.layout = layout;
    }
}
