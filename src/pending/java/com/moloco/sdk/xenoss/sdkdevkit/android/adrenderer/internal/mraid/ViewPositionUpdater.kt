/*
 * Publishes the WebView's visibility and a fresh layout snapshot after a fixed delay. run writes
 * isShown into the tracker's sizeState flow. It then fills four pixel rects of the nested tracker
 * from the given bounds, converts each to its dp counterpart with toDpRect, and emits an Update
 * built from that tracker on sizeFlow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import android.graphics.Rect
import android.webkit.WebView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * After a short wait for layout, publishes whether the WebView is shown and
 * recomputes the position rects (in pixels and converted by
 * [MraidLayoutTracker.toDpRect]) before pushing a fresh [Update] snapshot.
 */
internal class ViewPositionUpdater(
    private val layout: MraidLayoutTracker,
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
) {

    suspend fun run() {
        // Waits 200 ms before reading isShown, which gives the view time to lay out.
        delay(LAYOUT_FRAME_DELAY_MS)

        val tracker = layout
        val isShown = (tracker.hostView as WebView).isShown
        (tracker.sizeState as MutableStateFlow<Boolean>).value = isShown

        val localRect = Rect(left, top, right, bottom)
        val width = localRect.width()
        val height = localRect.height()
        // Rebuilding right and bottom from width and height gives the same values: left 10 and
        // right 110 give width 100, so boundedRight is 110.
        val boundedRight = left + width
        val boundedBottom = top + height

        val positions = tracker.nestedTracker as MraidLayoutTracker

        val screenRect = positions.screenRectPx as Rect
        screenRect.set(left, top, boundedRight, boundedBottom)
        positions.toDpRect(screenRect, positions.nestedTracker as Rect)

        val maxSizeRect = positions.sizeFlow as Rect
        maxSizeRect.set(left, top, boundedRight, boundedBottom)
        positions.toDpRect(maxSizeRect, positions.maxSizeRectDp as Rect)

        val defaultRect = positions.defaultRectPx as Rect
        defaultRect.set(left, top, boundedRight, boundedBottom)
        positions.toDpRect(defaultRect, positions.sizeState as Rect)

        val viewSizeRect = positions.viewSizeRectPx as Rect
        // This rect starts at the origin, so it holds only the width and height, while the three
        // rects above keep the on-screen offset.
        viewSizeRect.set(0, 0, width, height)
        positions.toDpRect(viewSizeRect, positions.viewSizeRectDp as Rect)

        (tracker.sizeFlow as MutableStateFlow<Update>).value = Update(positions)
    }

    companion object {
        private const val LAYOUT_FRAME_DELAY_MS = 200L
    }
}
