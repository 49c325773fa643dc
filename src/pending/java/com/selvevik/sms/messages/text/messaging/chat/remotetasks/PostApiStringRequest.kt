package com.selvevik.sms.messages.text.messaging.chat.remotetasks

import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel

/**
 * Calls getCategories, passing both the plain token and the encrypted token.
 */
suspend inline fun PostApiStringRequest(
    apiViewModel: ApiViewmodel,
    apiToken: String,
    encApiToken: String
) = apiViewModel.apiRepository.getCategories(apiToken, encApiToken)
