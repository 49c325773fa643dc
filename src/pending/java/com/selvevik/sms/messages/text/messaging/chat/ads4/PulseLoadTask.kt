/*
 * Loads a page for the target's label through the controller's loadPage, using the controller's
 * context, which must not be null.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4

import android.widget.ProgressBar
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler

suspend fun PageLoader.PulseLoadTask(
    progressBar: ProgressBar,
    PulseState: MultiTargetHandler,
controller: PageLoader) {
    // This function catches nothing, so a cast error or a null context goes to the caller.
    controller.loadPage(
        controller.context!!,
        progressBar,
        (PulseState.target as PulseState).label
    )
}
