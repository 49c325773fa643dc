package com.selvevik.sms.messages.text.messaging.chat.helpers;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;

/**
 * The keys of the launcher's own home-grid items. Those items open no installed app: each is
 * stored in the grid under a package name of its own, made from the app's package, and a click
 * on it is matched against these keys. The settings item (the app's own entry, titled
 * "Settings") is stored under its own key, which HomeGridUpdater replaces as the main key.
 */
public final class HomeGridKeys {
    private HomeGridKeys() {
    }

    /** The key of the row HomeGridUpdater replaces: the settings item's own. */
    public static String getMainKey(Context context) {
        return getAltKey(context);
    }

    /** The app's own item, which opens the settings. */
    public static String getAltKey(Context context) {
        return context.getPackageName() + ".settings";
    }

    public static String getAppPackageName(Context context) {
        return getAltKey(context);
    }

    public static String selfPackageName(Context context) {
        return getAltKey(context);
    }

    public static String getSettingsPackageName(Context context) {
        return getAltKey(context);
    }

    /** The launcher's default item, kept from uninstalling like the app itself. */
    public static String getDefaultPackageName(Context context) {
        return getAltKey(context);
    }

    public static String contactItemPackage(Context context) {
        return context.getPackageName() + ".contact";
    }

    public static String getContactPackageName(Context context) {
        return contactItemPackage(context);
    }

    public static String wallpaperItemPackage(Context context) {
        return context.getPackageName() + ".wallpaper";
    }

    /** The game item, whose icon is the game's downloaded icon, found by its title. */
    public static String gameItemPackage(Context context) {
        return context.getPackageName() + ".game";
    }

    public static String getGamePackageName(Context context) {
        return gameItemPackage(context);
    }

    public static String getFolderKey(Context context) {
        return gameItemPackage(context);
    }

    public static String getLauncherPackage(Context context) {
        return gameItemPackage(context);
    }

    /** The package of the game's entry among the drawer's suggestions. */
    public static String getCategory(Context context) {
        return gameItemPackage(context);
    }


    // The names the launcher's click handling (adlist/AppLaunchHelper, GridItemMenuClickListener) uses.
    public static String getSettingsPackage(Context context) {
        return getAltKey(context);
    }

    public static String getContactPackage(Context context) {
        return contactItemPackage(context);
    }

    public static String getWallpaperPackage(Context context) {
        return wallpaperItemPackage(context);
    }

    /** The game item's activity name is its link, which a click opens in the browser. */
    public static String getBrowserPackage(Context context) {
        return gameItemPackage(context);
    }

    /** The tools item, which opens the app promotion screen. */
    public static String getToolsPackage(Context context) {
        return context.getPackageName() + ".tools";
    }

    /** Setup is complete once the app is the default SMS app; until then the drawer shows an alert. */
    public static boolean isSetupComplete(Context context) {
        return new ContextPermissionChecker(context).isDefaultSmsApp();
    }
}
