/*
 * Builds the home screen's app list by reading launchable activities from the system, merging them
 * with the launcher rows stored through the view model's DAO, and posting the result to the view
 * model's LiveData. `LauncherAppsLoader.load` reads the stored rows first, scans the system apps,
 * and appends a few built-in entries. It then writes the differences back in three separate
 * batches: deletions, additions and updates. `getDominantColor` supplies a fallback tint for icons
 * that have no stored thumbnail colour.
 */
package com.selvevik.sms.messages.text.messaging.chat.homemsg

import android.content.Intent
import android.content.pm.PackageManager
import kotlin.coroutines.cancellation.CancellationException
import android.graphics.Color
import android.util.DisplayMetrics
import androidx.core.graphics.drawable.toBitmap
import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selrabex.systemlauncher.extensions.IntKt
import com.selvevik.sms.messages.text.messaging.chat.R
import android.content.Context
import com.selvevik.sms.messages.text.messaging.chat.widgets.loadAppIcon
import com.selvevik.sms.messages.text.messaging.chat.cursor.isUserUnlocked2
import com.selvevik.sms.messages.text.messaging.chat.adlist.ConfigFlags
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel
import androidx.core.content.ContextCompat
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys.getContactPackage
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys.getSettingsPackage
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys.getWallpaperPackage
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.icons.IconShaper
import java.util.concurrent.TimeUnit
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.replaceAppLaunchers

/**
 * Holds no state of its own; every run of `load` reads from and writes to the view model's DAO and
 * LiveData.
 */
