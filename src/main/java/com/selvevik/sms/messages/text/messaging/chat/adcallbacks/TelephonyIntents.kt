/*
 * Top-level helpers that build Intents and launch either the app's own screens (compose, contact
 * picker, notification settings) or system ones (contacts, dialer, browser, default-SMS role
 * request). Contact and phone intents go through startIntentSafely, which falls back to a chooser
 * when nothing resolves the intent. Several helpers wrap the launch in try/catch and only print or
 * log the error, so callers get neither an exception nor a result. openConversation has a
 * Java-facing form that decodes a default-argument mask and forwards to the full form, which
 * writes each argument as a named extra.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.widgets.isPackageInstalled
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.notificationMsg.NotificationSettingsMsgActivity

const val DEFAULT_INDEX = 0
/**
 * Read once when the file's class loads; lowercasing lets editContact match manufacturer
 * substrings regardless of case.
 */
private val deviceNames = Build.MANUFACTURER.lowercase()

fun openContactsForForward(activity: MessageBaseActivity, messageBody: String?, images: List<Uri>, threadId: Long) {
    val i = Intent(activity, ContactMsgActivity::class.java)
        .putExtra("messageBody", messageBody)
        .putExtra("threadId", threadId)
        .putExtra("isForward", true)
    // Images are attached only when present, so a text-only forward carries no messageImgUri
    // extra; the list is copied because the extra takes an ArrayList.
    if (images.isNotEmpty()) {
        i.putParcelableArrayListExtra("messageImgUri", ArrayList(images))
    }
    activity.startActivity(i)
}

fun isHomeActivityOnTop(activity: Activity): Boolean {
    try {
        val service = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the first app task is inspected; an empty task list throws here and lands in the
        // catch, which returns false.
        val taskInfo = service.appTasks[0].taskInfo.topActivity
        val className = taskInfo?.className
        // Matches by substring, so any top activity whose class name contains HomeMsgActivity
        // counts.
        return className != null && className.contains("HomeMsgActivity")
    } catch (e: Exception) {
        println()
        e.printStackTrace()
        return false
    }
}

fun addToContacts(activity: Activity, address: String) {
    val intent = Intent(Intent.ACTION_INSERT)
        .setType("vnd.android.cursor.dir/contact")
        .putExtra(ContactsContract.Intents.Insert.PHONE, address)
    startIntentSafely(activity, intent)
}

fun startIntentSafely(activity: Activity, intent: Intent) {
    // When no activity resolves the intent, a chooser wrapping it is launched instead of starting
    // it directly.
    if (intent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(intent)
    } else {
        activity.startActivity(Intent.createChooser(intent, null))
    }
}

fun openUrl(activity: Activity, url: String) {
    val customIntent = CustomTabsIntent.Builder()
    val customTabColorSchemeBuilder = CustomTabColorSchemeParams.Builder()
    customTabColorSchemeBuilder.setToolbarColor(activity.getColor(R.color.color_app_theme))
    customIntent.setDefaultColorSchemeParams(customTabColorSchemeBuilder.build())
    customIntent.setShowTitle(true)
    customIntent.setShareState(CustomTabsIntent.SHARE_STATE_ON)
    customIntent.setUrlBarHidingEnabled(true)
    val customtabsintent: CustomTabsIntent = customIntent.build()

    try {
        // Chrome is pinned when installed so the themed custom tab opens there; otherwise the URL
        // goes to whatever handles ACTION_VIEW, without the tab styling.
        if (isPackageInstalled(activity, "com.android.chrome")) {
            customtabsintent.intent.setPackage("com.android.chrome")
            customtabsintent.launchUrl(activity, Uri.parse(url))
        }
        else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
        }
    }
    catch (e: Exception) {
        // Launch failures, such as no app able to open the URL, are printed and not rethrown.
        e.printStackTrace()
    }
}

fun openNotificationSettings(activity: SettingsMsgActivity) {
    // The extras are constant: threadId 0L and fromContactInfo false.
    val intent = Intent(activity, NotificationSettingsMsgActivity::class.java)
        .putExtra("threadId", 0L)
        .putExtra("fromContactInfo", false)
    activity.startActivity(intent)
}

/**
 * The form that Java callers use, with the default-argument mask they pass: bit n set means the
 * n-th argument after activity (threadId is bit 0) takes its default in the full form below.
 */
fun openConversation(activity: Activity, threadId: Long, query: String?, contentId: Long, isFromStar: Boolean, forwardMessage: String?, isFromContact: Boolean, isFromBubble: Boolean, isFromActionSendTo: Boolean, addressForNewConv: String?, images: List<Uri>?, selectedChips: HashMap<String, String>?, isForward: Boolean, mask: Int) {
    // A clear bit means the caller supplied that argument. Example: mask 6 (bits 1 and 2) keeps
    // threadId but passes null for query and 0 for contentId. Address, images and chips also fall
    // back to their defaults when passed null, since the full form takes them as non-null.
    fun given(bit: Int) = mask and (1 shl bit) == 0
    openConversation(
        activity,
        if (given(0)) threadId else 0L,
        if (given(1)) query else null,
        if (given(2)) contentId else 0L,
        if (given(3)) isFromStar else false,
        if (given(4)) forwardMessage else null,
        if (given(5)) isFromContact else false,
        if (given(6)) isFromBubble else false,
        if (given(7)) isFromActionSendTo else false,
        if (given(8) && addressForNewConv != null) addressForNewConv else "",
        if (given(9) && images != null) images else ArrayList<Uri>(),
        if (given(10) && selectedChips != null) selectedChips else HashMap(),
        if (given(11)) isForward else false
    )
}

