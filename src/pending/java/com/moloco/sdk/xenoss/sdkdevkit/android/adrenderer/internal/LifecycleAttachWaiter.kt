/*
 * Registers a listener on the lifecycle, then suspends in awaitUntilCancelled with a task holding
 * both the lifecycle and that listener.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import androidx.lifecycle.Lifecycle
import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskDispatcher
import com.selvevik.sms.messages.text.messaging.chat.produce.ListUtils
import com.selvevik.sms.messages.text.messaging.chat.lifecycle.LifecycleEventListener
import com.selvevik.sms.messages.text.messaging.chat.channel.ConfigListener

internal suspend fun ConfigListener<*>.awaitLifecycleAttach(lifecycle: Lifecycle) {
    val listener = LifecycleEventListener(this, 2)
    // The observer is added before suspending, so lifecycle events reach it for the whole wait.
    lifecycle.addObserver(listener)
    val task = TaskDispatcher(24, lifecycle, listener)
    ListUtils.awaitUntilCancelled(this, task)
}
