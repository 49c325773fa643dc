/*
 * Produces an endless stream of on-screen visibility flags for the view, checked each cycle.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.graphics.Rect
import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.coroutines.CoroutineUtils
import kotlinx.coroutines.flow.FlowCollector

// Polls whether the view is visible on screen every 500 ms.
internal suspend fun FlowCollector<Boolean>.collectVisibility(view: View) {
    // One Rect is reused on every check instead of being allocated per loop.
    val rect = Rect()
    // The loop has no exit, so it only ends through an exception, such as coroutine cancellation.
    while (true) {
        // isShown must hold first, so the rectangle is measured only when isShown is true.
        val isVisible = view.isShown && view.getGlobalVisibleRect(rect)
        emit(isVisible)
        CoroutineUtils.delay(500L)
    }
}