fun openConversation(activity: Activity, threadId: Long = 0L, query : String ?= null, contentId : Long= 0L, isFromStar: Boolean=false, forwardMessage: String ?=null, isFromContact : Boolean=false, isFromBubble : Boolean=false, isFromActionSendTo : Boolean=false, addressForNewConv: String = "",images : List<Uri> = ArrayList<Uri>(),selectedChips : HashMap<String,String> = HashMap(),isForward: Boolean = false ) {
    try {
        // Every argument becomes a named extra on the ComposeMsgActivity intent; query and
        // forwardMessage may be null and are then stored as null extras.
        val intent = Intent(activity, ComposeMsgActivity::class.java)
            .putExtra("threadId", threadId)
            .putExtra("query", query)
            .putExtra("contentId", contentId)
            .putExtra("isFromStar", isFromStar)
            .putExtra("isFromContact", isFromContact)
            .putExtra("isFromActionSendTo", isFromActionSendTo)
            .putExtra("isFromBubble", isFromBubble)
            .putExtra("addressForNewConv", addressForNewConv)
            .putExtra("forwardMessage", forwardMessage)

            .putExtra("chips", if (selectedChips.isEmpty()) selectedChips else selectedChips)
            .putExtra("isForward", isForward)

        // As in openContactsForForward, images go under messageImgUri only when the list is
        // non-empty.
        if (images.isNotEmpty()) {
            intent.putParcelableArrayListExtra("messageImgUri", ArrayList(images))
        }
        activity.startActivity(intent)
    } catch (e: Exception) {
        // Failures are not rethrown; the error text is passed to setCrashlyticsKey under open_conv
        // and sent with the device's Android id in a show_conversation_cr_1 analytics event.
        val error = e.toString()
        AppUtils.setCrashlyticsKey("open_conv", e.toString())
        val bundle = Bundle()
        bundle.putString("crash_details", error)
        bundle.putString("device_id", AppScopes.getAndroidId(activity))
        AppUtils.logAnalyticsEvent(bundle, "show_conversation_cr_1")
    }
}

@SuppressLint("InlinedApi")
fun requestDefaultSmsApp(activity:MessageBaseActivity) {
    try {
        // Skips the request for a destroyed activity, which could not take the result; RoleManager
        // and ROLE_SMS come from API 29, and any exception is only printed.
        if (!activity.isDestroyed) {
            val roleManager = activity.getSystemService(RoleManager::class.java) as RoleManager
            val roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS)
            // The outcome arrives in the activity's onActivityResult under request code 42389.
            activity.startActivityForResult(roleRequestIntent, 42389)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun viewContact(activity: Activity, contactId: String?) {
    val i = Intent(Intent.ACTION_VIEW)
    // contactId is appended to the contacts lookup URI, so it is expected to be a lookup key.
    i.setDataAndType(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, contactId), ContactsContract.Contacts.CONTENT_ITEM_TYPE)
    startIntentSafely(activity, i)
}

@SuppressLint("InlinedApi")
fun requestDefaultSmsAppWith(activity:Activity, defaultAppLauncher : ActivityResultLauncher<Intent>) {
    try {
        if (!activity.isDestroyed) {
            val roleManager = activity.getSystemService(RoleManager::class.java) as RoleManager
            val roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS)
            // Unlike requestDefaultSmsApp, the outcome is delivered to the registered launcher's
            // callback instead of onActivityResult.
            defaultAppLauncher.launch(roleRequestIntent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun editContact(activity: Activity, contactId: String?){
    // The analytics event is logged before any branch, so it fires even if no contacts app handles
    // the intent.
    AppUtils.logAnalyticsEvent(null, "conver_info_edit")
    // Substring match on the lowercased manufacturer: HUAWEI becomes huawei and takes the first
    // branch, while unlisted makers fall through to ACTION_EDIT.
    if (deviceNames.contains("huawei")) {
        // On these manufacturers the contact is opened in view mode instead of the editor
        viewContact(activity, contactId)
    }
    else if (deviceNames.contains("xiaomi")) {
        viewContact(activity, contactId)
    }
    else if (deviceNames.contains("oppo")) {
        viewContact(activity, contactId)
    }
    else if (deviceNames.contains("vivo")) {
        viewContact(activity, contactId)
    }
    else if (deviceNames.contains("meizu")) {
        viewContact(activity, contactId)
    }
    else {
        val i = Intent(Intent.ACTION_EDIT)
        i.setDataAndType(
            Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, contactId),
            ContactsContract.Contacts.CONTENT_ITEM_TYPE
        )
        startIntentSafely(activity, i)
    }
}

fun makePhoneCall(activity: Activity, address: String, callOnly: Boolean = false) {
    val setClean = true
    ActivityUtils.setAlamPermission(setClean)
    // Call directly when the call permission is granted, otherwise open the dialer
    val action = if (ContextPermissionChecker(activity).hasCallPhonePermission())Intent.ACTION_CALL else Intent.ACTION_DIAL
    // With ACTION_CALL the call starts at once; with ACTION_DIAL the number is only prefilled in
    // the dialer.
    startIntentSafely(activity, Intent(action, Uri.parse("tel:${address}")))
}
