/*
 * Shows launcher apps as a horizontally paged grid by hosting a ViewPager2 whose pages come from
 * AppPagerAdapter. Construction reads the row and column counts from ThemeConstants and derives
 * cell sizes from the screen and the pager height. It then builds the adapter and registers a page
 * callback. A global layout listener and onSizeChanged later recompute sizes and rebind pages once
 * real dimensions are known. Callers pass items through bindAllApps and listeners through the
 * setters. release drops the pager, adapter and callback, after which the null-safe calls become
 * no-ops.
 */
package com.selvevik.sms.messages.text.messaging.chat.pages

import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selvevik.sms.messages.text.messaging.chat.applauncher.AppPagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragment
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import com.selvevik.sms.messages.text.messaging.chat.pagecallbacks.PageChangeDispatcher
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants
import kotlin.math.max

class AppLauncherPager(activity: HomeMsgActivity,attrs: AttributeSet? = null) : ConstraintLayout(activity, attrs) {

    private var viewPager: ViewPager2? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    var pagerAdapter: AppPagerAdapter? = null

    var rowCount = ThemeConstants.getDrawerRawCount()
    var columnCount = ThemeConstants.getDrawerColumnCount()
    /**
     * Computed once from the counts at construction; only refreshGridConfig recomputes it when the
     * theme's grid changes.
     */
    internal var itemsPerPage = columnCount * rowCount
    internal var itemWidth = 0
    internal var itemHeight = 0
    var horizontalSpacing = 0
    var verticalSpacing = 0
    private var iconSize = 0

    private var _onItemClickListener: Function2<String, Int, Unit>? = null
    private var onItemClickListener: Function2<String, Int, Unit>? = null
    private var onItemReorderedListener: Function1<List<AppLauncher>, Unit>? = null
    @set:JvmName("assignOnPageChangeListener") var onPageChangeListener: Function2<Int, Int, Unit>? = null

    companion object {
        @JvmStatic
        fun notifyItemReordered(view: AppLauncherPager, items: List<AppLauncher>) {
            view.onItemReorderedListener?.invoke(items)
        }
    }

    val currentPagePosition: Int get() = getCurrentPage()
    private fun getCurrentPage(): Int = viewPager?.currentItem ?: 0

    private fun getTotalPages(): Int = pagerAdapter?.getPageCount() ?: 0

    val items: List<AppLauncher> get() = pagerAdapter?.getItems() ?: emptyList()

    fun getViewPager(): ViewPager2? = viewPager



    init {
        columnCount = ThemeConstants.getDrawerColumnCount()
        rowCount = ThemeConstants.getDrawerRawCount()

        viewPager = ViewPager2(context).apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps up to ten pages on each side of the current one alive, so nearby pages stay
            // bound while swiping.
            offscreenPageLimit = 10

            // ViewPager2's first child is its internal RecyclerView; the unchecked cast throws if
            // that ever differs.
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView.clipToPadding = false
            recyclerView.clipChildren = false
        }

