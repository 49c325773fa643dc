/*
 * Immutable holder for one render target's size, view factory and event listener.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.internal.AdEventListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.FullscreenAdViewFactory;

public final class RenderConfig {
    public final int height;
    public final FullscreenAdViewFactory webView;
    public final int width;
    public final AdEventListener callback;

    /**
     * Takes height before width, the reverse of AdRenderOptions, so positional calls can easily
     * swap them.
     */
    public RenderConfig(
            int height,
            FullscreenAdViewFactory webView,
            int width,
            AdEventListener callback
    ) {
        this.height = height;
        this.webView = webView;
        this.width = width;
        this.callback = callback;
    }
}
