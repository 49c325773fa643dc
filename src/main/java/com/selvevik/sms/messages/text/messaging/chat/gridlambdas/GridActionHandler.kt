package com.selvevik.sms.messages.text.messaging.chat.gridlambdas

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity

/**
 * Runs when the home grid's snap-back animation ends (HomeMsgActivity.onMoveXEnd, id 9): a right
 * fling that dragged the messenger panel part way in opens it, as a left fling closes it
 * (handleSwipeRight); otherwise the grid, faded while it was dragged, is fully opaque again.
 */
class GridActionHandler(private val activity: HomeMsgActivity, private val id: Int) : () -> Unit {
    override fun invoke() {
        if (id == 9) {
            if (activity.isMessengerScreenShifted()) {
                activity.hideAllAppsPanel(activity.binding.stubOptions)
            } else {
                activity.setGridAlpha(1f)
            }
        }
    }
}
