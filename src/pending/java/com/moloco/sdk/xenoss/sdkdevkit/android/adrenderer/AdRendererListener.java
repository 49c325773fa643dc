/*
 * Marker subtype of AdRendererCallback that adds no methods of its own.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface AdRendererListener extends AdRendererCallback {
}
