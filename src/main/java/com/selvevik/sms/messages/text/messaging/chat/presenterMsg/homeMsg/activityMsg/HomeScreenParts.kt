package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadAllAppOpenAds
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity

/** Shows the view (the all-apps search bar when the home button brings the screen back). */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * onRestart's preload, while the game icon shows on the home grid: the game's app-open ads load
 * again (main id, then backups), so a later open can show one (showGameAppOpenAd).
 */
fun load(activity: HomeMsgActivity, @Suppress("UNUSED_PARAMETER") onAdClosed: () -> Unit) {
    activity.runOnUiThread { loadAllAppOpenAds(activity) }
}

/** onCreate's redirection check: the same as onNewIntent's (handleRedirection). */
fun processIntent(activity: HomeMsgActivity, intent: Intent, otherRedirectionCode: () -> Unit) {
    activity.handleRedirection(activity, intent, otherRedirectionCode)
}

/** Which store services the device has; Huawei devices without Google Play get the Huawei path. */
object PlayServicesManager {
    fun isHuaweiDevice(): Boolean =
        Build.MANUFACTURER.equals("Huawei", ignoreCase = true) || Build.BRAND.equals("Huawei", ignoreCase = true)

    fun isGooglePlayServicesAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    fun isHMSStoreAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.huawei.appmarket", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * The conversation list's selection state (HomeMsgActivity.setFragmentState, from a conversation's
 * long click): selection on keeps the adapter's selection (the click has toggled it; updateSelection
 * would select every row); off clears it. The archived and unread flags are the long-clicked conversation's.
 */
fun MessengerFragment.updateState(selectionMode: Boolean, @Suppress("UNUSED_PARAMETER") archived: Boolean, @Suppress("UNUSED_PARAMETER") unread: Boolean) {
    if (!selectionMode) clearSelection()
}

/** The panel's zoom-in when it comes back for an ads-free user (onRestart): from 95% to full size. */
fun MessengerFragment.toggleZoomAnimation(enabled: Boolean) {
    animate().cancel()
    if (enabled) {
        scaleX = 0.95f
        scaleY = 0.95f
        animate().scaleX(1f).scaleY(1f).setDuration(200).start()
    } else {
        scaleX = 1f
        scaleY = 1f
    }
}

/** The top menu's settings entry: opens the settings screen. */
fun MessengerFragment.onTopMenuSettingsClicked() {
    context.startActivity(Intent(context, SettingsMsgActivity::class.java))
}
