/*
 * Requests a token by passing the map to the repository's createToken and suspends until the
 * TokenResponse returns.
 */
package com.selvevik.sms.messages.text.messaging.chat.remotetasks

import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel
import com.selvevik.sms.messages.text.messaging.chat.model.TokenResponse

class ApiMapLoader(private val viewModel: ApiViewmodel, private val map: HashMap<*,*>) {
    suspend fun load(): TokenResponse = ApiViewmodel.getApiRepository(viewModel).createToken(map)
}
