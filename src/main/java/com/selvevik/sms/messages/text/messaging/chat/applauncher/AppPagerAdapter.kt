/*
 * Splits one flat list of launcher entries into pages for a ViewPager2, with one RecyclerView item
 * per page. Each page is an AppPagesLayout that receives the slice of entries for its position,
 * its start index and the current text size and label flag. setItems replaces the list and rebinds
 * only when the count changes or fresh icons are needed. removeAppByPackage drops one entry.
 * refreshAndScrollTo re-lays the columns of the visible pages, rebinds, and then posts a page
 * change. The page count is derived from parentView.itemsPerPage.
 */
package com.selvevik.sms.messages.text.messaging.chat.applauncher

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.AllAppsListener
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragment
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda
import com.selvevik.sms.messages.text.messaging.chat.pages.AppLauncherPager
import com.selvevik.sms.messages.text.messaging.chat.pages.AppPagesLayout
import com.selvevik.sms.messages.text.messaging.chat.dispatch4.RunnableDispatcher
import kotlin.math.ceil
import kotlin.math.min

class AppPagerAdapter(
    private val context: Context,
    private val parentView: AppLauncherPager,
    private val viewPager: ViewPager2?,
    private val onItemReorderedListener: DispatchLambda?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmStatic
        fun scrollToPage(adapter: AppPagerAdapter, pageIndex: Int) {
            // The !! throws if the adapter was built without a pager, and false makes the jump
            // immediate instead of animated.
            adapter.viewPager!!.setCurrentItem(pageIndex, false)
        }
    }

    private var allItems: MutableList<AppLauncher> = ArrayList()
    private var allAppsListener: AllAppsListener? = null

    private var textSize = 12f
    private var isShowLabel = false
    /**
     * Once this flag is true, a later setItems call with a list of the same size is ignored.
     */
    private var wereFreshIconsLoaded = false

    init {
        setHasStableIds(true)
    }

    fun setItems(
        textSize: Float,
        allAppsListener: AllAppsFragment,
        items: ArrayList<AppLauncher>,
        reloadIcons: Boolean,
        isShowLabel: Boolean,

    ) {
        // Icons are reloaded when the display settings change, an icon is missing or a reload is forced
        val shouldSkipIconLoading =
            this.textSize == textSize && this.isShowLabel == isShowLabel && !allItems.any { it.drawable == null }
        // For example, if the text size goes from 12 to 14, the flag is cleared and the list below
        // is replaced. If the settings are unchanged, no drawable is null, reloadIcons is false
        // and the size is equal, the new items are dropped.
        if (!shouldSkipIconLoading || reloadIcons) {
            wereFreshIconsLoaded = false
        }
        this.textSize = textSize
        this.isShowLabel = isShowLabel
        if (allItems.size != items.size || !wereFreshIconsLoaded) {
            allItems = items.toMutableList()
            // The listener is stored only here, so pages created before the first accepted
            // setItems call get a null listener.
            this.allAppsListener = allAppsListener
            wereFreshIconsLoaded = true
            notifyDataSetChanged()
        }
    }

    /**
     * Only the first entry with this package is removed, and every page is rebound because the
     * entries after it shift position.
     */
    fun removeAppByPackage(packageName: String) {
        val index = allItems.indexOfFirst { it.packageName == packageName }
        if (index != -1) {
            allItems.removeAt(index)
            notifyDataSetChanged()
        }
    }

    fun refreshAndScrollTo(appLimit: Int) {
        val currentPageIndex = viewPager?.currentItem ?: 0
        // The index is computed before the columns are updated, so it uses the old itemsPerPage.
        // For example, page 2 with 20 per page gives 40.
        val firstVisibleAppIndex = currentPageIndex * parentView.itemsPerPage
        (viewPager?.getChildAt(0) as? RecyclerView)?.let { recyclerView ->
            for (i in 0 until recyclerView.childCount) {
                (recyclerView.getChildAt(i) as? AppPagesLayout)?.updateColumns()
            }
        }
        notifyDataSetChanged()
        var targetPage = 0
        if (appLimit > 0) {
            // Continuing the example, 40 / 16 gives page 2, which is then clamped to the last
            // existing page.
            targetPage = firstVisibleAppIndex / appLimit
            if (targetPage > getPageCount() + -1) {
                targetPage = getPageCount() - 1
            }
        }
        // The page change is posted, so it runs later on the UI thread, after this call returns.
        viewPager?.post(RunnableDispatcher(this, targetPage, 13))
    }

    fun getItems(): List<AppLauncher> {
        // The list is copied, so callers cannot change the adapter's list through it.
        return allItems.toList()
    }

    fun getPageCount(): Int {
        // The count is rounded up, so a partial last page still counts. For example, 45 entries at
        // 20 per page gives 3 pages.
        return ceil(allItems.size.toDouble() / parentView.itemsPerPage).toInt()
    }

    /** getPageCount as a property, which pagecallbacks/PageChangeDispatcher reads. */
    val pageCount: Int
        /**
         * The JvmName keeps this getter's JVM signature from clashing with getPageCount().
         */
        @JvmName("pageCountProperty") get() = getPageCount()

    override fun getItemCount(): Int {
        return getPageCount()
    }

    override fun getItemId(position: Int): Long {
        // The page index doubles as the stable id.
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder as EmptyViewHolder

        val currentRangeStart = parentView.itemsPerPage * position
        // For page 2 of 45 entries at 20 per page, the range is 40 to min(60, 45) = 45, which is 5
        // entries. A start past the end yields an empty page.
        val currentRangeEnd = min(currentRangeStart + parentView.itemsPerPage, allItems.size)

        val currentPageContent =
            if (currentRangeStart < allItems.size) allItems.subList(
                currentRangeStart,
                currentRangeEnd
            ) else emptyList()

        val descriptionText = parentView.itemsPerPage * position
        val textSize = this.textSize
        val isShowLabel = this.isShowLabel

        (cell.itemView as AppPagesLayout).setPageItems(
            currentPageContent,
            descriptionText,
            textSize,
            isShowLabel
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType:Int): RecyclerView.ViewHolder {
        return EmptyViewHolder(
            AppPagesLayout(
                parent.context,
                parentView,
                viewPager,
                this,
                allAppsListener
            ).apply {
                // The value -1 is MATCH_PARENT, so each page fills the pager in both directions.
                layoutParams = ViewGroup.LayoutParams(-1, -1)
            }
        )
    }

}
