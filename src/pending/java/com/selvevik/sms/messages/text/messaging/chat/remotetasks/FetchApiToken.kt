package com.selvevik.sms.messages.text.messaging.chat.remotetasks

import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel

/**
 * Needs no token; returns whatever fetchApiToken yields, unchanged.
 */
suspend inline fun FetchApiToken(apiViewModel: ApiViewmodel) =
    apiViewModel.apiRepository.fetchApiToken()
