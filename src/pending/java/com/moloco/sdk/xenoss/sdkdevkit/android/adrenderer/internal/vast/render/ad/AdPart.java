/*
 * Abstract base whose subclasses report, through isLastAdPart, whether they come last.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public abstract class AdPart {
    public abstract boolean isLastAdPart();
}
