/*
 * Tracks which page of a paged grid is shown and drives the moves between pages. Three fractions
 * hold the transition state: the drag fraction, in -1..1, while a finger swipes; the remaining
 * animation fraction, which falls to 0 while a move settles; and the indicator alpha. The
 * read-only properties combine these with currentPage and lastPage into offsets for drawing. A
 * move starts from a swipe (handleSwipe, then finishPageSwipe), from holding at an edge
 * (handlePageEdge, with delayed work posted to the supplied Handler) or from a direct call. Each
 * move sets lastPage and currentPage before animating, and animatePageChange blocks further moves
 * until enablePageChange runs. Grid size, handler and bounds are read from supplier functions at
 * each use.
 */
package com.selvevik.sms.messages.text.messaging.chat.grid

import android.animation.ValueAnimator
import android.os.Handler
import android.view.animation.DecelerateInterpolator
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest
import com.selvevik.sms.messages.text.messaging.chat.animation.AnimationListener
import com.selvevik.sms.messages.text.messaging.chat.clickactions.DispatchFunction
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeScrollAction
import androidx.core.math.MathUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sign

/**
 * getMaxPage gives the highest page index, so the page count is that value plus one. Results are
 * cast to Number or Handler at each call, so a supplier returning another type throws there.
 */
class PageChangeController(
    private val getMaxPage: DispatchFunction,
    private val redrawGrid: DispatchFunction,
    private val getWidth: GridStateSupplier,
    private val getHandler: GridStateSupplier,
    private val getNextPageBound: GridStateSupplier,
    private val getPrevPageBound: GridStateSupplier,
    private val pageChangeStarted: GridStateSupplier
) {

    // Helper function to calculate offset value based on percentage
    private fun interpolationLerp(startValue: Float, endValue: Float, percenage: Float): Float {
        // Linear interpolation: start 1, end 2 and fraction 0.25 give 1.25.
        return startValue + (endValue - startValue) * percenage
    }

    /**
     * The animation runs from 1 - |drag| down to 0. A drag of 0.8 animates only the remaining 0.2,
     * and a move with no drag animates the full 1. The drag fraction is cleared after it is read,
     * and pending indicator fading is cancelled.
     */
    fun animatePageChange(millis: Long, dragging: Boolean) {
        pageChangeEnabled = false
        pageChangeIndicatorsAlpha = 0f
        pageChangeStarted()
        val start = 1 - abs(pageChangeSwipedPercentage)
        pageChangeSwipedPercentage = 0f
        (getHandler() as Handler?)?.removeCallbacks(startFadingIndicators)

        pageChangeStarted()
        if (dragging) redrawGrid()
        val ofFloat = ValueAnimator.ofFloat(start, 0f)
        // With millis 0, ValueAnimator keeps its default duration.
        if (millis != 0L) {
            ofFloat.duration = millis
        }
        ofFloat.interpolator = DecelerateInterpolator()
        ofFloat.addUpdateListener(GridAnimatorListener(this, 0))
        ofFloat.addListener(AnimationListener(this, 12))
        ofFloat.start()

    }

    companion object {
        /**
         * Time in ms a finger must stay past an edge bound before the page turns.
         */
        private const val PAGE_CHANGE_HOLD_THRESHOLD: Long = 500
        /**
         * Delay in ms between showIndicators and the start of fading.
         */
        private const val PAGE_INDICATORS_FADE_DELAY: Long = 800

        @JvmStatic
        fun enablePageChange(pageChangeController: PageChangeController) {
            pageChangeController.pageChangeEnabled = true
        }

        @JvmStatic
        fun checkDelayedPageChange(pageChangeController: PageChangeController) {
            // Acts only once more than 500 ms have passed since the last edge entry. Ordinal 0
            // goes back a page, 2 goes forward, and any other area clears the pending state.
            if (System.currentTimeMillis() - pageChangeController.pageChangeLastAreaEntryTime > 500L) {
                when (pageChangeController.pageChangeLastArea.ordinal) {
                    0 -> pageChangeController.moveToPreviousPage(true, AdLoadRequest(17))

                    2 -> pageChangeController.moveToNextPageIfAllowed(true)
                    else -> pageChangeController.cancelDelayedPageChange()
                }
            }
        }

        @JvmStatic
        fun resetAnimLeftPercentage(pageChangeController: PageChangeController) {
            pageChangeController.pageChangeAnimLeftPercentage = 0f
        }

        @JvmStatic
        fun onPageLeftAnimationUpdate(
            pageChangeController: PageChangeController,
            valueAnimator: ValueAnimator
        ) {
            // A frame value of 0 is not written; setting the fraction back to 0 is left to
            // resetAnimLeftPercentage.
            if (valueAnimator.animatedValue != 0.0f) {
                pageChangeController.pageChangeAnimLeftPercentage =
                    valueAnimator.animatedValue as Float
                pageChangeController.redrawGrid()
            }
        }

        @JvmStatic
        fun onIndicatorsAlphaUpdate(
            pageChangeController: PageChangeController,
            valueAnimator: ValueAnimator
        ) {
            pageChangeController.pageChangeIndicatorsAlpha =
                valueAnimator.animatedValue as Float
            pageChangeController.redrawGrid.invoke()
        }

        @JvmStatic
        fun setLastPage(pageChangeController: PageChangeController, i: Int) {
            pageChangeController.lastPage = i
        }

        @JvmStatic
        fun getCurrentPage(pageChangeController: PageChangeController): Int {
            return pageChangeController.currentPage
        }

        @JvmStatic
        fun getRedrawGrid(pageChangeController: PageChangeController): Function0<*> {
            return pageChangeController.redrawGrid
        }

        @JvmStatic
        fun animatePageChangeDefault(
            pageChangeController: PageChangeController,
            dragging: Boolean,
            mask: Int
        ) {
            // Bit 1 of mask forces no redraw before animating. setCurrentPage passes 3, so it
            // never redraws, while mask 2 keeps the caller's flag. Duration is always 0, meaning
            // the animator default.
            var dragging = dragging
            val millis: Long = 0
            if (mask and 1 != 0) {
                dragging = false
            }
            pageChangeController.animatePageChange(millis, dragging)
        }
    }


    /**
     * currentPage is the target page; lastPage is the page being left, used as the start of
     * pageOffset.
     */
    private var currentPage = 0
    private var lastPage = 0
    /**
     * A positive value drags toward the previous page and a negative one toward the next;
     * handleSwipe sets it to -angle/width.
     */
    private var pageChangeSwipedPercentage = 0f
    private var pageChangeAnimLeftPercentage = 0f
    private var pageChangeIndicatorsAlpha = 0f
    private var pageChangeLastArea: GridAlignment = GridAlignment.MIDDLE


    /**
     * A value of 0 means no edge area is being timed.
     */
    private var pageChangeLastAreaEntryTime = 0L

    /**
     * Cleared when a move animation starts, so edge holds and swipes cannot start another move on
     * top of it.
     */
    private var pageChangeEnabled = true
    private val checkAndExecuteDelayedPageChange = DelayedRunnable(this, 0)

    private val startFadingIndicators = DelayedRunnable(this, 1)
    val isAnyPageChangeActive: Boolean
        get() = isPageSwiping || isPageChangeAnimating || pageChangeIndicatorsAlpha != 0f
    /**
     * While dragging, returns the drag fraction. While animating, returns the remaining fraction,
     * positive for a forward move: 0.4 left moving from page 1 to 2 gives 0.4.
     */
    val swipeOffset: Float
        get() =
            if (abs(pageChangeSwipedPercentage) > 0.0f) {
                pageChangeSwipedPercentage
            } else
                if (currentPage > lastPage) pageChangeAnimLeftPercentage
                else -pageChangeAnimLeftPercentage

    /**
     * Offset of the page coming in. A drag of 0.3 gives -0.7; a forward animation with 0.6 left
     * gives -0.4.
     */
    val pageRelativeOffset: Float
        get() =
            if (abs(pageChangeSwipedPercentage) > 0.0f) {
                sign(pageChangeSwipedPercentage) * -(1.0f - abs(pageChangeSwipedPercentage))
            } else
                if (currentPage > lastPage) {
                    pageChangeAnimLeftPercentage - 1
                } else
                    1 - pageChangeAnimLeftPercentage
    /**
     * An alpha fraction of 0 is treated as fully visible (255). A fraction of 0.5 gives 127.
     */
    val indicatorsAlpha: Int
        get() = (if (pageChangeIndicatorsAlpha == 0.0f) 255 else pageChangeIndicatorsAlpha * 255.0f).toInt()
    /**
     * Example: lastPage 1, currentPage 2, no drag and 0.25 left give fraction 0.75 and an offset
     * of 1.75.
     */
    val pageOffset: Float
        get() {
            val startValue = lastPage.toFloat()
            val endValue = (if (abs(pageChangeSwipedPercentage) > 0.0f) {
                if (pageChangeSwipedPercentage > 0) currentPage - 1 else currentPage + 1
            } else {
                currentPage
            }).toFloat()
            val percenage =
                if (pageChangeAnimLeftPercentage == 0.0f) abs(pageChangeSwipedPercentage) else 1.0f - pageChangeAnimLeftPercentage
            return interpolationLerp(
                startValue,
                endValue, percenage
            )
        }
    val isPageSwiping: Boolean
        get() = abs(pageChangeSwipedPercentage) > 0.0f

    val isPageChangeAnimating: Boolean
        get() = !(pageChangeAnimLeftPercentage == 0.0f)
    /**
     * A currentPage beyond getMaxPage still counts. With max 2 and current 3 the count is 4.
     */
    val pageCount: Int
        get() = max((getMaxPage() as Number).toInt(), currentPage) + 1
    fun setCurrentPage(page: Int): Boolean {
        // Rejects the page already shown and any page above getMaxPage. Accepted pages animate
        // with the default duration and no redraw.
        if (currentPage == page || page >= (getMaxPage() as Number).toInt() + 1) {
            return false
        } else {
            lastPage = this.currentPage
            this.currentPage = page
            animatePageChangeDefault(this, dragging = false, mask = 3)
            return true
        }
    }

    fun moveToNextPage(
        redraw: Boolean,
        duration: Long,
        onSuccess: Function0<*>,
        onFailure: Function0<*>
    ): Boolean {
        // onFailure runs on every path, including a successful move; onSuccess runs only when
        // already on the last page.
        if (currentPage == (getMaxPage() as Number).toInt()) {
            onSuccess.invoke()
            onFailure.invoke()
            return false
        } else if (currentPage >= (getMaxPage() as Number).toInt() || !pageChangeEnabled) {
            onFailure.invoke()
            return false
        } else {
            lastPage = currentPage
            currentPage = lastPage + 1
            animatePageChange(duration, redraw)
            onFailure.invoke()
            return true
        }
    }

    fun moveToNextPageIfAllowed(redraw: Boolean): Boolean {
        // Allows one step past getMaxPage. With max 2, page 2 moves to 3, but page 3 returns
        // false; isPastLastPage then reports true.
        return if (currentPage >= (getMaxPage() as Number).toInt() + 1 || !pageChangeEnabled) {
            false
        } else {
            lastPage = currentPage
            currentPage = lastPage + 1
            animatePageChangeDefault(this, redraw, 2)
            true
        }
    }

    fun moveToPreviousPage(duration: Boolean, onResult: Function0<*>): Boolean {
        // At page 0, onResult runs and nothing moves. The Boolean is passed on as the dragging
        // flag.
        return if (currentPage == 0) {
            onResult.invoke()
            false
        } else if (currentPage <= 0 || !pageChangeEnabled) {
            false
        } else {
            lastPage = currentPage
            val prevPage = currentPage - 1
            currentPage = prevPage
            animatePageChangeDefault(this, duration, 2)
            true
        }
    }

    fun handleSwipe(
        angle: Float,
        horizontal: Boolean,
        vertical: Boolean,
        returnToOrigin: HomeScrollAction
    ) {
        // Swiping back from page 0 or forward from the last page, or a false horizontal or
        // vertical flag, calls returnToOrigin instead of tracking.
        when {
            currentPage == 0 && angle < 0.0f || !horizontal || currentPage == (getMaxPage() as Number)
                .toInt() && angle > 0.0f || !vertical -> {
                returnToOrigin()
            }

            pageChangeEnabled -> {
                if (currentPage < (getMaxPage() as Number).toInt() && angle > 0.0f || currentPage > 0 && angle < 0.0f) {
                    // Angle 270 with width 1080 gives -0.25, a drag a quarter of the way to the
                    // next page; the result is clamped to -1..1.
                    pageChangeSwipedPercentage =
                        MathUtils.clamp(-angle / (getWidth() as Number).toInt(), -1.0f, 1.0f)
                    pageChangeStarted()
                    redrawGrid()
                }
            }

            else -> {}
        }
    }


    /**
     * Each call shows the indicators fully and cancels pending fading.
     */
    fun handlePageEdge(x: Int) {
        pageChangeIndicatorsAlpha = 1.0f
        (getHandler() as Handler?)?.removeCallbacks(startFadingIndicators)

        when {
            // The first entry into the right area records the time and posts the delayed check.
            // Later calls move at once after 500 ms and return before that without reposting.
            x > (getNextPageBound() as Number).toInt() -> {
                if (pageChangeLastArea != GridAlignment.RIGHT) {
                    pageChangeLastArea = GridAlignment.RIGHT
                } else if (System.currentTimeMillis() - pageChangeLastAreaEntryTime > PAGE_CHANGE_HOLD_THRESHOLD) {
                    if (moveToNextPageIfAllowed(false)) {
                        // After a move, the area and time are reset, so the next page needs a new
                        // hold.
                        cancelDelayedPageChange()
                    }
                    return
                } else {
                    return
                }
                pageChangeLastAreaEntryTime = System.currentTimeMillis()
                (getHandler() as Handler?)?.postDelayed(checkAndExecuteDelayedPageChange, PAGE_CHANGE_HOLD_THRESHOLD)
            }

            // Mirrors the right edge, moving to the previous page.
            x < (getPrevPageBound() as Number).toInt() -> {
                if (pageChangeLastArea != GridAlignment.LEFT) {
                    pageChangeLastArea = GridAlignment.LEFT
                } else if (System.currentTimeMillis() - pageChangeLastAreaEntryTime > PAGE_CHANGE_HOLD_THRESHOLD) {
                    if (moveToPreviousPage(
                            false,
                            AdLoadRequest(17)
                        )
                    ) {
                        cancelDelayedPageChange()
                    }
                    return
                } else {
                    return
                }
                pageChangeLastAreaEntryTime = System.currentTimeMillis()
                (getHandler() as Handler?)?.postDelayed(checkAndExecuteDelayedPageChange, PAGE_CHANGE_HOLD_THRESHOLD)
            }
            else -> {
                // Leaving both edge areas drops the pending delayed move.
                cancelDelayedPageChange()
            }
        }
    }



    /**
     * Past half a page the move completes. A drag of -0.7 from page 2 sets current to 3 and
     * animates the remaining 0.3.
     */
    fun finishPageSwipe() {
        if (abs(pageChangeSwipedPercentage) == 0.0f) return
        if (abs(pageChangeSwipedPercentage) > 0.5f) {
            lastPage = currentPage
            currentPage = if (pageChangeSwipedPercentage > 0) currentPage - 1 else currentPage + 1
            animatePageChangeDefault(this, dragging = true, mask = 2)
        } else {
            // Under half a page, the grid snaps back. lastPage becomes the page that would have
            // been reached, and the drag is replaced by sign*(1-|drag|), so animatePageChange
            // starts from the original |drag|. For a drag of 0.2 on page 2, lastPage becomes 1 and
            // the animation goes from 0.2 back to page 2.
            lastPage =
                if (pageChangeSwipedPercentage > 0) currentPage - 1 else currentPage + 1
            val sign = sign(pageChangeSwipedPercentage)
            pageChangeSwipedPercentage = sign * (1 - abs(pageChangeSwipedPercentage))
            animatePageChangeDefault(this, dragging = true, mask = 2)
        }
    }
    fun cancelDelayedPageChange() {
        pageChangeLastArea = GridAlignment.MIDDLE
        pageChangeLastAreaEntryTime = 0L
        (getHandler() as Handler?)?.removeCallbacks(checkAndExecuteDelayedPageChange)
    }

    /**
     * Fading is scheduled 800 ms later through the supplied Handler.
     */
    fun showIndicators() {
        pageChangeIndicatorsAlpha = 1.0f
        (getHandler() as Handler?)?.postDelayed(startFadingIndicators,
            PAGE_INDICATORS_FADE_DELAY
        )
    }
    fun getCurrentPage(): Int {
        return currentPage
    }
    /**
     * True for items on the page being left, not the last page of the grid.
     */
    fun isItemOnLastPage(item: HomeScreenGridItem): Boolean {
        return item.page == lastPage
    }

    /**
     * The target page follows the drag direction: currentPage - 1 for a positive drag, + 1 for a
     * negative one, and none when not dragging.
     */
    fun isItemOnSwipeTargetPage(item: HomeScreenGridItem): Boolean {
        return pageChangeSwipedPercentage > 0.0f && item.page == currentPage - 1 ||
                pageChangeSwipedPercentage < 0.0f && item.page == currentPage + 1
    }

    fun isItemOnCurrentPage(item: HomeScreenGridItem): Boolean {
        return item.page == currentPage
    }

    /**
     * True after moveToNextPageIfAllowed has stepped one page beyond getMaxPage.
     */
    fun isPastLastPage(): Boolean {
        return currentPage > (getMaxPage() as Number).toInt()
    }
}
