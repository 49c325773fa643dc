/*
 * Callback contract that reports a render error or a closed ad to its implementer.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdError3;

public interface AdRendererCallback {
    void onError(AdError3 error);
    void onClosed();
}