class LauncherAppsLoader(
    private val model: HomeMsgViewModel,
    private val activity: HomeMsgActivity
) {
    /**
     * Whatever happens, exactly one list is posted and `cancelLauncherJob` is called, except on
     * cancellation. A thrown exception posts an empty list, so observers never keep waiting.
     */
    suspend fun load() {
        // runCatching also catches CancellationException; the failure path rethrows it without
        // posting a list.
        runCatching {
            val nanoTime = System.nanoTime()
            model.logError("getLauncherApps ----- BEGIN -----")
            val dao = model.gridItemInsertDao

            val launchers = mutableListOf<AppLauncher>()
            // Stored launcher rows. They are only used to tell whether an installed package's
            // version changed since it was saved.
            val stored = (dao.allApps as List<AppLauncher>).toMutableList()
            // Both lists are compared against plain package name strings below. Membership in the
            // first decides whether an app counts as new or already known.
            val shownPackages = dao.setAllHidden(false).toMutableList()
            val hiddenPackages = dao.setAllHidden(true).toMutableList()
            // Stored packages not found on the system anymore are deleted afterwards
            val packagesToRemove = ArrayList(shownPackages)
            // Packages listed in neither of the two lists above go here and are written as new
            // rows.
            val launchersToAdd = mutableListOf<AppLauncher>()
            val launchersToUpdate = mutableListOf<AppLauncher>()

            // Stored colours from this query are reused so the dominant colour is not recomputed
            // for every icon on each run.
            val thumbnails = dao.queryTopApps().toMutableList()

            val mainIntent = Intent("android.intent.action.MAIN", null).apply {
                addCategory("android.intent.category.LAUNCHER")
            }
            val packageName = activity.packageName
            val density = activity.resources.displayMetrics.densityDpi
            // Picks a pixel size per density bucket. For example, an xhdpi screen maps to 96
            // before conversion. Any density outside these six buckets, such as 420 dpi, falls
            // back to 48.
            val sizeDp = when (density) {
                DisplayMetrics.DENSITY_LOW -> 36
                DisplayMetrics.DENSITY_MEDIUM -> 48
                DisplayMetrics.DENSITY_HIGH -> 72
                DisplayMetrics.DENSITY_XHIGH -> 96
                DisplayMetrics.DENSITY_XXHIGH -> 144
                DisplayMetrics.DENSITY_XXXHIGH -> 192
                else -> 48
            }
            val iconSize = IntKt.toDp(sizeDp, activity)

            // When this check fails, no system app is read and no stored package is deleted.
            if (isUserUnlocked2(activity)) {
                val packageManager = activity.packageManager
                val resolveInfos = packageManager.queryIntentActivities(mainIntent, 0)

                model.logError("getLauncherApps ----- Get Apps from system -----")
                for (resolveInfo in resolveInfos) {
                    val applicationInfo = resolveInfo.activityInfo.applicationInfo
                    val packageNameString = applicationInfo.packageName
                    // getPackageInfo throws NameNotFoundException for a package that is gone. That
                    // package is then skipped.
                    val packageInfo = try {
                        packageManager.getPackageInfo(packageNameString, 128)
                    } catch (e: PackageManager.NameNotFoundException) {
                        continue
                    }

                    // Runs before the hidden check, so a hidden or excluded package that is still
                    // installed never has its stored row deleted.
                    packagesToRemove.remove(packageNameString)
                    val isHidden = packageNameString in hiddenPackages
                    // This app's own package is skipped here and re-added later through
                    // `createAppLauncher`, so it appears once.
                    if (!isHidden &&
                        packageNameString != packageName &&
                        packageNameString != "com.google.android.gms"
                    ) {
                        val iconDrawable = loadAppIcon(activity, packageNameString)
                            ?: resolveInfo.loadIcon(packageManager)
                        // Every icon is rasterised to the same square size. This keeps the
                        // dominant-colour sample comparable between apps.
                        val iconBitmap = iconDrawable.toBitmap(iconSize, iconSize)
                        var iconColor = Color.BLACK
                        try {
                            val thumbnail = thumbnails.firstOrNull { it.packageName == packageNameString }
                            val thumbnailColor = thumbnail?.thumbnailColor
                            // A stored colour of 0 counts as "no colour" and triggers
                            // recomputation. Any failure here leaves the tint black.
                            if (thumbnailColor != null && thumbnailColor != 0) {
                                if (thumbnail != null) {
                                    iconColor = thumbnail.thumbnailColor
                                }
                            } else {
                                iconColor = getDominantColor(iconBitmap)
                            }
                        } catch (e: Exception) {
                        }
                        val className = resolveInfo.activityInfo.name
                        val label = resolveInfo.loadLabel(packageManager).toString()
                        val versionName = packageInfo?.versionName ?: ""
                        val versionCode = packageInfo?.longVersionCode ?: 0L
                        val firstInstallTime = packageInfo?.firstInstallTime ?: 0L
                        val lastUpdateTime = packageInfo?.lastUpdateTime ?: 0L
                        // Bit 1 of `ApplicationInfo.flags` is the system-app flag.
                        val isSystemApp = (applicationInfo.flags and 1) != 0
                        // If shaping yields null, the app is left out of the list. Its stored row
                        // is not deleted, because its package was already taken off the removal
                        // list above.
                        val shapedDrawable =
                            IconShaper.getInstance().obtainShape(activity, iconDrawable)
                                ?: continue
                        val appLauncher = AppLauncher(
                            label,
                            packageNameString,
                            className,
                            0,
                            iconColor,
                            0L,
                            0L,
                            false,
                            versionName,
                            iconBitmap,
                            versionCode,
                            firstInstallTime,
                            lastUpdateTime,
                            isSystemApp,
                            shapedDrawable
                        )
                        launchers.add(appLauncher)
                        // Example: a stored row at versionCode 5 against an installed versionCode
                        // 6 is queued as an update. Matching code and name queue nothing, so
                        // unchanged apps cause no write.
                        if (packageNameString in shownPackages) {
                            val updatedLauncher =
                                stored.firstOrNull {
                                    it.packageName == packageNameString &&
                                            !(it.versionCode == versionCode && it.versionName == versionName)
                                }
                            if (updatedLauncher != null) {
                                // Carries the user's hidden flag over, so an app update does not
                                // unhide it.
                                appLauncher.isHidden = updatedLauncher.isHidden
                                launchersToUpdate.add(appLauncher)
                            }
                        } else {
                            launchersToAdd.add(appLauncher)
                        }
                    }
                }
            } else {
                // A locked user cannot query the apps, so clearing this list prevents every stored
                // row from being deleted as missing.
                packagesToRemove.clear()
            }

            model.logError("getLauncherApps ----- Get Apps Done -----")
            // Built-in entries go into the list and are protected from deletion, but they are
            // never queued for insert or update here.
            val addLauncher: (AppLauncher) -> Unit = {
                launchers.add(it)
                packagesToRemove.remove(it.packageName)
            }
            val launcherName = activity.resources.getString(R.string.app_name_launcher)
            val ownPackageName = activity.packageName
            model.createAppLauncher(
                activity,
                ownPackageName,
                launcherName,
                loadAppIcon(activity, activity.packageName)
            )?.let(addLauncher)
            model.createAppLauncher(
                activity,
                getSettingsPackage(activity),
                activity.resources.getString(R.string.app_name_setting),
                loadDrawable(R.drawable.ic_launcher_setting, activity)
            )?.let(addLauncher)
            model.createAppLauncher(
                activity,
                getWallpaperPackage(activity),
                activity.resources.getString(R.string.app_name_wallpaper),
                loadDrawable(R.drawable.ic_wallpaper, activity)
            )?.let(addLauncher)
            model.createAppLauncher(
                activity,
                getContactPackage(activity),
                activity.resources.getString(R.string.app_name_contact),
                loadDrawable(R.drawable.ic_contact, activity)
            )?.let(addLauncher)

            // Only a diagnostic. A null drawable is reported in the log but still posted.
            if (isLoggingEnabled()) {
                if (launchers.any { it.drawable == null }) {
                    model.logError("getLauncherApps There was an bug, any one icon was null detected in list")
                } else {
                    model.logError("getLauncherApps All icon are correct.")
                }
            }

            // Deletion runs before the insert and the update. Any package still on this list was
            // neither found on the system nor re-added as a built-in entry.
            if (packagesToRemove.isNotEmpty()) {
                model.logError("Deleted Item: $packagesToRemove")
                dao.deleteAppsByPackageNames(packagesToRemove)
            }

            if (launchersToAdd.isNotEmpty()) {
                model.logError("Added Item: $launchersToAdd")
                // `replaceAppLaunchers` is used for new packages, while changed versions go
                // through `saveAppLaunchers` below.
                dao.replaceAppLaunchers(launchersToAdd)
            }

            if (launchersToUpdate.isNotEmpty()) {
                model.logError("Updated Item: $launchersToUpdate")
                dao.saveAppLaunchers(launchersToUpdate)
            }

            model.logError(
                "getLauncherApps Time Take: " +
                        TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanoTime) +
                        " ms"
            )
            // This list, and not the DAO's contents, is what observers receive. It holds the fresh
            // system scan plus the built-ins, and leaves out hidden packages.
            launchers
        }.onSuccess { launchers ->
            model.logError("getLauncherApps Success " + launchers.size)
            // `postValue` is used because `load` is a suspend function that may run off the main
            // thread.
            model.getAppLaunchers().postValue(launchers)
            model.cancelLauncherJob()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            model.logError("getLauncherApps Failure " + e.message)
            model.getAppLaunchers().postValue(mutableListOf<AppLauncher>())
            model.cancelLauncherJob()
        }
    }
}

