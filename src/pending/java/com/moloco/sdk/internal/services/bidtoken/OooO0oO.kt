/*
 * Turns an integer selector into one newly wired object. invoke() switches on OooOo0 and, for each
 * case, gathers dependencies from service-locator holders or factory calls, passes them to a
 * constructor and returns the result as Any?. Case 0 is the largest. It builds eleven signal
 * providers, merges them into one OooO0OO, joins that with an events service, a config-derived
 * object and a RetryPolicy in OooOO0o, and wraps the result with a bid-token value in OooO0o. That
 * case also nests a second OooO0oO with selector 1, so the ILRD value is only fetched when the
 * nested factory is invoked.
 */
package com.moloco.sdk.internal.services.bidtoken

import android.util.Base64

import androidx.lifecycle.ProcessLifecycleOwner

import com.selvevik.sms.messages.text.messaging.chat.config.ConfigProvider
import kotlin.jvm.functions.Function0
import com.selvevik.sms.messages.text.messaging.chat.retry.RetryPolicy
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.OooOo
import com.moloco.sdk.internal.services.OooOoO0
import com.moloco.sdk.internal.unity_bridge.MolocoUnityPlugin
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl

import javax.crypto.spec.IvParameterSpec

// Factory that builds the SDK object selected by OooOo0.
class OooO0oO(@JvmField val OooOo0: Int) : Function0<Any?> {

