package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.selvevik.sms.messages.text.messaging.chat.state.Deferred2;

/**
 * Combines four interfaces, so implementers must satisfy all of them plus getRenderState.
 */
public interface AdRendererApi extends ThemeSettings, AdLoader2, DisplayableAdRenderer, AdContainer {
    Deferred2 getRenderState();
}
