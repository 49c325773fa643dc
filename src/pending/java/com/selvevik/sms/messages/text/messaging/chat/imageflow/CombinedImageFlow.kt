package com.selvevik.sms.messages.text.messaging.chat.imageflow

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import com.selvevik.sms.messages.text.messaging.chat.material.MultiCollector
import com.selvevik.sms.messages.text.messaging.chat.flows.FlowCollector2
import com.selvevik.sms.messages.text.messaging.chat.flows.FlowSource
import kotlinx.coroutines.flow.flowOn
import com.selvevik.sms.messages.text.messaging.chat.operators.FlowOperator
import kotlinx.coroutines.Dispatchers

class CombinedImageFlow(
    private val size: Size,
    private val context: Context,
    private val imageUrl: String,
    private val flow: Function2<*, *, *>
) {


    suspend fun run() {
        // This bound reference builds a new ResizedBitmapFlow, so each collection issues its own
        // Glide request for this size and URL.
        val resizedBitmapFlow = ResizedBitmapFlow(size, context, imageUrl)::collect
        // The upstream collect blocks on Glide's get(), so the chain is given Dispatchers.IO.
        FlowCollector2<Bitmap>(FlowSource(resizedBitmapFlow), FlowOperator(flow, null, 2))
            .flowOn(Dispatchers.IO).collect(
                MultiCollector(
                    flow,
                    6
                )
            )

    }
}
