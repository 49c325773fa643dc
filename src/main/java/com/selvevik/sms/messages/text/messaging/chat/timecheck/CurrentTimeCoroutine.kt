package com.selvevik.sms.messages.text.messaging.chat.timecheck

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ReportClient
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel
import com.selvevik.sms.messages.text.messaging.chat.model.CurrentTime
import com.selvevik.sms.messages.text.messaging.chat.model.CurrentTimeData
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.EncodeApiToken
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that billing2.ActionInvoker mode 1 launches once the server time arrives:
 * EncodeApiToken stores the token made from it, then onComplete runs.
 */
class CurrentTimeCoroutine(
    private val tokenStore: ReportClient,
    private val timeData: CurrentTimeData?,
    private val currentTime: CurrentTime,
    private val apiViewModel: ApiViewmodel,
    private val onComplete: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        EncodeApiToken(tokenStore, timeData, currentTime, apiViewModel) { onComplete() }
}
