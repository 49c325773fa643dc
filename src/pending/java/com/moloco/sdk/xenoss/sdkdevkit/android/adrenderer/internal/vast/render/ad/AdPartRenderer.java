/*
 * Marker interface that adds nothing to Renderer and only gives ad-part renderers their own type.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.Renderer;

public interface AdPartRenderer extends Renderer {
}
