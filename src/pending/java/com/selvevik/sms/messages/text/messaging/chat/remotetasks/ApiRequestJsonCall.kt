package com.selvevik.sms.messages.text.messaging.chat.remotetasks

import com.google.gson.JsonObject
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel

/**
 * Posts the JSON body with the encrypted token and returns the repository result.
 */
suspend inline fun ApiRequestJsonCall(
    apiViewModel: ApiViewmodel,
    encApiToken: String,
    postJsonBody: JsonObject
) = apiViewModel.apiRepository.postRequest(encApiToken, postJsonBody)
