/*
 * Posts the JSON body together with the encrypted API token through the repository taken from the
 * given ApiViewmodel and returns the resulting Rating.
 */
package com.selvevik.sms.messages.text.messaging.chat.remotetasks

import com.google.gson.JsonObject
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel
import com.selvevik.sms.messages.text.messaging.chat.model.Rating

suspend fun ApiRequestJsonCall(
    apiViewModel: ApiViewmodel,
    encApiToken: String,
    postJsonBody: JsonObject
): Rating = ApiViewmodel.getApiRepository(apiViewModel).postRequest(encApiToken, postJsonBody)
