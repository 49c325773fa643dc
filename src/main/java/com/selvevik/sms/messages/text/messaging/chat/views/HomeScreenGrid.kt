package com.selvevik.sms.messages.text.messaging.chat.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.clickactions.DispatchFunction
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridItemDao
import com.selvevik.sms.messages.text.messaging.chat.grid.GridItemDeleter
import com.selvevik.sms.messages.text.messaging.chat.grid.GridItemPersister
import com.selvevik.sms.messages.text.messaging.chat.grid.GridPaintInitializer
import com.selvevik.sms.messages.text.messaging.chat.grid.GridStateSupplier
import com.selvevik.sms.messages.text.messaging.chat.grid.LoadGridIcon
import com.selvevik.sms.messages.text.messaging.chat.grid.PageChangeController
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeScrollAction
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import sms.app.messages.app.message.box.message.me.appcomman.models.TouchDetection
import kotlin.math.min

/**
 * The home screen's grid of app icons, laid out in [columnCount] columns and [rowCount] rows per
 * page plus one dock row at the bottom that every page shows. Items come from the launcher
 * database (home_screen_grid_items); pages are switched by horizontal swipes through
 * [PageChangeController]. The icons are drawn by the [HomeScreenGridDrawingArea] child, which
 * calls [drawGrid]; a tap opens the item and a long press hands it to the owner, which drags it
 * with [removeItem], [moveDragIcon] and [endDrag].
 */
