package com.selvevik.sms.messages.text.messaging.chat.functions

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.graphics.drawable.IconCompat
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.protobuf.OooOO0o
import com.selrabex.common.utilities.ads.CommonAdModelListener
import com.selrabex.common.utilities.ads.NativeAdListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseHandleListener
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel
import com.selvevik.sms.messages.text.messaging.chat.adapter.DatabaseRunner
import com.selvevik.sms.messages.text.messaging.chat.adapter.DatabaseTask
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.CancelledPurchaseTask
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.EventLogger
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.FailedPurchaseTask
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallPurchaseHandler
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PurchaseSuccessTask
import com.selvevik.sms.messages.text.messaging.chat.ads4.HostView
import com.selvevik.sms.messages.text.messaging.chat.billing.PaywallHost
import com.selvevik.sms.messages.text.messaging.chat.cache.ListCache
import com.selvevik.sms.messages.text.messaging.chat.callbacks.AdItemCallback
import com.selvevik.sms.messages.text.messaging.chat.callbacks.CacheEntry
import com.selvevik.sms.messages.text.messaging.chat.client.HttpClientHandle
import com.selvevik.sms.messages.text.messaging.chat.fab.ExpandListener
import com.selvevik.sms.messages.text.messaging.chat.fab.ExpandableContainer
import com.selvevik.sms.messages.text.messaging.chat.flow2.RequestConfigurer
import com.selvevik.sms.messages.text.messaging.chat.flow2.SwitchAction
import com.selvevik.sms.messages.text.messaging.chat.listeners.RefreshCallback
import com.selvevik.sms.messages.text.messaging.chat.loaders.AdResultCallback
import com.selvevik.sms.messages.text.messaging.chat.method.RequestMethods
import com.selvevik.sms.messages.text.messaging.chat.metrics.MetricsPayload
import com.selvevik.sms.messages.text.messaging.chat.network.RequestConfig
import com.selvevik.sms.messages.text.messaging.chat.person.PersonInfo
import com.selvevik.sms.messages.text.messaging.chat.request.RequestBuilder
import com.selvevik.sms.messages.text.messaging.chat.request.RequestBuilders
import com.selvevik.sms.messages.text.messaging.chat.scopes.ScopeFactory
import com.selvevik.sms.messages.text.messaging.chat.statement.PreparedRequest
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncEndpoint
import com.selvevik.sms.messages.text.messaging.chat.tasks.ResultTask
import com.selvevik.sms.messages.text.messaging.chat.upload.RequestExecutor
import com.selvevik.sms.messages.text.messaging.chat.upload.RequestTask
import com.moloco.sdk.acm.db.OyIbF7L6XB
import com.moloco.sdk.acm.db.b
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.OooOo0
import com.moloco.sdk.internal.OooOo0O
import com.moloco.sdk.internal.OooOo0o
import com.moloco.sdk.internal.bidtoken.HISPj7KHQ7
import com.moloco.sdk.internal.publisher.OooOOO
import com.moloco.sdk.internal.publisher.OooOOOO
import com.moloco.sdk.internal.publisher.OooOOOo
import com.moloco.sdk.internal.publisher.OooOOo
import com.moloco.sdk.internal.publisher.OooOo00
import com.moloco.sdk.internal.services.bidtoken.OooO0Oo
import com.moloco.sdk.internal.services.bidtoken.Wja3o2vx62
import com.moloco.sdk.o000000O
import com.moloco.sdk.o000OOo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.SJowARcXwM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Every method reads the three untyped slots with its own casts. A method works only on an
 * instance whose constructor filled the slots with the matching types; otherwise the cast throws
 * ClassCastException.
 */
