/*
 * Emits a view, then, if it is a ViewGroup, emits everything a ViewTreeFlow built over it yields.
 */
package com.selvevik.sms.messages.text.messaging.chat.viewcoroutines

import android.view.View
import android.view.ViewGroup
import com.selvevik.sms.messages.text.messaging.chat.iteration.ElementScope

suspend fun ElementScope<View>.collectViewTree(view: View) {
    // The given view always comes before anything from its children.
    emit(view)
    if (view is ViewGroup) {
        ViewGroupSource(
            viewGroup = view,
        )
            .let { ViewTreeFlow(source = it) }
            .let { emitAll(flow = it) }
    }
}
