/*
 * Extends AdRendererCallback with a notification when ad visibility changes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface AdRendererVisibilityCallback extends AdRendererCallback {
    void onVisibilityChanged(boolean visible);
}