/**
 * Reads the flag on every call, so toggling it takes effect on the next load.
 */
private fun isLoggingEnabled(): Boolean = ConfigFlags.getLogsAreEnabled()

/**
 * Returns null when the resource cannot be resolved. That value is passed on unchanged to
 * `createAppLauncher`.
 */
private fun loadDrawable(resId: Int, context: Context) = ContextCompat.getDrawable(context, resId)

/**
 * The most frequent colour among the icon's opaque pixels, read from a 24 x 24 copy. An icon with
 * no opaque pixel gives black.
 */
private fun getDominantColor(bitmap: android.graphics.Bitmap): Int {
    // Shrinking to 24 x 24 caps the work at 576 pixels, whatever the icon's size. Filtering
    // smooths edges into blended colours, which usually have alpha below 255 and are skipped.
    val small = android.graphics.Bitmap.createScaledBitmap(bitmap, 24, 24, true)
    val counts = HashMap<Int, Int>()
    for (x in 0 until small.width) {
        for (y in 0 until small.height) {
            val pixel = small.getPixel(x, y)
            // Counts exact ARGB values, so two shades that differ by one unit are tallied
            // separately.
            if (Color.alpha(pixel) == 255) counts[pixel] = (counts[pixel] ?: 0) + 1
        }
    }
    // On a tie, `maxByOrNull` keeps the first maximum it meets, which depends on the HashMap's
    // iteration order.
    return counts.maxByOrNull { it.value }?.key ?: Color.BLACK
}
