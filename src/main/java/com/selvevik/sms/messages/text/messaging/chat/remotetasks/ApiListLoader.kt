/*
 * Sends a feedback submission through the repository taken from the view model and suspends until
 * the FeedbackResponse arrives.
 */
package com.selvevik.sms.messages.text.messaging.chat.remotetasks

import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel
import com.selvevik.sms.messages.text.messaging.chat.model.FeedbackResponse
import okhttp3.MultipartBody

/**
 * items only decides whether selected is sent and is never passed on itself.
 */
class ApiListLoader(private val viewModel: ApiViewmodel, private val keyword: String, private val source: String, private val map: HashMap<*, *>, private val items: ArrayList<*>, private val selected: ArrayList<*>, private val listener: MultipartBody.Part) {

    suspend fun submit(): FeedbackResponse = ApiViewmodel.getApiRepository(viewModel).submitFeedback(
        keyword,
        source,
        map,
        // The selected entries are only sent when there are items at all
        if (items.isNotEmpty()) selected else null,
        listener
    )
}
