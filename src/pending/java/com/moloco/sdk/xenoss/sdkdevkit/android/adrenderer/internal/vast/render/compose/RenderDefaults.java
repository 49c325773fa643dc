/*
 * Loading this class sets defaultFlags to 0 and reads RenderSingletons.DEFAULT, so the first
 * access to defaultFlags also forces RenderSingletons to initialize.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selvevik.sms.messages.text.messaging.chat.lambdas.ComposableLambda;

public abstract class RenderDefaults {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        // Reading the field initializes RenderSingletons.
        ComposableLambda lambda = RenderSingletons.DEFAULT;
    }
}
