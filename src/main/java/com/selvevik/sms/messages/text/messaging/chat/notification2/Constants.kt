package com.selvevik.sms.messages.text.messaging.chat.notification2

import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel
import com.selvevik.sms.messages.text.messaging.chat.model.TokenResponse
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.ApiMapLoader

/** The home screen's server calls (HomeMsgActivity). */
object Constants {
    /** Sends the token request with the given fields (remotetasks.ApiMapLoader). */
    @JvmStatic
    suspend fun updateServer(viewModel: ApiViewmodel, data: HashMap<String, Any>): TokenResponse =
        ApiMapLoader(viewModel, data).load()
}
