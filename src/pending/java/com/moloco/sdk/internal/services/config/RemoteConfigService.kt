/*
 * Looks up config objects stored under a fully qualified class name and falls back to a default
 * the caller supplies.
 */
package com.moloco.sdk.internal.services.config

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.config.handlers.DefaultConfigHandler

internal class RemoteConfigService {

    @JvmField
    val configsByName = LinkedHashMap<String, Any>()

    @JvmField
    val cachedValues = LinkedHashMap<String, Any>()

    @JvmField
    val handlers = listOf(
        DefaultConfigHandler(),
    )

    fun getConfig(
        clazz: Class<*>,
        defaultValue: Any?,
    ): Any? {
        MolocoLogger.debug("RemoteConfigService", "Retrieving config: $clazz")
        // Map values are non-null, so only a missing key yields defaultValue, which may itself be
        // null.
        return configsByName[clazz.name] ?: defaultValue
    }
}
