/*
 * Listens to input events from an AdLoader2 and turns enter and exit events into FooterSection
 * emissions. Each emission runs as its own job in the given scope, so the event loop keeps
 * listening while it runs. The flow and state holder go straight through to FooterSection, and
 * other event types are ignored.
 */
package com.selvevik.sms.messages.text.messaging.chat.stateflow

import androidx.compose.runtime.MutableState
import com.selvevik.sms.messages.text.messaging.chat.format.AdLoader2
import com.selvevik.sms.messages.text.messaging.chat.format.InputPass
import com.selvevik.sms.messages.text.messaging.chat.format.InputType
import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheSource
import com.selvevik.sms.messages.text.messaging.chat.cache2.FocusStart
import com.selvevik.sms.messages.text.messaging.chat.jobs.JobBuilders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class Launcher(private val scope: CoroutineScope, private val flow: CacheSource, private val stateHolder: MutableState<FocusStart?>) {
    suspend operator fun invoke(loader: AdLoader2) {
        // The caller's context is captured here, so the loop below checks whether the outer
        // coroutine is still active.
        val ctx = coroutineContext
        loader.awaitEventScope {
            // Reacts to enter and exit events for as long as the calling coroutine stays active
            while (ctx.isActive) {
                val stateChange = awaitEvent(InputPass.Main).type()
                if (InputType.matches(stateChange, InputType.enter())) {
                    // Launching instead of calling directly means the next awaitEvent does not
                    // wait for this emission, so enter and exit jobs may overlap.
                    JobBuilders.launchJob(scope, null, null, { FooterSection.emitEnter(flow, stateHolder) }, 3)
                } else if (InputType.matches(stateChange, InputType.exit())) {
                    JobBuilders.launchJob(scope, null, null, { FooterSection.emitExit(flow, stateHolder) }, 3)
                }
            }
        }
    }
}
