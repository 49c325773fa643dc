/*
 * Builds up to two app sections, local suggestions and recommended apps, and hands them to the
 * extra-features fragment. Suggestions come from the host activity's launcher DAO, limited to 4.
 * Recommended apps come from the fragment's remote fetch, trimmed to 4 and mapped to PromotionApp.
 * An empty source drops its section. Any exception is printed and nothing is posted.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.sections.AppSectionModel
import com.selvevik.sms.messages.text.messaging.chat.sections.PromotionApp
import com.selvevik.sms.messages.text.messaging.chat.sections.SectionType
import kotlinx.coroutines.launch
import com.selvevik.sms.messages.text.messaging.chat.widget.WidgetAppsModel

class ExtraFeaturesLoader(private val fragment: ExtraFeatureFragment) {

    suspend fun load() {
        try {
            // If the fragment has no activity, localSuggestions stays null, so only the
            // recommended section can appear.
            val localSuggestions = (fragment.activity as HomeMsgActivity?)
                ?.let { it.appLaunchersDao as AppLauncherDaoImpl }
                ?.queryAppsWithLimit(4)



            val remoteApps = (fragment.fetchDataFromRcInBackground() as List<WidgetAppsModel.App>).take(4)
            val recommendedApps = remoteApps.map {
                PromotionApp(
                    it.packageName,
                    it.name,
                    it.icon,
                    it.redirectionLink
                )
            }

            // Suggestions always come before recommendations. When both sources are empty, an
            // empty list is still posted.
            val sections = buildList {
                if (!localSuggestions.isNullOrEmpty())
                    add(AppSectionModel("Suggestions", SectionType.SUGGESTIONS, localSuggestions, null, 8))
                if (recommendedApps.isNotEmpty())
                    add(AppSectionModel("Recommended Apps", SectionType.PROMOTIONS, null, ArrayList(recommendedApps), 4))
            }

            AppScopes.getMainScope().launch {
                fragment.postList(sections)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
