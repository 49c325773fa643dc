/*
 * Exposes one lazily built service and builds a ConfigProvider from the render engine and the
 * error reporter.
 */
package com.moloco.sdk.service_locator;

import com.selvevik.sms.messages.text.messaging.chat.provider.ConfigProvider;
import com.selvevik.sms.messages.text.messaging.chat.config.PolicyConfig;
import com.moloco.sdk.internal.error.ErrorReporter;
import com.moloco.sdk.internal.services.bidtoken.ServiceInitializer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheRepository;

public abstract class MediaCacheLocator {

    public static final PolicyConfig mediaCache = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(14));

    /**
     * Each call returns a new ConfigProvider but reuses the shared lazies. It builds
     * RenderServices.renderEngine and the error reporting service if they are not built yet.
     */
    public static ConfigProvider createMediaCacheRepository() {
        MediaCacheRepository mediaCacheRepository = (MediaCacheRepository) RenderServices.renderEngine.getValue();
        ErrorReporter errorReportingService = ErrorServices.getErrorReporting();
        return new ConfigProvider(20, mediaCacheRepository, errorReportingService);
    }
}
