package com.selvevik.sms.messages.text.messaging.chat.views

import android.view.View

/**
 * Runs the action once the view has been laid out: at once when it already has its size and no
 * layout is pending, else after its next layout.
 */
fun View.onLayoutReady(action: () -> Unit) {
    if (isLaidOut && !isLayoutRequested) {
        action()
        return
    }
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
        ) {
            view.removeOnLayoutChangeListener(this)
            action()
        }
    })
}
