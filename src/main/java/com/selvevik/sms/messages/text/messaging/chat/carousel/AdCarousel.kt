/*
 * Runs a ViewPager2 as an auto-advancing carousel of ads that lets the next card peek in from the
 * end edge. setAdUnits must come before attach, because attach does nothing while the list is
 * null. attach builds the adapter, submits the list, sets up padding, margins and page
 * transformers, and creates the runnable that startAutoScroll posts on a main-thread handler. The
 * companion functions give other classes the adapter and pager, step forward one page with
 * wrap-around, remove an ad and resubmit the list, and restart the timer when an ad loads.
 */
package com.selvevik.sms.messages.text.messaging.chat.carousel

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity
import com.selvevik.sms.messages.text.messaging.chat.ads4.TaskRunnable
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.selvevik.sms.messages.text.messaging.chat.notification2.dpToPx

class AdCarousel(private val viewPager: ViewPager2) {
    /**
     * The handler is bound to the main looper, so the auto-scroll runnable runs on the UI thread,
     * where the pager has to be touched.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This stays null until attach runs, and while it is null both startAutoScroll and
     * stopAutoScroll do nothing.
     */
    private var runnable: Runnable? = null
    /**
     * This is the caller's own list instance, so the changes made by removeAdUnit and release are
     * visible to the caller too.
     */
    private var adUnits: MutableList<CarouselAdModel>? = null
    /**
     * A new value only affects posts scheduled after it is set, not one that is already pending.
     */
    private var autoScrollTimeMillis: Long = 4000L // auto scroll time initially 4 seconds
    private var onAdLoad: (() -> Any?)? = null
    private var onAdFailedToLoad: (() -> Any?)? = null

    private var adapter: CarouselAdapter? = null

    /**
     * Any pending post is removed first, so repeated calls leave exactly one run pending after
     * autoScrollTimeMillis instead of stacking several.
     */
    fun startAutoScroll() {
        runnable?.let {
            handler.removeCallbacks(it)
            handler.postDelayed(it, autoScrollTimeMillis)
        }
    }

    /**
     * stopAutoScroll has to run before runnable is nulled, or the pending post could no longer be
     * removed.
     */
    fun release() {
        stopAutoScroll()
        runnable = null
        adapter = null
        adUnits?.clear()
    }

    fun setAdUnits(adUnits: MutableList<CarouselAdModel>?) {
        this.adUnits = adUnits
    }

    fun setAutoScrollTimeMillis(autoScrollTimeMillis: Long) {
        this.autoScrollTimeMillis = autoScrollTimeMillis
    }

    fun stopAutoScroll() {
        runnable?.let { handler.removeCallbacks(it) }
    }

    fun setOnAdFailedToLoad(onAdFailedToLoad: (() -> Any?)?) {
        this.onAdFailedToLoad = onAdFailedToLoad
    }

    /**
     * If adUnits is still null when this is called, no adapter, layout setup or runnable is
     * created.
     */
    fun attach(activity: ContactDetailActivity) {
        adUnits?.let { adUnits ->
            val spaceBetweenItems = activity.dpToPx(16)
            adapter = CarouselAdapter(CarouselAdCallback(this, 0), CarouselAdCallback(this, 1))

            viewPager.setAdapter(adapter)
            adapter?.differ?.submitList(ListUtils.toList(adUnits))

            // ---- Carousel effect ----
            viewPager.clipChildren = false
            viewPager.clipToPadding = false
            // With clipping turned off, neighbouring pages can draw into the padding area. Keeping
            // one page laid out on each side means the peeking card has content to show.
            viewPager.offscreenPageLimit = 1

            // Apply right padding so next card peek
            viewPager.setPaddingRelative(0, 0, spaceBetweenItems, 0)
            // Keep the start margin and clear the end margin
            val lp1 = viewPager.layoutParams as ViewGroup.MarginLayoutParams
            // The original margins are read before they change so the page callback gets them. For
            // example, margins of 24 and 24 become 24 and 0, and the values 24 and 24 are passed
            // to the callback.
            val initialStart = lp1.leftMargin
            val initialEnd = lp1.rightMargin
            ViewMargins.setMargins(viewPager, initialStart, 0)

            val rightPeek = activity.dpToPx(16)
            viewPager.registerOnPageChangeCallback(
                CarouselItemDecoration(this, rightPeek, initialStart, initialEnd)
            )
            // Compose page transformers
            val composite = CompositePageTransformer()
            // This adds a 32 dp gap between adjacent pages, separate from the 16 dp end padding
            // that creates the peek.
            composite.addTransformer(MarginPageTransformer(activity.dpToPx(32))) // space between cards

            viewPager.setPageTransformer(composite)
            // ---- Auto scroll ----
            runnable = TaskDispatcher(this, 9)
        }
    }

    companion object {
        @JvmStatic
        fun getAdapter(carousel: AdCarousel): CarouselAdapter? = carousel.adapter

        @JvmStatic
        fun getViewPager(carousel: AdCarousel): ViewPager2 = carousel.viewPager

        @JvmStatic
        fun scrollToNext(carousel: AdCarousel) {
            carousel.adapter?.let { adapter ->
                val itemCount = adapter.itemCount
                // Returning here with an empty adapter avoids a modulo by zero below.
                if (itemCount == 0) return

                val currentItem = carousel.viewPager.currentItem
                // This wraps around to the start. With 3 items at index 2, (2 + 1) % 3 gives 0,
                // the first card.
                val nextItem = (currentItem + 1) % itemCount
                carousel.viewPager.setCurrentItem(nextItem, true) // Smooth scroll
            }
        }

        @JvmStatic
        fun showAdUnit(carousel: AdCarousel, adUnit: CarouselAdModel) {
            // The work is queued on the pager's message queue rather than run immediately.
            carousel.viewPager.post(TaskRunnable(9, carousel, adUnit))
        }

        @JvmStatic
        fun removeAdUnit(carousel: AdCarousel, adUnit: CarouselAdModel) {
            // Only the first equal entry is removed, and an ad that isn't in the list is ignored.
            // onAdFailedToLoad fires only on the removal that leaves the list empty.
            carousel.adUnits?.let { adUnits ->
                val index = adUnits.indexOf(adUnit)
                if (index != -1) {
                    adUnits.removeAt(index)
                    carousel.adapter?.differ?.submitList(ListUtils.toList(adUnits))
                    if (adUnits.isEmpty()) {
                        carousel.onAdFailedToLoad?.invoke()
                    }
                }
            }
        }

        @JvmStatic
        fun onAdLoaded(carousel: AdCarousel, it: CarouselAdModel) {
            // The timer restarts each time an ad reports loaded.
            carousel.startAutoScroll()
            carousel.onAdLoad?.invoke()
        }
    }
}
