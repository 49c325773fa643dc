/*
 * Merges four renderer interfaces into one type and adds a readable render-state flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import kotlinx.coroutines.flow.StateFlow;

public interface AdRendererApi extends ThemeSettings, AdLoader2, DisplayableAdRenderer, AdContainer {
    StateFlow getRenderState();
}
