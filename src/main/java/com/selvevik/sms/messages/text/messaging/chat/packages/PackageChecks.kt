package com.selvevik.sms.messages.text.messaging.chat.packages

/** Which package events the home screen's app scan answers (HomeMsgActivity, PackageActionEvent). */
object PackageChecks {
    /** Every named package the install receiver reports is watched; an event without one is not. */
    @JvmStatic
    fun isMonitoredPackage(packageName: String?): Boolean = !packageName.isNullOrBlank()
}
