/*
 * Turns each parsed VAST ad container into a renderer and forwards it downstream. A wrapper ad
 * goes to the loader's wrapper loading with the current chain source. An inline ad goes to inline
 * loading with the chain's aggregated data. Both paths use the same quality, adapter, cache and
 * tag values. A failed load is logged, its error is stored in the shared errorHolder and nothing
 * is emitted, so the caller checks that holder when no renderer arrives.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.common_adapter_internal.AdapterResult
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ResultValue
import com.moloco.sdk.internal.ValueHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.AdContainer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.InlineAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.WrapperAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdRenderer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class VastAdLoadFlow(
    val downstream: FlowCollector<AdRenderer>,
    private val loader: VastAdLoader,
    private val source: WrapperChainParams?,
    private val networkQuality: Double,
    private val adapterParams: AdapterResult,
    private val useCache: Boolean,
    private val adTag: String,
    private val errorHolder: Ref.ObjectRef<Any?>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Upstream must emit only AdContainer items; any other value fails this cast.
        val adContainer = value as AdContainer
        val adLoadResult = when (val ad = adContainer.ad) {
            is WrapperAd -> {
                MolocoLogger.info("VastAdLoaderImpl", "Found Wrapper child element, trying load wrapper render Ad")
                loader.loadWrapper(
                    ad.vastAd,
                    source,
                    networkQuality,
                    adapterParams,
                    useCache,
                    adTag
                )
            }

            is InlineAd -> {
                MolocoLogger.info("VastAdLoaderImpl", "Found InLine child element, trying load render Ad")
                loader.loadInline(
                    ad.inLine,
                    source?.aggregatedWrapperChainData,
                    networkQuality,
                    adapterParams,
                    useCache,
                    adTag
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // A ResultValue carries the failure and a ValueHolder carries the success, whose value
        // must be an AdRenderer or the cast throws.
        val renderer = when (adLoadResult) {
            is ResultValue -> {
                MolocoLogger.error("VastAdLoaderImpl", "Failed to load the ad with error: ${adLoadResult.value}")
                errorHolder.element = adLoadResult.value
                null
            }

            is ValueHolder<*> -> adLoadResult.value as AdRenderer
            else -> throw NoWhenBranchMatchedException()
        }
        // Only a successful load reaches downstream, with one renderer for each container.
        renderer?.let { downstream.emit(it) }
    }
}