    /**
     * Objects built by constructors here are new on every call. Values read through .value or
     * returned by locator methods come from those holders and are not rebuilt by this method.
     */
    override fun invoke(): Any? {
        // The selector is fixed when the object is built, so an instance always produces the same
        // kind of object. Any value outside 0 to 28, including negatives, falls to the else
        // branch.
        when (OooOo0) {
            0 -> {
                MolocoLogger.info("BidTokenService", "Creating BidTokenService instance")
                // bidTokenApi is read first but is only used at the end, as the first argument of
                // OooO0o.
                val bidTokenApi = HISPj7KHQ7.HISPj7KHQ7.value
                val eventsService = com.moloco.sdk.service_locator.OyIbF7L6XB.Wja3o2vx62()
                val configService = com.moloco.sdk.service_locator.BsUTWEAMAI.Wja3o2vx62()
                // The holder is kept in a local so that both reads, here and for
                // configSignalProvider below, go through the same userDeviceInfoLazy.
                val userDeviceInfoLazy = com.moloco.sdk.service_locator.BsUTWEAMAI.DxDJysLV5r
                val userDeviceInfo = userDeviceInfoLazy.value
                // trackingConfig is built from this config service and device info and is passed
                // to OooOO0o, not to any signal provider.
                val trackingConfig = OooOO0(configService, userDeviceInfo)
                val retryPolicy = RetryPolicy(2)
                val initSignalProvider = com.moloco.sdk.internal.services.bidtoken.providers.OooOOO0()
                // The result of Moloco.isInitialized() is evaluated once, at build time. A later
                // change in initialization state is not reflected by this assignment.
                initSignalProvider.HISPj7KHQ7 = Moloco.isInitialized()
                // The context is fetched separately for the privacy settings and, at appContext,
                // for the context provider. Each fetch passes null to HISPj7KHQ7.
                val privacyContext = com.moloco.sdk.internal.android_context.Wja3o2vx62.HISPj7KHQ7(null)
                val privacySettings = InternalMolocoPrivacySettingsImpl(privacyContext)
                val privacySource = OooOOO0(privacySettings)
                val privacySignalProvider = com.moloco.sdk.internal.services.bidtoken.providers.OooOO0o(privacySource)
                val activityManager = com.moloco.sdk.service_locator.OyIbF7L6XB.BsUTWEAMAI.value
                val activityManagerSignalProvider = com.moloco.sdk.internal.services.bidtoken.providers.OooO(activityManager)
                val appContext = com.moloco.sdk.internal.android_context.Wja3o2vx62.HISPj7KHQ7(null)
                val contextSignalProvider = com.moloco.sdk.internal.services.bidtoken.providers.BsUTWEAMAI(appContext)
                val cacheStore = com.moloco.sdk.service_locator.OooO00o.Wja3o2vx62.value
                val cacheSignalProvider = com.moloco.sdk.internal.services.bidtoken.providers.OooOO0O(cacheStore)
                val settingsService = com.moloco.sdk.service_locator.BsUTWEAMAI.R7N8DF4OVS.value
                val settingsSignalProvider = com.moloco.sdk.internal.services.bidtoken.providers.OyIbF7L6XB(settingsService)
                val deviceStateService = com.moloco.sdk.service_locator.OyIbF7L6XB.eyd3OXAZgV.value
                val deviceStateSignalProvider = com.moloco.sdk.internal.services.bidtoken.providers.eyd3OXAZgV(deviceStateService)
                val signalConfigService = com.moloco.sdk.service_locator.BsUTWEAMAI.Wja3o2vx62()
                val signalUserDeviceInfo = userDeviceInfoLazy.value
                // The config signal provider gets its own config service from a second locator
                // call. It reads the same device-info holder again rather than reusing
                // userDeviceInfo.
                val configSignalProvider = com.moloco.sdk.internal.services.bidtoken.providers.OooO0o0(
                    signalConfigService,
                    signalUserDeviceInfo
                )
                val androidIdService = com.moloco.sdk.service_locator.BsUTWEAMAI.eyd3OXAZgV.value
                val androidIdSignalProvider = com.moloco.sdk.internal.services.bidtoken.providers.cWbN6pumKk(androidIdService)
                val clickIdService = com.moloco.sdk.service_locator.BsUTWEAMAI.cWbN6pumKk.value
                val clickIdSignalProvider = com.moloco.sdk.internal.services.bidtoken.providers.Wja3o2vx62(clickIdService)
                // Supplies the ILRD data lazily (see case 1).
                val ilrdDataFactory = OooO0oO(1)
                // These eleven providers are passed in this fixed order to OooO0OO. A new provider
                // must be constructed above and inserted here to be included.
                val signalProviders = listOf<com.moloco.sdk.internal.services.bidtoken.providers.OooO00o>(
                    initSignalProvider,
                    privacySignalProvider,
                    activityManagerSignalProvider,
                    contextSignalProvider,
                    cacheSignalProvider,
                    settingsSignalProvider,
                    deviceStateSignalProvider,
                    configSignalProvider,
                    androidIdSignalProvider,
                    clickIdSignalProvider,
                    com.moloco.sdk.internal.services.bidtoken.providers.OooO0oO(ilrdDataFactory)
                )
                // OooO0OO receives the whole list, and only this combined provider reaches
                // OooOO0o.
                val combinedSignalProvider = com.moloco.sdk.internal.services.bidtoken.providers.OooO0OO(signalProviders)
                val session = OooOO0o(eventsService, trackingConfig, retryPolicy, combinedSignalProvider)
                return OooO0o(bidTokenApi, session)
            }
            // This is the value the nested OooO0oO(1) in case 0 returns when its provider invokes
            // it. It reads the holder at call time, not at build time.
            1 -> return com.moloco.sdk.service_locator.Wja3o2vx62.BsUTWEAMAI.value.Wja3o2vx62
            2 -> {
                // Flag 0 is Android's Base64.DEFAULT mode. The decoded bytes go to
                // StringUtils.bytesToString unchanged.
                val bytes = Base64.decode(byteArrayOf(), 0)
                return StringUtils.bytesToString(bytes)
            }
            3 -> return StringUtils.bytesToString(byteArrayOf())
            4 -> return StringUtils.bytesToString(byteArrayOf())
            5 -> {
                val bytes = Base64.decode(byteArrayOf(), 0)
                return StringUtils.bytesToString(bytes)
            }
            // Unlike cases 2 to 5, this case returns an IvParameterSpec rather than a string.
            6 -> {
                val bytes = Base64.decode("", 0)
                return IvParameterSpec(bytes)
            }
            // Cases 7 and 8 return the plugin's static results directly, with no wrapping.
            7 -> return MolocoUnityPlugin.HISPj7KHQ7()
            8 -> return MolocoUnityPlugin.eyd3OXAZgV()
            9 -> {
                // The persistent transport comes from a locator factory call and is the only
                // argument to OooOo.
                val persistentTransport = com.moloco.sdk.service_locator.OooO00o.Wja3o2vx62()
                return OooOo(persistentTransport)
            }
            // Cases 10 to 13 forward static results from Moloco without changing them.
            10 -> return Moloco.DxDJysLV5r()
            11 -> return Moloco.HISPj7KHQ7()
            12 -> return Moloco.Wja3o2vx62()
            13 -> return Moloco.eyd3OXAZgV()
            14 -> {
                // Cases 14, 19 and 22 to 28 share one pattern: fetch the context with
                // HISPj7KHQ7(null) and pass it as the only constructor argument.
                val context = com.moloco.sdk.internal.android_context.Wja3o2vx62.HISPj7KHQ7(null)
                return com.moloco.sdk.internal.services.OooO0o0(context)
            }
            15 -> {
                val persistentTransport = com.moloco.sdk.service_locator.OooO00o.Wja3o2vx62()
                // The events repository comes from a factory call, while the store comes from a
                // holder. Together with the transport, they make up the three arguments to
                // DxDJysLV5r.
                val eventsRepository = com.moloco.sdk.service_locator.OooO0OO.HISPj7KHQ7()
                val eventsStore = com.moloco.sdk.service_locator.OooO0OO.eyd3OXAZgV.value
                return com.moloco.sdk.internal.services.analytics.DxDJysLV5r(persistentTransport, eventsRepository, eventsStore)
            }
            16 -> {
                // eventsService is obtained fresh from the locator here, in cases 0, 18 and 21 as
                // well.
                val analyticsService = com.moloco.sdk.service_locator.Wja3o2vx62.HISPj7KHQ7.value
                val eventsService = com.moloco.sdk.service_locator.OyIbF7L6XB.Wja3o2vx62()
                return com.moloco.sdk.internal.services.OooO0o(analyticsService, eventsService)
            }
            17 -> {
                // ProcessLifecycleOwner gives the lifecycle of the whole application process, not
                // of one activity. The listener that OooOOOO receives alongside it comes from the
                // locator.
                val lifecycle = ProcessLifecycleOwner.get().lifecycle
                val lifecycleListener = com.moloco.sdk.service_locator.Wja3o2vx62.Wja3o2vx62.value
                return com.moloco.sdk.internal.services.OooOOOO(lifecycle, lifecycleListener)
            }
            18 -> {
                val applicationService = com.moloco.sdk.service_locator.eyd3OXAZgV.HISPj7KHQ7.value
                val eventsService = com.moloco.sdk.service_locator.OyIbF7L6XB.Wja3o2vx62()
                val networkService = com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.DxDJysLV5r.HISPj7KHQ7.value
                // ConfigProvider is built from the events and network services, and
                // applicationService is passed next to it.
                val configProvider = ConfigProvider(eventsService, networkService)
                return com.moloco.sdk.internal.error.eyd3OXAZgV(applicationService, configProvider)
            }
            19 -> {
                val context = com.moloco.sdk.internal.android_context.Wja3o2vx62.HISPj7KHQ7(null)
                return com.moloco.sdk.internal.ilrd.OooOO0O(context)
            }
            20 -> return com.moloco.sdk.internal.services.config.HISPj7KHQ7()
            21 -> {
                // The filter list holds one filter. Further filters would be added to this list.
                val crashFilters = listOf(com.moloco.sdk.internal.error.crash.filters.HISPj7KHQ7())
                val eventsService = com.moloco.sdk.service_locator.OyIbF7L6XB.Wja3o2vx62()
                val networkService = com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.DxDJysLV5r.HISPj7KHQ7.value
                val configProvider = ConfigProvider(eventsService, networkService)
                val recorder = com.moloco.sdk.acm.recorder.eyd3OXAZgV(null)
                // ConfigProvider is built a second time, with a four-argument list: the filters,
                // the value 13, the configProvider from the line above and a recorder built with
                // null.
                val crashTransport = ConfigProvider(crashFilters, 13, configProvider, recorder)
                return com.moloco.sdk.internal.error.crash.Wja3o2vx62(crashTransport)
            }
            22 -> {
                val context = com.moloco.sdk.internal.android_context.Wja3o2vx62.HISPj7KHQ7(null)
                return com.moloco.sdk.internal.services.OooOOo(context)
            }
            23 -> {
                val context = com.moloco.sdk.internal.android_context.Wja3o2vx62.HISPj7KHQ7(null)
                return com.moloco.sdk.internal.services.OooOOOo(context)
            }
            24 -> {
                val context = com.moloco.sdk.internal.android_context.Wja3o2vx62.HISPj7KHQ7(null)
                return com.moloco.sdk.internal.services.OooOOoo(context)
            }
            25 -> {
                val context = com.moloco.sdk.internal.android_context.Wja3o2vx62.HISPj7KHQ7(null)
                return com.moloco.sdk.internal.services.OooO00o(context)
            }
            26 -> {
                val context = com.moloco.sdk.internal.android_context.Wja3o2vx62.HISPj7KHQ7(null)
                return OooOoO0(context)
            }
            27 -> {
                val context = com.moloco.sdk.internal.android_context.Wja3o2vx62.HISPj7KHQ7(null)
                return com.moloco.sdk.internal.services.OooOo00(context)
            }
            28 -> {
                val context = com.moloco.sdk.internal.android_context.Wja3o2vx62.HISPj7KHQ7(null)
                return com.moloco.sdk.internal.services.OooO0oO(context)
            }
            else -> {
                // This branch covers every unmatched selector. It uses only the network service
                // from the persistent-transport holder.
                val networkService = com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.DxDJysLV5r.HISPj7KHQ7.value
                return com.moloco.sdk.internal.services.init.OooOO0o(networkService)
            }
        }
    }
}
