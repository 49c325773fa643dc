package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.ClickthroughService
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.StaticAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model.StaticAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A [WebViewClientCompat] for static ads that reports page loading, WebView errors and clicks.
 * @property scope A [CoroutineScope] where clicks are handled.
 * @property clickthroughService A [ClickthroughService] to handle clicks.
 * @property buttonTracker A [ButtonTracker] for the ad's buttons.
 */
class StaticWebViewClient(
    private val scope: CoroutineScope,
    private val clickthroughService: ClickthroughService,
    private val buttonTracker: ButtonTracker,
) : WebViewClientCompat() {
    /**
     * Must be set before the user clicks: while it is null, clicked URLs are swallowed without any
     * click handling.
     */
    var staticAd: StaticAd? = null
    private val pageLoaded: MutableStateFlow<Boolean> = MutableStateFlow(false)
    internal val pageLoadedState: StateFlow<Boolean> = pageLoaded

    private val renderComplete: MutableStateFlow<Boolean> = MutableStateFlow(false)
    internal val renderCompleteFlow: StateFlow<Boolean> = renderComplete.asStateFlow()

    private val errorState: MutableStateFlow<StaticAdError?> = MutableStateFlow(null)
    internal val errorFlow: StateFlow<StaticAdError?> = errorState.asStateFlow()

    private val eventFlow: MutableSharedFlow<Any> = MutableSharedFlow()
    val events: SharedFlow<Any> = eventFlow

    /**
     * Overrides [WebViewClientCompat.onPageFinished] to mark the page as loaded and rendered.
     * @param view A [WebView] which loaded page.
     * @param url A [String] URL of which page is finished.
     */
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        pageLoaded.value = true
        // Both flags flip together and are never reset here, so a second onPageFinished (e.g.
        // after a redirect) re-emits nothing to collectors.
        renderComplete.value = true
    }

    /**
     * Reports an error the WebView received while loading.
     */
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Only the latest error is kept; a later error overwrites an earlier one, and this class
        // never clears it back to null.
        errorState.value = StaticAdError.STATIC_AD_WEBVIEW_RECEIVED_ERROR
        MolocoLogger.error("WebViewClientImpl", "onReceivedError $description")
    }

    /**
     * Overrides [WebViewClientCompat.onRenderProcessGone] to handle the crash of the render process.
     * @param view A [WebView] whose render process has crashed.
     * @param detail A [RenderProcessGoneDetail] with crash reason.
     * @return Always true, as the crash has been handled here.
     */
    override fun onRenderProcessGone(
        view: WebView,
        detail: RenderProcessGoneDetail,
    ): Boolean {
        // super is not called, so the framework default is never used for a gone render process.
        errorState.value = StaticAdError.STATIC_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR
        MolocoLogger.error("WebViewClientImpl", "onRenderProcessGone")

        // return true, so that app would not crash together because of the crash of the render process.
        return true
    }

    /**
     * Handles a URL opened inside the ad as a click; the WebView itself never navigates.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String?,
    ): Boolean {
        // Read once into a local so the launched coroutine keeps this ad even if staticAd is
        // reassigned afterwards.
        val ad = staticAd
        if (url != null && ad != null) {
            // The click is handled asynchronously, so this method returns before handleClick runs.
            scope.launch {
                clickthroughService.handleClick(
                    url,
                    ad.clickableArea,
                    ad.clickUrl,
                    ad.trackedEvents.click,
                )
                // Runs only after handleClick returns; if handleClick throws, the click is not
                // tracked.
                buttonTracker.trackClick()
            }
        }

        // Always true, even when url or ad is null, so the WebView never navigates on its own.
        return true
    }
}
