package com.selvevik.sms.messages.text.messaging.chat.dbqueries

import com.selrabex.systemlauncher.databases.entity.AppLauncher

/** replaceAppLaunchers for a Kotlin list: the Java member takes the ArrayList it hands to Room. */
fun AppLauncherDaoImpl.replaceAppLaunchers(appLaunchers: List<AppLauncher>) =
    replaceAppLaunchers(ArrayList(appLaunchers))
