/*
 * Pushes the view's window-attached flag into this Boolean ConfigListener, registers an
 * attach-state listener built from it, then suspends in awaitUntilCancelled with a task holding
 * the view and that listener.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskDispatcher
import com.selvevik.sms.messages.text.messaging.chat.produce.ListUtils
import com.selvevik.sms.messages.text.messaging.chat.channel.ConfigListener
import com.selvevik.sms.messages.text.messaging.chat.view.AttachStateListener

// Sends the current attach state, then keeps listening for changes until the channel closes.
internal suspend fun ConfigListener<Boolean>.awaitViewAttach(view: View) {
    // Sending before registering gives receivers a starting value even if the attach state never
    // changes.
    send(view.isAttachedToWindow)
    val listener = AttachStateListener(this, 10)
    view.addOnAttachStateChangeListener(listener)
    val task = TaskDispatcher(23, view, listener)
    ListUtils.awaitUntilCancelled(this, task)
}
