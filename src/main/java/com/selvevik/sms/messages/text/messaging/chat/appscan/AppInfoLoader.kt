/*
 * Resolves one package name into a CustomApplicationInfo and hands it to the callback. When the
 * PackageManager lookup succeeds, the label, icon, name and version come from the installed
 * package. When it throws, the fields come from any record that the appLaunchersDao call returns
 * for that package, or else stay empty.
 */
package com.selvevik.sms.messages.text.messaging.chat.appscan

import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import com.selvevik.sms.messages.text.messaging.chat.compat.PlatformTextCompat
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity.AppScanningActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity.CustomApplicationInfo

class AppInfoLoader(
    private val activity: AppScanningActivity,
    private val packageName: String,
    private val hostActivity: AppScanningActivity,
    private val callback: AppScanResultHandler
) {
    suspend fun load() {
        // Any failure here, such as a package that is not installed, yields null and selects the
        // fallback branch.
        val pkg = try {
            activity.packageManager.getApplicationInfo(packageName, 0)
        }catch (e:Exception){
            e.printStackTrace()
            null
        }
        pkg?.let {
            val packageId = it.packageName
            // The version comes from a second lookup. API 33 and above take their flags from
            // PlatformTextCompat, and older releases use the int overload.
            val packageInfo = hostActivity.packageManager.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getPackageInfo(packageId, PlatformTextCompat.getMetaDataFlags())
                } else {
                    getPackageInfo(packageId, PackageManager.GET_META_DATA)
                }
            }
            // A null or empty field becomes an empty string.
            val pp = if (!it.packageName.isNullOrEmpty()) "${it.packageName}" else ""
            val appTitle = it.loadLabel(activity.packageManager).toString()
            val appActivityName = if (!it.name.isNullOrEmpty()) "${it.name}" else ""
            val versionName = packageInfo?.versionName
            val version = if (!versionName.isNullOrEmpty()) "$versionName" else ""

            val appInfo = CustomApplicationInfo(
                pp,
                appTitle,
                appActivityName,
                version,
                it.loadIcon(activity.packageManager)
            )

            callback(appInfo)
            // Returning here keeps the elvis fallback from also running.
            return
        }?: run {
            var pkgName = ""
            var appTitle = ""
            var appActivityName = ""
            var version = ""
            var drawable: Drawable? = null

            // A null field in the record keeps the empty default. For example, a record with title
            // Foo and no version gives Foo and an empty version, and no record at all gives empty
            // strings and no icon.
            activity.appLaunchersDao.deleteByPackageName(packageName)?.let { mOldAppData ->
                pkgName = mOldAppData.packageName ?: pkgName
                appTitle = mOldAppData.title ?: appTitle
                appActivityName = mOldAppData.activityName ?: appActivityName
                version = mOldAppData.versionName ?: version
                // The stored Bitmap is wrapped with the activity's resources so it can serve as
                // the Drawable.
                mOldAppData.appIcon?.let {
                    drawable = BitmapDrawable(activity.resources, it)
                }
            }

            val appInfo = CustomApplicationInfo(
                pkgName,
                appTitle,
                appActivityName,
                version,
                drawable
            )

            callback(appInfo)
        }
    }
}
