/*
 * Holds one launchable app entry: its title, component names, usage counters, version data and
 * icons. compareTo reads the companion sorting flags on each call, so changing them changes every
 * later sort. equals and hashCode use only the package name, ignoring case, so two activities of
 * one package count as equal.
 */
package com.selrabex.systemlauncher.databases.entity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.annotation.Keep

import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog

import java.util.Locale

@Keep
data class AppLauncher(
    var title: String,
    var packageName: String,
    var activityName: String,
    var order: Int,
    var thumbnailColor: Int,
    var launchCount: Long,
    var lastOpened: Long,
    var isHidden: Boolean,
    var versionName: String,
    var appIcon: Bitmap?,
    var versionCode: Long,
    var installTime: Long,
    var updateTime: Long,
    var isSystemApp: Boolean,
    var drawable: Drawable?
) : Comparable<AppLauncher> {

    constructor() : this(
        title = "",
        packageName = "",
        activityName = "",
        order = 0,
        thumbnailColor = 0,
        launchCount = 0,
        lastOpened = 0,
        isHidden = false,
        versionName = "",
        appIcon = null,
        versionCode = 0,
        installTime = 0,
        updateTime = 0,
        isSystemApp = false,
        drawable = null
    )

    val bubbleText: String get() = title
    /**
     * For example, "a.b" and ".Main" give "a.b/.Main".
     */
    val iconIdentifier: String get() = packageName + "/" + activityName

    // Flag 0x800 sorts by title only, 0x400 reverses the result.
    override operator fun compareTo(other: AppLauncher): Int {
        val cmp: Int = when {
            // Title mode passes titles through AppLog.normalize; the title fallback below does
            // not.
            sorting and 0x800 != 0 -> {
                AppLog.normalize(title).lowercase(Locale.ROOT).compareTo(
                    AppLog.normalize(other.title).lowercase(
                        Locale.ROOT
                    )
                )
            }

            // Otherwise positive orders come first, e.g. order 3 before order 0, and two positive
            // orders compare numerically.
            order > 0 && other.order == 0 -> -1
            order == 0 && other.order > 0 -> 1
            order > 0 && other.order > 0 -> order.compareTo(other.order)
            else -> title.lowercase(Locale.ROOT)
                .compareTo(other.title.lowercase(Locale.ROOT))
        }

        return if (sorting and 0x400 != 0) -cmp else cmp
    }

    override fun equals(other: Any?) : Boolean {
        val other = other as AppLauncher
        return packageName.equals(other.packageName, ignoreCase = true)
    }

    /**
     * Locale.ROOT lowercasing gives equal hashes to package names that equals treats as equal.
     */
    override fun hashCode() = packageName.lowercase(Locale.ROOT).hashCode()

    companion object {
        // Shared bit flags; 0 keeps the default order.
        var sorting = 0
    }
}
