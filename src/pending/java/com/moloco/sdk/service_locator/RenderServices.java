/*
 * Holds two lazily built rendering services. renderEngine has no getter here; MediaCacheLocator
 * reads it directly and casts it to MediaCacheRepository.
 */
package com.moloco.sdk.service_locator;

import com.selvevik.sms.messages.text.messaging.chat.config.PolicyConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;

public abstract class RenderServices {

    public static final PolicyConfig mediaRepository;

    public static final PolicyConfig renderEngine;

    static {
        mediaRepository = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(2));
        renderEngine = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(3));
    }

    /**
     * The first call builds the repository; later calls return the same cached object.
     */
    public static MediaConfig getMediaRepository() {
        return (MediaConfig) mediaRepository.getValue();
    }
}
