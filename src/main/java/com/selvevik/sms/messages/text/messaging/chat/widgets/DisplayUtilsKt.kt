/*
 * Display, package and icon helpers for the chat widgets. The navigation bar checks compare the
 * display size without system decorations (getScreenSize) against the full physical size
 * (getRealScreenSize). getUsableScreenSize, getBottomNavigationOffset and getNavigationBarInset
 * build on those checks in that order. The file-level mLauncherAppsService caches the LauncherApps
 * service for getLauncherApps. loadAppIcon switches to the IO dispatcher itself, so callers may
 * call it from any coroutine.
 */
@file:JvmName("DisplayUtilsKt")
package com.selvevik.sms.messages.text.messaging.chat.widgets

import android.content.Context
import android.content.pm.LauncherApps
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys.getContactPackage as getContactsPackage
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys.getSettingsPackage
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys.getToolsPackage as getToolPackage
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys.getWallpaperPackage
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemePrefs
import com.selvevik.sms.messages.text.messaging.chat.utils.getDrawableFromRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The first call stores the service in mLauncherAppsService, and every later call returns that
 * same instance, whichever context it is given.
 */
fun getLauncherApps(context: Context): LauncherApps {
    if (mLauncherAppsService == null) {
        synchronized(context) {
            mLauncherAppsService = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
        }
    }
    return mLauncherAppsService!!
}

fun isSamsungDevice(): Boolean {
    return Build.MANUFACTURER.contains("samsung", ignoreCase = true)
}

/**
 * getPackageInfo throws when the package is not installed, so any exception is turned into false.
 */
fun isPackageInstalled(context: Context, pkgName: String): Boolean {
    return try {
        context.packageManager.getPackageInfo(pkgName, 0)
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * Four package names from HomeGridKeys map to bundled drawables. Any other package goes to
 * LauncherIconLoader, and its result is cast to a nullable Drawable.
 */
suspend fun loadAppIcon(context: Context, packageName: String): Drawable? {
    return withContext(Dispatchers.IO) {
        when (packageName) {
            getSettingsPackage(context) -> getDrawableFromRes(
                R.drawable.ic_launcher_setting,
                context
            )

            getToolPackage(context) -> getDrawableFromRes(R.drawable.ic_tool, context)
            getWallpaperPackage(context) -> getDrawableFromRes(
                R.drawable.ic_wallpaper,
                context
            )

            getContactsPackage(context) -> getDrawableFromRes(R.drawable.ic_contact, context)
            else -> {
                // Otherwise load app drawable icon by package name
                withContext(Dispatchers.IO) {
                    LauncherIconLoader(context, null, packageName).invokeSuspend(Unit) as Drawable?
                }
            }
        }
    }
}

/**
 * Display.getSize leaves out system decoration areas such as the navigation bar, so the result can
 * be smaller than getRealScreenSize.
 */
fun getScreenSize(context: Context): Point {
    val size = Point()
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(size)
    return size
}

fun getRealScreenSize(context: Context): Point {
    val size = Point()
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).apply {
        defaultDisplay.getRealSize(size)
    }
    return size
}

/**
 * A framework dimen is looked up by name, and 0 is returned when the resource id is not found.
 */
fun getStatusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    var statusBarHeight = 0
    if (id > 0) {
        statusBarHeight = context.resources.getDimensionPixelSize(id)
    }
    return statusBarHeight
}

fun getNavigationBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    var navBarHeight = 0
    if (id > 0) {
        navBarHeight = context.resources.getDimensionPixelSize(id)
    }
    return navBarHeight
}

fun getDisplayWidth(context: Context) = context.resources.displayMetrics.widthPixels

private var mLauncherAppsService: LauncherApps? = null

fun hideKeyboard(view: View, context: Context) {
    // Only a view attached to a window has a window token
    if (view.windowToken != null) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Example: a 1080x2200 screen on a 1080x2340 display with a 132 px bar. The usable size is (1080,
 * 132), and 132 differs from 2200, so the offset is 132.
 */
fun getBottomNavigationOffset(context: Context): Int {
    val screenSize = getScreenSize(context)
    return if (hasBottomNavigationBar(context) && getUsableScreenSize(context).y != screenSize.y) {
        getUsableScreenSize(context).y
    } else 0
}

fun hasBottomNavigationBar(context: Context): Boolean {
    val screenSize = getScreenSize(context)
    val realScreenSize = getRealScreenSize(context)
    return (screenSize.y < realScreenSize.y)
}

/**
 * A side bar counts only when the width is cut short and the screen is in landscape (x > y).
 */
fun hasSideNavigationBar(context: Context): Boolean {
    val screenSize = getScreenSize(context)
    val realScreenSize = getRealScreenSize(context)

    return screenSize.x < realScreenSize.x && (screenSize.x > screenSize.y)
}

/**
 * Despite the name, the result holds the bar's thickness on the bar's axis, or (0, 0) when there
 * is no bar. A side bar is tested first.
 */
fun getUsableScreenSize(context: Context): Point {
    return when {
        hasSideNavigationBar(context) -> Point(
            getNavigationBarHeight(context),
            getScreenSize(context).y
        )
        hasBottomNavigationBar(context) -> Point(
            getScreenSize(context).x,
            getNavigationBarHeight(context)
        )
        else -> Point()
    }
}

/**
 * A positive offset wins. Otherwise, on Android 14 and later, the bottom inset of the navigation
 * bars is used, and 0 is used on older versions.
 */
fun getNavigationBarInset(context: Context): Int {
    return getBottomNavigationOffset(context).takeIf { it > 0 }
        ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.getSystemService(WindowManager::class.java)
                ?.currentWindowMetrics?.windowInsets
                ?.getInsets(WindowInsets.Type.navigationBars())
                ?.bottom ?: 0
        } else 0
}

fun createContextHelper(context: Context): ThemePrefs {
    return ThemePrefs(context)
}
