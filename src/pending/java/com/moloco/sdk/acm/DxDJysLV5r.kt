/*
 * Fetches the event processor held by R7N8DF4OVS and runs cWbN6pumKk, built from scope and that
 * processor, on the IO dispatcher, suspending until it returns.
 */
package com.moloco.sdk.acm

import com.selvevik.sms.messages.text.messaging.chat.eventprocessing.EventProcessorImpl
import com.moloco.sdk.acm.eventprocessing.cWbN6pumKk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DxDJysLV5r(private val scope: OooO0OO) {

    // Runs the event processing block on the IO dispatcher
    suspend fun run() {
        // A null processor throws before any dispatcher switch.
        val EventProcessor = R7N8DF4OVS.eyd3OXAZgV()
            ?: throw UninitializedPropertyAccessException("lateinit property eventProcessor has not been initialized")
        // Any implementation other than EventProcessorImpl throws ClassCastException here.
        val processor = EventProcessor as EventProcessorImpl
        withContext(Dispatchers.IO, cWbN6pumKk(scope, processor))
    }
}
