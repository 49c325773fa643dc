/*
 * Pairs one set of render options with two render configurations; the fields are final, and the
 * constructor accepts nulls without checks.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public final class AdRenderPair {
    public final AdRenderOptions options;
    public final RenderConfig primary;
    public final RenderConfig secondary;

    public AdRenderPair(
            AdRenderOptions options,
            RenderConfig primary,
            RenderConfig secondary) {
        this.options = options;
        this.primary = primary;
        this.secondary = secondary;
    }
}
