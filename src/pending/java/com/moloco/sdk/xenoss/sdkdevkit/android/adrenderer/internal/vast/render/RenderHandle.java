/*
 * Ad container that pairs a render state with an optional EventProcessor. destroy forwards to the
 * processor when one is present and does nothing when it is null, so a handle built without a
 * processor can still be destroyed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.selvevik.sms.messages.text.messaging.chat.processing.EventProcessor;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContainer;

public final class RenderHandle implements AdContainer {
    public final TrackingConfig state;
    public final EventProcessor eventProcessor;

    public RenderHandle(TrackingConfig state, EventProcessor eventProcessor) {
        this.state = state;
        this.eventProcessor = eventProcessor;
    }

    @Override
    public void destroy() {
        EventProcessor eventProcessor = this.eventProcessor;
        if (eventProcessor != null) {
            eventProcessor.destroy();
        }
    }
}
