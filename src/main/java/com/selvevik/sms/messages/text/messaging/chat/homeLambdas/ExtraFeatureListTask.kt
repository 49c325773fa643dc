package com.selvevik.sms.messages.text.messaging.chat.homeLambdas

import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the home state's launcher list arrives (HomeMsgEventHandler 8): the all-apps drawer
 * sorts and shows the launchers, and the extra feature screen builds its app sections again (its
 * suggestions come from the launcher store). The coroutine's completion is as the caller hands it.
 */
class ExtraFeatureListTask(
    private val activity: HomeMsgActivity,
    private val launchers: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.allAppsFragment.root.filterAndSetupApps(ArrayList(launchers.filterIsInstance<AppLauncher>()))
        activity.getExtraFeatureScreenFragment().getFragment().fetchWeatherData()
    }
}
