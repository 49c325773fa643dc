/*
 * Loads HTML into a BaseWebView, then suspends until the web view client reports either a finished
 * page or an error. It returns an MraidAd on success, or a WebViewErrorCode result otherwise.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import com.selvevik.sms.messages.text.messaging.chat.ads5.HtmlConfig
import com.selvevik.sms.messages.text.messaging.chat.ads5.RewardedAdWrapper
import com.selvevik.sms.messages.text.messaging.chat.flow.combine
import com.selvevik.sms.messages.text.messaging.chat.flow.first
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ResultValue
import com.moloco.sdk.internal.ValueHolder
import com.moloco.sdk.internal.ValueHolderBase
import com.moloco.sdk.internal.loadHtmlData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.WebViewErrorCode

internal suspend fun BaseWebView.loadDataWithBaseUrl(
  useContext: Boolean,
  data: String,
): ValueHolderBase {
  // Only exceptions thrown while preparing or handing over the HTML are caught here. They are
  // logged and returned as the load-data error code, without waiting for any page event.
  try {
    (if (useContext) {
      val appHelper = AppHelper(context, 6)
      HtmlConfig(28)
      // When useContext is true, the data goes through buildMraidHtml on a wrapper holding the
      // AppHelper before loading; otherwise it is loaded unchanged.
      RewardedAdWrapper().apply { this.appHelper = appHelper }.buildMraidHtml(data)
    } else {
      data
    }).let { loadHtmlData(it) }
  } catch (e: Exception) {
    MolocoLogger.error("MraidWebView", e.toString())
    return ResultValue(WebViewErrorCode.MRAID_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR)
  }

  // Waits until the page has finished loading or an error was reported.
  val (webViewPageFinished, webViewError) = combine(
    webViewClient.pageFinishedEvent,
    webViewClient.errorEvent,
  ) { pageFinished, error ->
    pageFinished to error
  }.first { (pageFinished, error) -> pageFinished || error != null }
  // A reported error takes precedence even when pageFinished is also true, so a page that finished
  // with an error still fails.
  if (webViewError != null) {
    return ResultValue(webViewError)
  } else if (!webViewPageFinished) {
    return ResultValue(WebViewErrorCode.MRAID_WEBVIEW_PAGE_DIDNT_LOAD_ERROR)
  }
  return ValueHolder(MraidAd(null))
}
