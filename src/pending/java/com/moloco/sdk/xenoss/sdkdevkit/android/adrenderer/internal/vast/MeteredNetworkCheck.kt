/*
 * Picks a network quality value based on whether the active network is metered, then starts an ad
 * load through the loader with that value and a freshly fetched adapter result.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import android.content.Context
import android.net.ConnectivityManager
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ValueHolderBase
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAd

class MeteredNetworkCheck(
    private val loader: VastAdLoader,
    private val adModel: VastAd,
    private val useCache: Boolean,
    private val adTag: String
) {
    suspend fun check(): ValueHolderBase {
        // Any exception while reading connectivity is logged and treated as an unmetered network,
        // so the load goes on with quality 10.0.
        val isNetworkMetered = try {
            val connectivityManager = loader.conditionChecker.context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            connectivityManager.isActiveNetworkMetered
        } catch (e: Exception) {
            MolocoLogger.error("isNetworkMetered", e.toString(), e)
            false
        }
        // Metered connections get a lower network quality value.
        val networkQuality = if (isNetworkMetered) 2.0 else 10.0
        // The adapter result is fetched again on every call to check.
        val adapterParam = loader.adapterProvider.get()
        return loader.loadAd(adModel, null, networkQuality, adapterParam, useCache, adTag)
    }
}
