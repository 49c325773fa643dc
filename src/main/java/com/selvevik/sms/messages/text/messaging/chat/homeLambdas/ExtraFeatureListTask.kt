package com.selvevik.sms.messages.text.messaging.chat.homeLambdas

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the home state's launcher list arrives (HomeMsgEventHandler 8): the extra feature
 * screen builds its app sections again (its suggestions come from the launcher store). The list and
 * the coroutine's completion are as the caller hands them; the sections read the store themselves.
 */
class ExtraFeatureListTask(
    private val activity: HomeMsgActivity,
    @Suppress("UNUSED_PARAMETER") launchers: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getExtraFeatureScreenFragment().getFragment().fetchWeatherData()
    }
}
