/*
 * Loads the app entries returned by the DAO, gives them shaped icons, hides those left without an
 * icon and hands the rest to the activity's UI thread. Entries are matched to PackageManager
 * launcher activities by a package/class identifier, and the host app's own entry is handled
 * separately. Two runnables are posted: the first carries only an emptiness flag, the last carries
 * the final list.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks

import android.content.Intent
import android.content.pm.ResolveInfo
import com.selvevik.sms.messages.text.messaging.chat.ads4.TaskRunnable
import com.selvevik.sms.messages.text.messaging.chat.widgets.loadAppIcon
import com.selvevik.sms.messages.text.messaging.chat.listeners2.VisibilityTask
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.HiddenIconsActivity
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.icons.IconShaper

suspend fun AppIconLoader(activity: HiddenIconsActivity) {
    // Tell the UI thread whether the loaded list is empty

    val hiddenApps = activity.appLaunchersDao.deleteAllApps()
    val appInfo = ArrayList(hiddenApps)
    activity.runOnUiThread(VisibilityTask(5, activity, appInfo.isEmpty()))
    // Load application icons
    if (appInfo.isNotEmpty()) {
        val context = activity
        val mainIntent = Intent(android.content.Intent.ACTION_MAIN, null)
        mainIntent.addCategory(android.content.Intent.CATEGORY_LAUNCHER)
        val pkgAppsList: List<ResolveInfo> = context.packageManager.queryIntentActivities(mainIntent, 0)
        for (iOAppInfo in pkgAppsList) {
            val activityInfo = iOAppInfo.activityInfo
            val mAppInfo = activityInfo.applicationInfo
            val mPkgName = mAppInfo.packageName
            val mClassName = activityInfo.name
            // For a launcher activity com.example/com.example.Main, only the first entry whose
            // iconIdentifier equals "com.example/com.example.Main" gets an icon. Duplicates keep a
            // null drawable and are hidden below.
            val matchedAppInfo = appInfo.firstOrNull { it.iconIdentifier == "$mPkgName/$mClassName" }
            if (matchedAppInfo != null) {
                val mDrawable = loadAppIcon(context, mPkgName)
                if (mDrawable != null) {
                    matchedAppInfo.drawable = IconShaper.getInstance().obtainShape(context, mDrawable)
                }else{
                    // Falls back to the icon PackageManager resolves for this launcher activity
                    // when loadAppIcon returns null.
                    matchedAppInfo.drawable = IconShaper.getInstance().obtainShape(context, iOAppInfo.loadIcon(context.packageManager))
                }
            }
        }
    }
    // This runs even when the launcher query was skipped, so the host app's own entry gets its
    // icon from loadAppIcon whether or not it was matched.
    appInfo.firstOrNull{it .packageName == activity.applicationContext.packageName }?.let {
        it.drawable = IconShaper.getInstance().obtainShape(activity,
            loadAppIcon(activity, it.packageName))
    }
    // Handle cases where icons could not be loaded
    val iOAppInfo = appInfo.filter { it.drawable == null }
    if (iOAppInfo.isNotEmpty()) {
        // Get package names of apps that failed to load
        val selectedPackages = iOAppInfo.map { it.packageName }
        // Removal is by package name, so an entry that did get a drawable is also dropped when
        // another entry of the same package did not.
        val selectedPackagesList = selectedPackages.toList()
        // Update their status as "hidden" in DB
        activity.appLaunchersDao.setHiddenByPackages(selectedPackagesList)

        // Remove them from the visible list
        appInfo.removeAll { selectedPackagesList.contains(it.packageName) }
    }

    // Final UI update with the remaining list
    activity.runOnUiThread(TaskRunnable(21,activity, appInfo))

}