class NativeAdAdapter : ButtonSize, ExpandListener, NativeAdListener,
    CommonAdModelListener,
    ResultTask,
    ProductPurchaseHandleListener,
    SJowARcXwM {
    var sourceRef: Any? = null
    var secondaryRef: Any? = null
    var tertiaryRef: Any? = null

    constructor()

    /**
     * tertiaryRef is started eagerly in scope, so collection begins at construction and lasts as
     * long as scope does. Its initial value is read from the value held by the state flow kept in
     * secondaryRef.
     */
    constructor(i: Int, scope: CoroutineScope) {
        sourceRef = scope
        val stateFlow = MutableStateFlow(com.moloco.sdk.internal.mediators.HISPj7KHQ7.eyd3OXAZgV(i, scope))
        secondaryRef = stateFlow
        tertiaryRef = channelFlow(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Wja3o2vx62(this, null))
            .stateIn(scope, SharingStarted.Eagerly, stateFlow.value.value)
    }

    constructor(sourceRef: Any?, secondaryRef: Any?, tertiaryRef: Any?) {
        this.sourceRef = sourceRef
        this.secondaryRef = secondaryRef
        this.tertiaryRef = tertiaryRef
    }

    constructor(i: Int, s: String?, l: ArrayList<*>?, bArray: ByteArray?) {
        secondaryRef = s
        // A null list becomes an empty list. Otherwise the list is wrapped in a read-only view, so
        // later changes to l still show through it.
        sourceRef = if (l == null) Collections.emptyList<Any>() else Collections.unmodifiableList(l)
        tertiaryRef = bArray
    }

    constructor(uri: URL?, config: RequestConfig?, s: String?) {
        sourceRef = uri
        tertiaryRef = config
        secondaryRef = s
    }


    /**
     * Reads the stored metric entries, keeps those younger than 12 minutes, and sends them as one
     * payload; the result of that send is returned.
     */
    suspend fun requestAndPurgeDb(): Result<String> {
        val metricsDao = secondaryRef as OyIbF7L6XB
        val action = SwitchAction(metricsDao, 18)
        val database = metricsDao.HISPj7KHQ7
        val metricsList = DatabaseRunner.execute(database, DatabaseTask(database, action, null)) as List<b>
        com.moloco.sdk.acm.services.R7N8DF4OVS.cWbN6pumKk("RequestAndPurgeDB", "${metricsList.size} events processed.")
        val regularMetricsList = ArrayList<OooOO0o>()
        val errorMetricsList = ArrayList<OooOO0o>()

        // Entries at least 12 minutes old (12 * 60 * 1000 = 720,000 ms) are left out of the
        // payload. An entry exactly 720,000 ms old is left out too. An entry stamped in the future
        // has a negative age and is kept.
        val CUTOFF_THRESHOLD_MINUTES = 12L
        val CUTOFF_THRESHOLD_MS = CUTOFF_THRESHOLD_MINUTES * 60 * 1000
        for (metricEntry in metricsList) {
            // Skip entries older than 12 minutes
            val age = System.currentTimeMillis() - metricEntry.eyd3OXAZgV
            if (age >= CUTOFF_THRESHOLD_MS) {
                continue
            }

            val count = metricEntry.BsUTWEAMAI
            val attributesMap = metricEntry.R7N8DF4OVS
            val metricKey = metricEntry.Wja3o2vx62_4

            // The first event type carries an int value, the second a long value
            when (metricEntry.DxDJysLV5r.ordinal) {
                // Ordinal 0 entries go to errorMetricsList with an Int count, and ordinal 1
                // entries go to regularMetricsList with a Long count. Any other ordinal throws,
                // which aborts the whole batch.
                0 -> {
                    val builder = o000OOo.BsUTWEAMAI()
                    builder.eyd3OXAZgV(metricKey)
                    builder.HISPj7KHQ7(attributesMap)
                    // A null count leaves the count unset on the builder. A count beyond the Int
                    // range keeps only its low 32 bits after toInt().
                    if (count != null) builder.Wja3o2vx62(count.toLong().toInt())
                    errorMetricsList.add(builder.build())
                }

                1 -> {
                    val builder = o000000O.BsUTWEAMAI()
                    builder.eyd3OXAZgV(metricKey)
                    builder.HISPj7KHQ7(attributesMap)
                    if (count != null) builder.Wja3o2vx62(count.toLong())
                    regularMetricsList.add(builder.build())
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
        val payload = MetricsPayload(10, errorMetricsList, regularMetricsList)
        // When no entry was read, or every entry was skipped, this returns success without sending
        // a request. Callers can tell this apart from a sent batch only by the message.
        if (errorMetricsList.isEmpty() && regularMetricsList.isEmpty()) {
            return Result.success("No metrics to process")
        }

        val rawResponse = (sourceRef as com.moloco.sdk.acm.http.BsUTWEAMAI).Wja3o2vx62(
            payload, tertiaryRef as SyncEndpoint
        )
        rawResponse.onSuccess {
            com.moloco.sdk.acm.services.R7N8DF4OVS.cWbN6pumKk("RequestAndPurgeDB", "Request Success")
        }
        rawResponse.exceptionOrNull()?.let {
            com.moloco.sdk.acm.services.R7N8DF4OVS.eyd3OXAZgV("RequestAndPurgeDB", "Request failure: ${it.message}")
        }
        // The request result is returned unchanged, and the logs above have no effect on it.
        return rawResponse
    }

    /**
     * The checks run in order: empty token, unparsable token, expired token, then near expiry. The
     * first one that matches decides the result.
     */
    suspend fun checkTokenRefresh(): Wja3o2vx62 {
        val bidToken = tertiaryRef as OooO0Oo

        // 1. Check if cache is empty
        if (bidToken.HISPj7KHQ7.length == 0) {
            MolocoLogger.info(
                TAG, "[Thread: ${Thread.currentThread().name}] cached bidToken is empty, needs refresh"
            )
            return Wja3o2vx62.NEEDS_REFRESH
        }

        // 2. Parse bid token
        val parseResult = withContext(
            com.moloco.sdk.internal.bidtoken.eyd3OXAZgV.HISPj7KHQ7,
            com.moloco.sdk.internal.bidtoken.Wja3o2vx62((tertiaryRef as OooO0Oo).HISPj7KHQ7, null)
        ) as OooOo0o
        // An unparsable cached token is treated like an empty one, so the caller is told to
        // refresh rather than getting an error.
        if (parseResult is OooOo0) {

            // Failed to parse the token
            MolocoLogger.info(TAG, "[Thread: ${Thread.currentThread().name}] Failed to parse cached token for expiration, needs refresh")
            return Wja3o2vx62.NEEDS_REFRESH
        }
        // Only the two parse outcomes are expected; any other result type throws.
        if (parseResult !is OooOo0O<*>) {
            throw NoWhenBranchMatchedException()
        }

        val parsedToken = parseResult.HISPj7KHQ7 as HISPj7KHQ7
        val currentTime = System.currentTimeMillis()

        // 3. Check whether the token has expired
        if (com.moloco.sdk.internal.services.bidtoken.OooOOOo.DxDJysLV5r(parsedToken, currentTime)) {
            MolocoLogger.info(TAG, "[Thread: ${Thread.currentThread().name}] Bid token expired, needs refresh")
            return Wja3o2vx62.NEEDS_REFRESH
        }

        // The parsed expiry is in seconds. For example, an expiry 600 s after now leaves 600,000
        // ms, which is within the 900,000 ms threshold, so the token counts as EXPIRING.
        val expiryTimeMillis = TimeUnit.SECONDS.toMillis(parsedToken.HISPj7KHQ7)
        val nearExpiryThresholdMillis = TimeUnit.MINUTES.toMillis(15L)

        // 4. Check whether the token is near expiry
        val isNearExpiry = !com.moloco.sdk.internal.services.bidtoken.OooOOOo.DxDJysLV5r(parsedToken, currentTime) &&
                expiryTimeMillis - currentTime <= nearExpiryThresholdMillis
        MolocoLogger.debugBuildLog(TAG, "[sbt] currentTimeInMillis: $currentTime, expiryTimeMillis: $expiryTimeMillis, nearExpiryThresholdMillis: $nearExpiryThresholdMillis, expiring: $isNearExpiry")
        if (isNearExpiry) {
            MolocoLogger.info(TAG, "[Thread: ${Thread.currentThread().name}] Bid token is near expiry. It will expire soon")
            return Wja3o2vx62.EXPIRING
        }

        // 5. Token is still valid
        MolocoLogger.info(TAG, "[Thread: ${Thread.currentThread().name}] Bid token has not expired")
        MolocoLogger.info(TAG, "[Thread: ${Thread.currentThread().name}] Bid token doesn't need refresh")
        return Wja3o2vx62.NO_REFRESH_NEEDED
    }


    fun removeEntry() {
        val sharedPref = sourceRef as ListCache
        val key = secondaryRef as String?
        val existingEntries = sharedPref.get(key) as MutableList<CacheEntry?>?

        existingEntries?.remove(tertiaryRef as CacheEntry?)
        // After the removal, only a non-empty list is written back under key. A list emptied by
        // the removal is not put back.
        if (!existingEntries.isNullOrEmpty()) {
            sharedPref.put(key, existingEntries)
        }
    }
    suspend fun updateCachedToken(bidToken: OooO0Oo) {
        logDebug("[Thread: ${Thread.currentThread().name}] Acquired lock, checking for new token expiry")
        // 1. Check if cache is empty
        if ((tertiaryRef as OooO0Oo).HISPj7KHQ7 == "") {
            tertiaryRef = bidToken
            logDebug("[Thread: ${Thread.currentThread().name}] Updated cache with new bidToken as existing token was empty")
            return
        }

        // 2. Parse new token
        val newTokenResult = withContext(
            com.moloco.sdk.internal.bidtoken.eyd3OXAZgV.HISPj7KHQ7,
            com.moloco.sdk.internal.bidtoken.Wja3o2vx62(bidToken.HISPj7KHQ7, null)
        ) as OooOo0o
        // A new token that cannot be parsed never replaces a non-empty cached token, even one that
        // itself fails to parse.
        if (newTokenResult !is OooOo0O<*>) {
            // Failed to parse new token - don't update cache
            logDebug("[Thread: ${Thread.currentThread().name}] New token parsing failed. Cache not updated.")
            return
        }
        val newToken = newTokenResult.HISPj7KHQ7 as HISPj7KHQ7

        // 3. Parse current token
        val parseResult = withContext(
            com.moloco.sdk.internal.bidtoken.eyd3OXAZgV.HISPj7KHQ7,
            com.moloco.sdk.internal.bidtoken.Wja3o2vx62((tertiaryRef as OooO0Oo).HISPj7KHQ7, null)
        ) as OooOo0o
        if (parseResult is OooOo0O<*>) {
            // 4. Both tokens parsed successfully - compare expiration times
            val currentToken = parseResult.HISPj7KHQ7 as HISPj7KHQ7

            // The new token must expire strictly later; an equal expiry keeps the cached token.
            if (newToken.HISPj7KHQ7 > currentToken.HISPj7KHQ7) {
                tertiaryRef = bidToken
                logDebug("[Thread: ${Thread.currentThread().name}] Updated cache with new bidToken")
            } else {
                logDebug("[Thread: ${Thread.currentThread().name}] New token's expiration is not greater than the existing token's expiration. Cache not updated.")
            }
        } else {
            // Failed to parse current token - replace with new token
            tertiaryRef = bidToken
            logDebug("[Thread: ${Thread.currentThread().name}] Current token parsing failed. Updated cache with new bidToken")
        }
    }

    /**
     * title, icon and subtitle come from secondaryRef, sourceRef and tertiaryRef. The other fields
     * always start as null or false.
     */
    fun createModel(): PersonInfo {
        val instance = PersonInfo()
        instance.title = secondaryRef as String?
        instance.icon = sourceRef as IconCompat?
        instance.subtitle = tertiaryRef as String?
        instance.extra = null
        instance.primaryFlag = false
        instance.secondaryFlag = false
        return instance
    }

    override fun BsUTWEAMAI(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.HISPj7KHQ7) {
        with(sourceRef as OooOOo) {
            OooOoo.launch(
                block = OooOOOo(
                    this,
                    secondaryRef as OooOo00,
                    error,
                    null
                )
            )
        }
    }

    override fun Wja3o2vx62(internalError: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.eyd3OXAZgV) {
        with(sourceRef as OooOOo) {
            OooOoo.launch(
                block = OooOOOO(
                    this,
                    secondaryRef as OooOo00,
                    internalError,
                    null
                )
            )
        }
    }

    override fun a() {
        with(sourceRef as OooOOo) {
            OooOoo.launch(
                block = OooOOO(
                    this,
                    secondaryRef as OooOo00,
                    tertiaryRef as com.moloco.sdk.internal.ortb.model.OyIbF7L6XB,
                    null
                )
            )
        }
    }

    override fun getHeight(): Int {
        with(tertiaryRef as ExtendedFloatingActionButton) {
            // The button's stored height decides the result: -1 uses the host view height, 0 or -2
            // uses the container content's measured height, and any other value is used as the
            // height itself.
            return when (ExtendedFloatingActionButton.OooO0oO(this)) {
                -1 -> (sourceRef as HostView).height
                0, -2 -> (secondaryRef as ExpandableContainer).contentView.measuredHeight
                else -> ExtendedFloatingActionButton.OooO0oO(this)
            }
        }
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val button = tertiaryRef as ExtendedFloatingActionButton
        // A stored width or height of 0 is replaced by WRAP_CONTENT. Every other value, including
        // negative ones, is passed through.
        return ViewGroup.LayoutParams(
            (if (ExtendedFloatingActionButton.OooO(button) != 0) ExtendedFloatingActionButton.OooO(button) else ViewGroup.LayoutParams.WRAP_CONTENT),
            (if (ExtendedFloatingActionButton.OooO0oO(button) != 0) ExtendedFloatingActionButton.OooO0oO(button) else ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    override fun getPaddingEnd(): Int {
        return ExtendedFloatingActionButton.OooO0o(tertiaryRef as ExtendedFloatingActionButton)
    }

    override fun getPaddingStart(): Int {
        return ExtendedFloatingActionButton.OooO0o0(tertiaryRef as ExtendedFloatingActionButton)
    }

    override fun getWidth(): Int {
        with(tertiaryRef as ExtendedFloatingActionButton) {
            // This uses the same mapping as getHeight, except that 0 or -2 takes the container's
            // own width rather than a measured content width.
            return when (ExtendedFloatingActionButton.OooO(this)) {
                -1 -> (sourceRef as HostView).width
                0, -2 -> (secondaryRef as ExpandableContainer).width
                else -> ExtendedFloatingActionButton.OooO(this)
            }
        }
    }

    /**
     * Listener events are forwarded only when the listener in tertiaryRef is non-null; otherwise
     * they are dropped.
     */
    override fun onAdClick() {
        (tertiaryRef as NativeAdListener?)?.onAdClick()
    }

    override fun onAdClosed() {
        (tertiaryRef as NativeAdListener?)?.onAdClosed()
    }

    override fun onAdDisable() {
        (tertiaryRef as NativeAdListener?)?.onAdDisable()
    }

    override fun onAdException() {
        (tertiaryRef as NativeAdListener?)?.onAdException()
    }

    /**
     * Load failure and load success make the same call with the same model, so the callback alone
     * cannot tell them apart.
     */
    override fun onAdFailToLoad() {
        (sourceRef as AdResultCallback).invoke(secondaryRef as AdDataModel)
    }

    override fun onAdFree() {
        (tertiaryRef as NativeAdListener?)?.onAdFree()
    }

    override fun onAdImpression(isAdClicked: Boolean?) {
        (tertiaryRef as NativeAdListener?)?.onAdImpression(isAdClicked)
    }

    override fun onAdLoad() {
        (sourceRef as AdResultCallback).invoke(secondaryRef as AdDataModel)
    }

    override fun onAdNoIDFound() {
        (tertiaryRef as NativeAdListener?)?.onAdNoIDFound()
    }

    override fun onAdNoInternet() {
        (tertiaryRef as NativeAdListener?)?.onAdNoInternet()
    }

    override fun onAdObjectExpired() {
    }

    override fun onAdOpened() {
        (tertiaryRef as NativeAdListener?)?.onAdOpened()
    }

    override fun onFailedData(
        abstractAdDataModel: AdDataModel?,
        position: Int
    ) {
        // A null model skips both the item callback and the refresh. Otherwise the item is wrapped
        // and delivered before the refresh is requested.
        abstractAdDataModel?.let {
            val listDataModel = AdInListDataModel(it)
            (tertiaryRef as AdItemCallback).invoke(listDataModel, position)
            (secondaryRef as RefreshCallback).invoke()
        }
    }

    override fun onLoadData(
        abstractAdDataModel: AdDataModel?,
        position: Int
    ) {
        // This matches onFailedData, except that delivered items go to the callback in sourceRef
        // rather than tertiaryRef.
        abstractAdDataModel?.let {
            val listDataModel = AdInListDataModel(it)
            (sourceRef as AdItemCallback).invoke(listDataModel, position)
            (secondaryRef as RefreshCallback).invoke()
        }
    }

    override fun onPurchaseFailed(
        responseCode: Int,
        billingCodeString: String,
        billingResult: String
    ) {
        with(sourceRef as PaywallPurchaseHandler) {
            val userCancel = PaywallPurchaseHandler.purchaseHelper(this).isUserCancel(responseCode)
            val host = tertiaryRef as PaywallHost
            val screenName = secondaryRef as String?
            if (userCancel) {
                // With screenName "home", product id "p1" and plan id "m", a user cancel logs
                // "home_d_p1_m". Any null part is rendered as the text "null" by string
                // concatenation.
                val value = PaywallPurchaseHandler.paywallData(this)?.paywallDataModel?.productDetailsModel?.purchaseProductId +
                        "_" + PaywallPurchaseHandler.paywallData(this)?.paywallDataModel?.productDetailsModel?.subscriptionPlanId
                val eventName = screenName + "_d_" + value
                val bundle = Bundle().apply {
                    putString("key", PaywallPurchaseHandler.paywallData(this@with)?.paywallDataModel?.productDetailsModel?.subscriptionPlanId)
                }
                EventLogger.log(bundle, eventName)

                // Each outcome task is launched in a scope freshly made by ScopeFactory.create().
                ScopeFactory.create().launch(block = CancelledPurchaseTask(host, null))
            } else {

                // Failures other than a user cancel use "_f_" in place of "_d_", giving
                // "home_f_p1_m" for the same inputs.
                val value = PaywallPurchaseHandler.paywallData(this)?.paywallDataModel?.productDetailsModel?.purchaseProductId +
                        "_" + PaywallPurchaseHandler.paywallData(this)?.paywallDataModel?.productDetailsModel?.subscriptionPlanId
                EventLogger.log(
                    Bundle().apply {
                        putInt("failed_code", responseCode)
                        putString("failed_code", billingCodeString)
                    },
                    screenName + "_f_" + value
                )
                ScopeFactory.create().launch(block = FailedPurchaseTask(host, null))
            }
        }
    }

    override fun onPurchaseSuccess(billingCodeString: String, responseCode: String?) {
        with(sourceRef as PaywallPurchaseHandler) {
            // The handler's success step runs before the follow-up task is launched. secondaryRef
            // must be a non-null String here, or the cast throws.
            PaywallPurchaseHandler.handlePurchaseSuccess(this)
            ScopeFactory.create().launch(
                block = PurchaseSuccessTask(
                    secondaryRef as String,
                    this,
                    tertiaryRef as PaywallHost,
                    null
                )
            )
        }
    }

    /**
     * Sends the bytes held in sourceRef to the target held in secondaryRef using the task's
     * context and options, and returns the send result unchanged.
     */
    override fun run(): Any? {
        (tertiaryRef as RequestTask).apply {
            val result = RequestExecutor.send(
                this.context, secondaryRef as String, sourceRef as ByteArray, 1,
                this.options.isEnabled(),
                this.options.name(),
                this.options.code()
            )
            return result
        }
    }
    companion object {
        private const val TAG = "ServerBidTokenCache"
        fun logDebug(message: String) {
            MolocoLogger.debugBuildLog(TAG, "[Thread: ${Thread.currentThread().name}][sbt] $message")
        }

        /**
         * The request is given its target, configured, and given the default method before it is
         * executed with the client handle held in adapter.tertiaryRef.
         */
        suspend fun buildAdRequest(
            adapter: NativeAdAdapter,
            target: String
        ): Any? {
            val request = RequestBuilder()
            RequestBuilders.setTarget(request, target)
            RequestConfigurer.configure(request, SwitchAction(adapter, 24))
            request.setMethod(RequestMethods.defaultMethod())
            return PreparedRequest(request, adapter.tertiaryRef as HttpClientHandle).execute()
        }
    }
}
