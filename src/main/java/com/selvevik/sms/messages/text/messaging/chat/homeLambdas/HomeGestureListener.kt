/*
 * Maps detector gestures onto HomeMsgActivity: taps and long presses become GestureType calls,
 * flings pick a handler by direction, and single taps may reach the grid. flingListener is cast to
 * HomeMsgActivity at each use. The fling timestamp is read through the class, so every listener
 * instance shares it.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas

import android.view.GestureDetector
import android.view.MotionEvent
import com.selrabex.systemlauncher.gestures.GestureType
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerMarker
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import kotlin.math.abs

class HomeGestureListener(
    private val currentActivity: HomeMsgActivity,
    private val flingListener: DrawerMarker
) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(event: MotionEvent): Boolean {
        currentActivity.onDoubleTap(GestureType.DOUBLE_TAP)
        return super.onDoubleTap(event)
    }

    override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        //prevent multiple fling events at once
        if (System.currentTimeMillis() - HomeMsgActivity.lastFlingTime < 500) return true
        // Reached only when at least 500 ms have passed since the last accepted fling. For
        // example, a fling 300 ms later returns true, does nothing and keeps the old timestamp.
        HomeMsgActivity.lastFlingTime = System.currentTimeMillis()

        // Equal speeds on both axes match neither branch, so the fling is consumed with no action.
        if (abs(velocityY) > abs(velocityX)) {  // Vertical movement is dominant
            // Positive velocityY points down the screen: down calls onMoveYEnd, up calls
            // onSwipeRight.
            if (velocityY > 0) (flingListener as HomeMsgActivity).onMoveYEnd() else (flingListener as HomeMsgActivity).onSwipeRight()
        } else if (abs(velocityX) > abs(velocityY)) {  // Horizontal movement is dominant
            if (velocityX > 0) (flingListener as HomeMsgActivity).onMoveXEnd()
            else {
                if (currentActivity.preferences.getBoolean3("swipe_right_show")) (flingListener as HomeMsgActivity).handleSwipeRight()
            }
        }

        return true
    }

    override fun onLongPress(event: MotionEvent) {
        (flingListener as HomeMsgActivity).setLongPressEventX(event.x)
        (flingListener as HomeMsgActivity).setLongPressEventY(event.y)
        (flingListener as HomeMsgActivity).onDoubleTap(GestureType.TAP_AND_HOLD)
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        // A grid touch is forwarded only outside message-app mode with both swipe preferences
        // true.
        if (!currentActivity.isMessageApp() && currentActivity.preferences.getBoolean3("swipe_right_show")
            && currentActivity.preferences.getBoolean3("swipe_left_show"))
                currentActivity.handleGridTouch(event.x, event.y)

        return super.onSingleTapUp(event)
    }

}
