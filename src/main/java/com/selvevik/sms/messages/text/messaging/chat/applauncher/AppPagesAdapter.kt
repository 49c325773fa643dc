/*
 * Grid adapter for the cells of one launcher page. It keeps the page's entries and display
 * settings, and builds each ApplicationPreviewView cell sized and spaced from the
 * AppLauncherPager. updateItems replaces all of its state and rebinds. Binding draws the icon and
 * title, then attaches click and long-click listeners that receive this adapter and the entry.
 */
package com.selvevik.sms.messages.text.messaging.chat.applauncher

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrabex.systemlauncher.databases.entity.AppLauncher
import androidx.recyclerview.widget.GridLayoutManager.LayoutParams as AppGridLayoutParams
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher
import com.selvevik.sms.messages.text.messaging.chat.drawer.LauncherLongClickListener
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.AllAppsListener
import com.selvevik.sms.messages.text.messaging.chat.pages.AppLauncherPager
import com.selvevik.sms.messages.text.messaging.chat.views.ApplicationPreviewView

class AppPagesAdapter(
    val context: Context,
    private val parentView: AppLauncherPager?,
    private val pagerAdapter: AppPagerAdapter?,
    val allAppsListener: AllAppsListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmStatic
        fun getContext(adapter: AppPagesAdapter): Context = adapter.context

        @JvmStatic
        fun getAllAppsListener(adapter: AppPagesAdapter): AllAppsListener? = adapter.allAppsListener
    }

    private var items: List<AppLauncher> = ArrayList()
    private var startIndex: Int = 0
    private var textSize: Float = 12f
    private var isShowLabel: Boolean = true

    fun updateItems(
        newItems: List<AppLauncher>,
        startIndex: Int,
        textSize: Float,
        showLabel: Boolean
    ) {
        // The incoming list is copied, so later changes to the caller's list, such as a subList
        // view, do not reach this adapter.
        this.items = newItems.toMutableList()
        this.startIndex = startIndex
        this.textSize = textSize
        this.isShowLabel = showLabel
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The cell count is capped at one page. For example, 25 entries with itemsPerPage 20 give
        // 20 cells, and a null parentView caps at 20.
        return minOf(items.size, parentView?.itemsPerPage ?: 20)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one view type exists, and onCreateViewHolder always returns AppPageViewHolder.
        val cell = holder as AppPageViewHolder

        if (position < items.size) {
            val item = items[position]

            // cell.adapter is the adapter that created the holder. When parentView is null, the
            // cell is not rendered and keeps whatever it showed before.
            cell.adapter.let { adapter ->
                adapter.parentView?.let { parent ->
                    (cell.itemView as ApplicationPreviewView).renderingUi(
                        item.drawable,
                        item.title,
                        adapter.textSize,
                        adapter.isShowLabel,
                        parent.itemHeight,
                        parent.itemWidth
                    )

                    // The listeners are replaced on every bind, so a recycled cell acts on its new
                    // entry.
                    cell.itemView.setOnClickListener(ClickDispatcher(15, cell.adapter, item))
                    cell.itemView.setOnLongClickListener(LauncherLongClickListener(cell, 2, cell.adapter, item))
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = ApplicationPreviewView(parent.context).apply {
            // A null parentView gives a cell of zero width and height.
            layoutParams = AppGridLayoutParams(
                parentView?.itemWidth ?: 0, parentView?.itemHeight ?: 0
            ).apply {
                // Each side gets a quarter of the spacing, so two neighbouring cells together
                // leave half of it between them. For example, a spacing of 16 gives 4 per side and
                // 8 between neighbours, using integer division.
                rightMargin = (parentView?.horizontalSpacing ?: 0) / 4
                leftMargin = (parentView?.horizontalSpacing ?: 0) / 4
                topMargin = (parentView?.verticalSpacing ?: 0) / 4
                bottomMargin = (parentView?.verticalSpacing ?: 0) / 4
            }
        }
        return AppPageViewHolder(this, item)
    }
}
