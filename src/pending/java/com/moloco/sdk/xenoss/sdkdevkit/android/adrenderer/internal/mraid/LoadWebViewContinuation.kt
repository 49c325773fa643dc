/*
 * Runs loadDataWithBaseUrl on the main dispatcher, passing loadAsHtml as useContext, and returns
 * its result unchanged.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import kotlinx.coroutines.Dispatchers
import com.selvevik.sms.messages.text.messaging.chat.runtime.withContext
import com.moloco.sdk.internal.ValueHolderBase

suspend fun loadWebView(
  loadAsHtml: Boolean,
  webView: BaseWebView,
  data: String,
): ValueHolderBase = withContext(Dispatchers.Main) {
  webView.loadDataWithBaseUrl(loadAsHtml, data)
}