        addView(viewPager, ConstraintLayoutParams(ConstraintLayoutParams.MATCH_PARENT, ConstraintLayoutParams.MATCH_PARENT))
        // At this point the pager has not been laid out, so its height is 0 and sizing falls back
        // to 60% of the screen height.
        recalculateSizes()
        addLayoutListener()
        setupPager()
    }

    /**
     * Cell sizes come from screen width and available height minus spacing, and rowCount and
     * columnCount must be nonzero for the integer divisions. Example with density 2, width 1080, 4
     * columns: spacing 20, so itemWidth = (1080 - 60) / 4 = 255. With no pager height, screen
     * height 2000 and 5 rows: available 1200, minus padding 60 and gaps 120, gives itemHeight 1020
     * / 5 = 204. Then iconSize = max(min(96, 144), 64) = 96.
     */
    private fun recalculateSizes() {
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        val viewPagerHeight = viewPager?.height
        val density = displayMetrics.density
        horizontalSpacing = (10 * density).toInt()
        verticalSpacing = (15 * density).toInt()
        val totalHorizontalSpacing = horizontalSpacing * (columnCount - 1)
        itemWidth = (screenWidth - totalHorizontalSpacing) / columnCount
        // Pager height is null after release and 0 before the first layout; both cases use the
        // screen-based estimate.
        val availableHeight = if (viewPagerHeight != null && viewPagerHeight > 0) viewPagerHeight else (screenHeight * 0.6).toInt()
        val totalVerticalSpacing = verticalSpacing * (rowCount - 1)
        val totalPadding = verticalSpacing * 2
        val availableHeightForItems = availableHeight - totalPadding - totalVerticalSpacing
        itemHeight = max(1, availableHeightForItems / rowCount)
        // Clamps the icon to at most 48dp and at least 32dp, leaving about 30dp of the cell for
        // other content when the cell is short.
        iconSize = maxOf(minOf((48 * density).toInt(), itemHeight - (30 * density).toInt()), (32 * density).toInt())
        itemWidth = max(1, itemWidth)
        itemHeight = max(1, itemHeight)
    }

    fun release() {
        // Unregisters the callback while the pager reference still exists, because the pager is
        // nulled right after.
        pageChangeCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        viewPager?.adapter = null
        viewPager = null
        pagerAdapter = null
    }

    fun setupPager() {
        // Retries sizing in case the values are still unset; the adapter is only built once both
        // sizes are positive.
        if (itemWidth <= 0 || itemHeight <= 0) {
            recalculateSizes()
        }

        if (itemWidth > 0 && itemHeight > 0) {
            // Reordered items go to notifyItemReordered (DispatchLambda case 14).
            pagerAdapter = AppPagerAdapter(context, this, viewPager, DispatchLambda(this, 14))
            viewPager?.adapter = pagerAdapter
            viewPager?.let { pager ->
                try {
                    val recyclerView = pager.getChildAt(0) as? RecyclerView
                    if (recyclerView != null) {
                        // Enlarge the inner list's touch slop so a swipe needs a longer drag to start paging
                        val recyclerViewField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
                        recyclerViewField.isAccessible = true
                        val touchSlop = recyclerViewField.getInt(recyclerView)
                        // Example: a default slop of 16 becomes 24 pixels.
                        recyclerViewField.setInt(recyclerView, (touchSlop * 1.5f).toInt())
                        recyclerView.addOnItemTouchListener(EdgeTouchListener(this))
                    }
                } catch (e: Exception) {
                    Log.w("AppLauncherPager", "Could not adjust pager touch handling", e)
                }
            }
            val callback = PageChangeDispatcher(this, 6)
            pageChangeCallback = callback
            viewPager?.registerOnPageChangeCallback(callback)
        }
    }

    fun bindAllApps(scale: Float, allAppsListener: AllAppsFragment, items: ArrayList<AppLauncher>, enabled: Boolean, disabled: Boolean,) {
    pagerAdapter?.setItems(scale, allAppsListener, items, enabled, !disabled)
    }

    fun addLayoutListener() {
        viewPager?.viewTreeObserver?.addOnGlobalLayoutListener { onPagerLayout() }
    }

    // Once the pager is laid out, item sizes follow its real height instead of the 60% estimate.
    private fun onPagerLayout() {
        val oldHeight = itemHeight
        recalculateSizes()
        // Rebinding only on a real height change stops the refresh's own relayout from triggering
        // endless refreshes through this listener.
        if (itemHeight != oldHeight) {
            pagerAdapter?.notifyDataSetChanged()
        }
    }

    fun filterItems(packageName: String?) {
        val currentAdapter = pagerAdapter ?: return
        // Does nothing when there is no adapter or the package name is null.
        currentAdapter.removeAppByPackage(packageName ?: return)
    }

    fun resetToFirstPage() {
        viewPager?.setCurrentItem(0, false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reacts only to a real change to a non-zero size. It builds the adapter here if init
        // could not, and otherwise rebinds pages with the new cell sizes.
        if (w > 0 && h > 0 && (w != oldw || h != oldh)) {
            recalculateSizes()
            if (pagerAdapter == null && itemWidth > 0 && itemHeight > 0) {
                setupPager()
            } else if (pagerAdapter != null) {
                pagerAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun refreshGridConfig() {
        val newColumnCount = ThemeConstants.getDrawerColumnCount()
        val newRowCount = ThemeConstants.getDrawerRawCount()
        if (newColumnCount != columnCount || newRowCount != rowCount) {
            columnCount = newColumnCount
            rowCount = newRowCount
            itemsPerPage = columnCount * rowCount
            recalculateSizes()
            pagerAdapter?.refreshAndScrollTo(itemsPerPage)
        }
    }

    fun setOnItemClickListener(listener: Function2<String, Int, Unit>) {
        onItemClickListener = listener
    }

    fun setOnItemReorderedListener(listener: Function1<List<AppLauncher>, Unit>) {
        onItemReorderedListener = listener
    }

    fun setOnPageChangeListener(listener: Function2<Int, Int, Unit>) {
        onPageChangeListener = listener
    }
}
