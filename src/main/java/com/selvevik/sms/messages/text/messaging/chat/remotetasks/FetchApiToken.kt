/*
 * Asks the repository held by the given ApiViewmodel for a CurrentTime, the type that
 * EncodeApiToken reads expiredWithInSec from.
 */
package com.selvevik.sms.messages.text.messaging.chat.remotetasks

import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel
import com.selvevik.sms.messages.text.messaging.chat.model.CurrentTime

suspend fun FetchApiToken(apiViewModel: ApiViewmodel): CurrentTime =
    ApiViewmodel.getApiRepository(apiViewModel).fetchCurrentTime()
