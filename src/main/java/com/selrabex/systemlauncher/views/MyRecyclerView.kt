/*
 * Drives edge auto-scroll during drag and drop: each location update records the pointer's y and
 * reposts ScrollRunnable on the main looper, while exit, end or drop clear the y and cancel it.
 * The companion exposes the edge tests and settings as statics taking the view, so Java callers
 * can reach its private state.
 */
package com.selrabex.systemlauncher.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.DragEvent
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.sms.messages.text.messaging.chat.ui.listeners.ScrollRunnable

/**
 * A list that scrolls by itself while something is dragged over its top or bottom edge (the
 * outer tenth of its height), so a dragged item can reach rows that are off screen.
 */
class MyRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val autoScrollHandler = Handler(Looper.getMainLooper())
    private val autoScroll = ScrollRunnable(this)
    private val scrollSpeed = 20
    private val scrollInterval = 16L
    /**
     * -1 means no drag is in progress; both edge tests need dragY >= 0, so clearing it stops
     * scrolling.
     */
    private var dragY = -1f

    override fun onDragEvent(event: DragEvent): Boolean {
        when (event.action) {
            // Returning true here tells Android this view wants the drag's later events; without
            // it no location updates would arrive.
            DragEvent.ACTION_DRAG_STARTED -> return true
            DragEvent.ACTION_DRAG_LOCATION -> {
                dragY = event.y
                // Removing before posting keeps at most one queued run, however fast location
                // events arrive.
                autoScrollHandler.removeCallbacks(autoScroll)
                autoScrollHandler.post(autoScroll)
            }
            DragEvent.ACTION_DRAG_EXITED, DragEvent.ACTION_DRAG_ENDED, DragEvent.ACTION_DROP -> {
                dragY = -1f
                autoScrollHandler.removeCallbacks(autoScroll)
            }
        }
        return super.onDragEvent(event)
    }

    /**
     * The edge band is a tenth of the height: at height 1000 it is 100 px, so y 50 scrolls up and
     * y 950 scrolls down, unless the list is already at that end.
     */
    private fun edge(): Float = height * 0.1f

    companion object {
        @JvmStatic
        fun shouldScrollUp(view: MyRecyclerView): Boolean =
            view.dragY >= 0 && view.dragY < view.edge() && view.canScrollVertically(-1)

        @JvmStatic
        fun shouldScrollDown(view: MyRecyclerView): Boolean =
            view.dragY >= 0 && view.dragY > view.height - view.edge() && view.canScrollVertically(1)

        @JvmStatic
        fun getScrollSpeed(view: MyRecyclerView): Int = view.scrollSpeed

        @JvmStatic
        fun getScrollInterval(view: MyRecyclerView): Long = view.scrollInterval

        @JvmStatic
        fun getAutoScrollHandler(view: MyRecyclerView): Handler = view.autoScrollHandler
    }
}
