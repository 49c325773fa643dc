/*
 * Marks the adapter's selected package names as hidden, then reruns AppIconLoader on a background
 * scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.HiddenIconsActivity
import kotlinx.coroutines.launch

suspend fun HiddenSelectionSaver(activity: HiddenIconsActivity) {
    val deselectedPackages = activity.hiddenAppsAdapter?.getSelectedPackageNames()
    if (deselectedPackages != null) {
        activity.appLaunchersDao.setHiddenByPackages(deselectedPackages)
    }
    // The launch is not awaited, so this function returns before AppIconLoader finishes.
    AppScopes.getBackgroundScope().launch {
        AppIconLoader(activity)
    }
}