class HomeScreenGrid(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val gridItems = ArrayList<HomeScreenGridItem>()
    private val itemMap = HashMap<Long?, Rect>()
    val iconCache = HashMap<String, Drawable>()
    private val gridState = GridState()
    private val prefs = AppPreferences(context)

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val folderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val pageChangeController = PageChangeController(
        DispatchFunction(0, this, HomeScreenGrid::class.java, "getMaxPage", "getMaxPage()I", 0, 4),
        DispatchFunction(0, this, HomeScreenGrid::class.java, "redrawGrid", "redrawGrid()V", 0, 5),
        GridStateSupplier(this, 0),
        GridStateSupplier(this, 1),
        GridStateSupplier(this, 2),
        GridStateSupplier(this, 3),
        GridStateSupplier(this, 4)
    )

    private var itemClickListener: ((HomeScreenGridItem) -> Unit)? = null
    private var itemLongClickListener: ((HomeScreenGridItem) -> Unit)? = null
    private var draggedItem: HomeScreenGridItem? = null
    private var dragX = 0
    private var dragY = 0
    private var fragmentExpanded = false
    private var opened = false
    private var itemsVisible = true
    private var selectionCounter = 0
    private var openFolder: HomeScreenGridItem? = null

    /** The grid's padding, in pixels. */
    val sideMargins: Rect
        get() = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)

    /** The height of one row, in pixels. */
    val cellHeight: Int
        get() = cellH()

    /** The side of an icon in pixels: a share of the smaller side of a cell, set on the home screen settings. */
    val currentIconSize: Int
        get() {
            val percent = prefs.getIntWithDefault(60, "home_screen_icon_size")
            return min(cellW(), cellH()) * percent / 100
        }

    /** A copy of the items, so callers may remove items while they walk it. */
    val operationList: ArrayList<HomeScreenGridItem>
        get() = ArrayList(gridItems)

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // The grid keeps the touches that start on an icon; the others go on to the activity's own gestures (double tap).
        override fun onDown(e: MotionEvent): Boolean = findGridItemAt(e.x.toInt(), e.y.toInt(), TouchDetection.SINGLE_CLICK) != null

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val item = findGridItemAt(e.x.toInt(), e.y.toInt(), TouchDetection.SINGLE_CLICK) ?: return false
            itemClickListener?.invoke(item)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            val item = itemAt(e.x.toInt(), e.y.toInt()) ?: return
            itemLongClickListener?.invoke(item)
        }
    })

    init {
        setWillNotDraw(false)
        textPaint.textAlign = Paint.Align.CENTER
        AppScopes.getMainScope().launch { GridPaintInitializer(this@HomeScreenGrid, null).invoke(this, null) }
        fetchGridItems()
    }

    /** Whether the item positions changed since the last [recalculateLayout]. */
    class GridState {
        var isDirty = false
    }

    fun setItemClickListener(listener: (HomeScreenGridItem) -> Unit) {
        itemClickListener = listener
    }

    fun setItemLongClickListener(listener: (HomeScreenGridItem) -> Unit) {
        itemLongClickListener = listener
    }

    fun setFragmentExpanded(expanded: Boolean) {
        fragmentExpanded = expanded
    }

    /** A panel opened over the grid: the grid takes no touches while it is open. */
    fun setOpened(opened: Boolean) {
        this.opened = opened
    }

    fun setItemsVisible(visible: Boolean) {
        itemsVisible = visible
        redrawGrid()
    }

    fun setVoiceSearchEnabled(enabled: Boolean) {
        findViewById<android.view.View>(R.id.iv_voice_search)?.visibility = if (enabled) VISIBLE else GONE
    }

    /** Slides the grid back to its resting place, then runs [onEnd]. */
    fun animateBack(animate: Boolean, onEnd: Function0<*>) {
        if (!animate) {
            translationX = 0f
            onEnd.invoke()
            return
        }
        animate().translationX(0f).setDuration(150L).withEndAction { onEnd.invoke() }.start()
    }

    /** The cell (column, row) under a point in the grid's pixels. */
    fun toGridPosition(x: Float, y: Float): Pair<Float, Float> =
        Pair(((x - paddingLeft) / cellW()).coerceAtLeast(0f), ((y - paddingTop) / cellH()).coerceAtLeast(0f))

    /** A point on the screen in the grid's own pixels. */
    fun toGridCoordinates(x: Float, y: Float): Pair<Int, Int> {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return Pair((x - location[0]).toInt(), (y - location[1]).toInt())
    }

    private fun childContainsCell(id: Int, cellX: Int, cellY: Int): Boolean {
        val child = findViewById<android.view.View>(id) ?: return false
        if (child.visibility != VISIBLE) return false
        val bounds = Rect()
        child.getHitRect(bounds)
        offsetDescendantRectToMyCoords(child.parent as? android.view.ViewGroup ?: return false, bounds)
        return bounds.contains(paddingLeft + cellX * cellW() + cellW() / 2, paddingTop + cellY * cellH() + cellH() / 2)
    }

    fun isSearchBarTouched(cellX: Int, cellY: Int): Boolean = childContainsCell(R.id.cl_home_search, cellX, cellY)

    fun isMicTouched(cellX: Int, cellY: Int): Boolean = childContainsCell(R.id.iv_voice_search, cellX, cellY)

    /** The item in the cell (column, row) on the current page or the dock, or a child of the open folder. */
    fun getClickedGridItem(cellX: Int, cellY: Int, detection: TouchDetection): HomeScreenGridItem? =
        findGridItemAt(paddingLeft + cellX * cellW() + cellW() / 2, paddingTop + cellY * cellH() + cellH() / 2, detection)

    /** The item under a point in the grid's pixels. */
    fun findGridItemAt(x: Int, y: Int, detection: TouchDetection): HomeScreenGridItem? {
        val folder = openFolder
        if (folder != null) {
            folderChildren(folder).forEachIndexed { index, child ->
                if (folderChildBounds(index).contains(x, y)) return child
            }
        }
        return itemAt(x, y)
    }

    /** Opens a folder (type 3): its apps are shown in a row over the grid until the selection is cleared. */
    fun openItem(item: HomeScreenGridItem) {
        openFolder = item
        folderChildren(item).forEach { if (it.drawable == null) loadIcon(it) }
        redrawGrid()
    }

    fun clearSelection(redraw: Boolean) {
        openFolder = null
        if (redraw) redrawGrid()
    }

    private fun folderChildren(folder: HomeScreenGridItem): List<HomeScreenGridItem> =
        gridItems.filter { it.parentId != null && it.parentId == folder.id }.sortedBy { it.left }

    private fun folderChildBounds(index: Int): Rect {
        val top = height / 2 - cellH() / 2
        return Rect(paddingLeft + index * cellW(), top, paddingLeft + (index + 1) * cellW(), top + cellH())
    }

    fun setSelectionCounter(count: Int) {
        selectionCounter = count
        redrawGrid()
    }

    /** Reads the stored items on the background scope and shows them. */
    fun fetchGridItems() {
        val activity = getActivity(this) ?: return
        AppScopes.getBackgroundScope().launch {
            val dao = activity.homeViewModel.homeScreenGridItemsDao as? HomeScreenGridItemDao ?: return@launch
            @Suppress("UNCHECKED_CAST")
            val items = dao.getAllItems() as List<HomeScreenGridItem>
            withContext(Dispatchers.Main) {
                gridItems.clear()
                gridItems.addAll(items)
                gridState.isDirty = true
                recalculateLayout()
                items.forEach { loadIcon(it) }
            }
        }
    }

    private fun loadIcon(item: HomeScreenGridItem) {
        val cached = iconCache[item.packageName]
        if (cached != null) {
            item.drawable = cached
            return
        }
        AppScopes.getBackgroundScope().launch {
            LoadGridIcon(item, context, this@HomeScreenGrid) { icon ->
                item.drawable = icon
                redrawGrid()
            }.load()
        }
    }

    private fun cellW(): Int = max(1, width / columnCount)

    private fun cellH(): Int = max(1, height / (rowCount + 1))

    /**
     * The pixel rectangle of the item's cell on its page (the dock row for docked items). An icon
     * takes the one cell at (left, top): right and bottom span no cells (the home's own Contacts
     * item is stored with right 2 and bottom 3, and would otherwise cover Wallpapers' cell).
     */
    fun getItemBounds(item: HomeScreenGridItem): Rect {
        val cw = cellW()
        val ch = cellH()
        val row = if (item.docked) rowCount else item.top
        return Rect(item.left * cw, row * ch, (item.left + 1) * cw, (row + 1) * ch)
    }

    private fun isShownOnPage(item: HomeScreenGridItem): Boolean =
        item.parentId == null && item !== draggedItem &&
            (item.docked || pageChangeController.isItemOnCurrentPage(item) ||
                pageChangeController.isItemOnSwipeTargetPage(item) ||
                (pageChangeController.isPageChangeAnimating && pageChangeController.isItemOnLastPage(item)))

    private fun itemAt(x: Int, y: Int): HomeScreenGridItem? = gridItems.firstOrNull { item ->
        item.parentId == null && (item.docked || item.page == pageChangeController.getCurrentPage()) &&
            (item.id?.let { itemMap[it] } ?: getItemBounds(item)).contains(x, y)
    }

    /** Recomputes every item's bounds and redraws. */
    fun recalculateLayout() {
        itemMap.clear()
        gridItems.forEach { itemMap[it.id] = getItemBounds(it) }
        gridState.isDirty = false
        redrawGrid()
    }

    fun redrawGrid() {
        invalidate()
        for (i in 0 until childCount) getChildAt(i).invalidate()
    }

    fun refresh() = redrawGrid()

    fun refreshDisplay() = redrawGrid()

    /** Runs [task] on the view's queue, then lays the grid out again. */
    fun submitTask(animate: Boolean, task: Function0<*>) {
        post {
            task.invoke()
            recalculateLayout()
            if (animate) pageChangeController.showIndicators()
        }
    }

    /** Draws the icons and labels of the shown pages, the dragged icon and the page dots. */
    fun drawGrid(canvas: Canvas) {
        if (!itemsVisible) return
        val pageWidth = width.toFloat()
        val offset = pageChangeController.pageOffset
        val iconSize = currentIconSize
        for (item in gridItems) {
            if (!isShownOnPage(item)) continue
            val bounds = item.id?.let { itemMap[it] } ?: getItemBounds(item)
            val dx = if (item.docked) 0f else (item.page - offset) * pageWidth
            drawItem(canvas, item, bounds.centerX() + dx, bounds.centerY().toFloat(), iconSize)
        }
        draggedItem?.let { drawItem(canvas, it, dragX.toFloat(), dragY.toFloat(), iconSize) }
        openFolder?.let { folder ->
            val children = folderChildren(folder)
            if (children.isNotEmpty()) {
                val strip = Rect(folderChildBounds(0).left, folderChildBounds(0).top, folderChildBounds(children.size - 1).right, folderChildBounds(0).bottom)
                canvas.drawRect(strip, folderPaint)
                children.forEachIndexed { index, child ->
                    val bounds = folderChildBounds(index)
                    drawItem(canvas, child, bounds.exactCenterX(), bounds.exactCenterY(), iconSize)
                }
            }
        }
        drawPageDots(canvas)
    }

    private fun drawItem(canvas: Canvas, item: HomeScreenGridItem, cx: Float, cy: Float, iconSize: Int) {
        val left = (cx - iconSize / 2f).toInt()
        val top = (cy - iconSize / 2f - textPaint.textSize / 2f).toInt()
        val icon = item.drawable
        if (icon != null) {
            icon.setBounds(left, top, left + iconSize, top + iconSize)
            icon.draw(canvas)
        } else {
            canvas.drawCircle(cx, top + iconSize / 2f, iconSize / 2f, if (item.type == 3) folderPaint else backgroundPaint)
        }
        if (!item.docked) {
            // A label longer than its cell is cut short with an ellipsis, so it stays off the cells beside it.
            val label = TextUtils.ellipsize(item.title, textPaint, cellW().toFloat(), TextUtils.TruncateAt.END).toString()
            canvas.drawText(label, cx, top + iconSize + textPaint.textSize, textPaint)
        }
    }

    private fun drawPageDots(canvas: Canvas) {
        val pages = pageChangeController.pageCount
        if (pages < 2) return
        val radius = 6f
        val gap = radius * 4
        val y = rowCount * cellH() + radius
        val startX = width / 2f - (pages - 1) * gap / 2f
        shadowPaint.alpha = pageChangeController.indicatorsAlpha
        for (page in 0 until pages) {
            val paint = if (page == pageChangeController.getCurrentPage()) shadowPaint else folderPaint
            canvas.drawCircle(startX + page * gap, y, radius, paint)
        }
    }

    /** Puts [item] in the cell under (x, y) on the current page (or the dock row) and stores it. */
    fun placeItem(item: HomeScreenGridItem, x: Int, y: Int, parentId: Long?, animate: Boolean) {
        val column = (x / cellW()).coerceIn(0, columnCount - 1)
        val row = (y / cellH()).coerceIn(0, rowCount)
        val page = pageChangeController.getCurrentPage()
        item.left = column
        item.right = column
        item.docked = row == rowCount
        item.top = row
        item.bottom = row
        item.page = page
        item.parentId = parentId
        if (!gridItems.contains(item)) gridItems.add(item)
        itemMap[item.id] = getItemBounds(item)
        if (item.drawable == null) loadIcon(item)
        if (item.id != null) {
            AppScopes.getBackgroundScope().launch { GridItemPersister(this@HomeScreenGrid, item, page, null).invoke(this, null) }
        }
        if (animate) pageChangeController.showIndicators()
        redrawGrid()
    }

    /** Removes [item] from the grid and the database. */
    fun removeGridItem(item: HomeScreenGridItem) {
        AppScopes.getMainScope().launch { GridItemDeleter(item, null, this@HomeScreenGrid).invoke(this, null) }
    }

    /** Lifts [item] off its cell to be dragged; [endDrag] puts it down again. */
    fun removeItem(item: HomeScreenGridItem) {
        draggedItem = gridItems.firstOrNull { it.id == item.id } ?: item
        val bounds = getItemBounds(item)
        dragX = bounds.centerX()
        dragY = bounds.centerY()
        redrawGrid()
    }

    fun moveDragIcon(x: Int, y: Int) {
        if (draggedItem == null) return
        dragX = x
        dragY = y
        pageChangeController.handlePageEdge(x)
        redrawGrid()
    }

    fun endDrag() {
        val item = draggedItem ?: return
        draggedItem = null
        pageChangeController.cancelDelayedPageChange()
        placeItem(item, dragX, dragY, null, false)
    }

    /** A horizontal swipe of [factorX] pixels; both panels must be closed to change page. */
    fun scrollHome(factorX: Float, messengerClosed: Boolean, extraClosed: Boolean, returnToOrigin: HomeScrollAction) {
        pageChangeController.handleSwipe(factorX, messengerClosed, extraClosed, returnToOrigin)
    }

    /** Ends a swipe: moves to the neighbour page past half a page, else springs back. */
    fun settle() {
        pageChangeController.finishPageSwipe()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        recalculateLayout()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (fragmentExpanded || opened) return false
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    companion object {
        const val STATE_FLAGS = 0
        const val DEFAULT_PAGE = 0
        const val gridMode = 0
        const val stableFlag = 0

        /** Columns per page, as set on the drawer style screen. */
        @JvmStatic
        val columnCount: Int
            get() = ThemeConstants.getHomeColumnCount()

        /** Rows per page above the dock row. */
        @JvmStatic
        val rowCount: Int
            get() = ThemeConstants.getHomeRawCount()

        /** Page-change edge: a drag within this fraction of the width from a side turns the page. */
        private const val EDGE_FRACTION = 0.1f

        @JvmStatic
        fun getActivity(grid: HomeScreenGrid): HomeMsgActivity? = grid.context as? HomeMsgActivity

        @JvmStatic
        fun getGridItems(grid: HomeScreenGrid): ArrayList<HomeScreenGridItem> = grid.gridItems

        @JvmStatic
        fun getItems(grid: HomeScreenGrid): ArrayList<HomeScreenGridItem> = grid.gridItems

        @JvmStatic
        fun getItemMap(grid: HomeScreenGrid): HashMap<Long?, Rect> = grid.itemMap

        @JvmStatic
        fun getGridState(grid: HomeScreenGrid): GridState = grid.gridState

        @JvmStatic
        fun getTextPaint(grid: HomeScreenGrid): Paint = grid.textPaint

        @JvmStatic
        fun getBackgroundPaint(grid: HomeScreenGrid): Paint = grid.backgroundPaint

        @JvmStatic
        fun getShadowPaint(grid: HomeScreenGrid): Paint = grid.shadowPaint

        @JvmStatic
        fun getFolderPaint(grid: HomeScreenGrid): Paint = grid.folderPaint

        @JvmStatic
        fun scrollToPage(grid: HomeScreenGrid, page: Int) {
            grid.pageChangeController.setCurrentPage(page)
        }

        /** The dock row's index, which docked items use as their top. */
        @JvmStatic
        fun dockAdjustment(grid: HomeScreenGrid): Int = rowCount

        /** The highest page that holds an item. */
        @JvmStatic
        fun measureGrid(grid: HomeScreenGrid): Int = grid.gridItems.maxOfOrNull { it.page } ?: 0

        @JvmStatic
        fun invalidateGrid(grid: HomeScreenGrid) = grid.redrawGrid()

        /** The x past which a dragged icon turns to the next page. */
        @JvmStatic
        fun currentState(grid: HomeScreenGrid): Int = (grid.width * (1 - EDGE_FRACTION)).toInt()

        /** The x before which a dragged icon turns to the previous page. */
        @JvmStatic
        fun pendingState(grid: HomeScreenGrid): Int = (grid.width * EDGE_FRACTION).toInt()

        /** A page change starts: a pending long press on an icon no longer applies. */
        @JvmStatic
        fun applyPendingState(grid: HomeScreenGrid) {
            grid.cancelLongPress()
            grid.redrawGrid()
        }

        @JvmStatic
        fun onGridAnimationUpdate(grid: HomeScreenGrid, start: Float, end: Float, animator: ValueAnimator) {
            grid.alpha = start + (end - start) * animator.animatedFraction
        }

        /** Runs [action] once [view] has been laid out. */
        @JvmStatic
        fun runAction(view: android.view.View, action: Function0<*>) {
            view.post { action.invoke() }
        }
    }
}
