package com.selvevik.sms.messages.text.messaging.chat.models

import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selrabex.systemlauncher.utils.HomeSectionType

/**
 * One section of the app drawer list: its kind, the apps it shows (app list and suggestions)
 * and, for a search-query section, the query typed.
 */
data class ItemHome(
    val sectionType: HomeSectionType,
    val launchers: ArrayList<AppLauncher>? = null,
    val searchQuery: String? = null
)
