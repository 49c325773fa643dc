/*
 * Hands the activity's launcher list to the view model for prioritizing, together with a grid item
 * builder whose callback reloads and refreshes the home grid through HomeBindingRefresher.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas

import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selvevik.sms.messages.text.messaging.chat.homemsg.GridItemBuilder
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity

suspend fun HomeViewModelLauncher(
    homeActivity: HomeMsgActivity,
    appLaunchers: ArrayList<AppLauncher>
) {
    val vm = homeActivity.homeViewModel
    vm.prioritizeLaunchers(
        homeActivity,
        appLaunchers,
        GridItemBuilder(vm) { HomeBindingRefresher(homeActivity) }
    )
}
