/*
 * Draws nothing of its own: each onDraw hands its canvas to the parent's drawGrid, so the parent
 * must be a HomeScreenGrid or the cast throws.
 */
package com.selvevik.sms.messages.text.messaging.chat.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class HomeScreenGridDrawingArea(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val parent = this.parent
        (parent as HomeScreenGrid).drawGrid(canvas)
    }
}
