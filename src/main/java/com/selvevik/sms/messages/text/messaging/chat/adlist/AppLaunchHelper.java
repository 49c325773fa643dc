/*
 * Routes taps on home-grid items to a destination and holds small helpers the home screen calls.
 * launchPackage compares the package with the in-app keys from HomeGridKeys (settings, tools,
 * wallpaper, contact, browser) and opens an in-app screen on a match. Any other package gets its
 * theme record written and is started by explicit component, with the package's default intent and
 * then a toast as fallbacks. isRestrictedPopupPackage keeps a static list built lazily from the
 * same keys plus the app's own package. The remaining methods open system screens, parse remote
 * game data or pick a shortcut label.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.selrabex.systemlauncher.redirection.RedirectionUtilsKt;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.logging.AnalyticsLogger;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.composeTasks.ComposeTask;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DbAction;
import com.selvevik.sms.messages.text.messaging.chat.extensions.PlayzenGameModelTypeToken;
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys;
import com.selvevik.sms.messages.text.messaging.chat.models.PlayzenGameModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.toolsMsg.AppPromotionActivity;
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.theme.PackageThemeApplier;
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.GsonExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity;
import com.selvevik.sms.messages.text.messaging.chat.browser.UrlOpener;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class AppLaunchHelper {

    /**
     * Index handed to DispatchRunnable by openHomeSettings.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Empty until the first call of isRestrictedPopupPackage, which fills it with six package
     * names; later calls reuse that content.
     */
    @NotNull
    private static ArrayList<String> restrictedPopupPackages = new ArrayList<>();

    /**
     * Opens the system app-info screen for packageName through a package URI, e.g. "com.example"
     * becomes package:com.example.
     */
    public static final void openAppDetails(HomeMsgActivity homeMsgActivity, String packageName) {
        Intrinsics.checkNotNullParameter(homeMsgActivity, "<this>");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", packageName, null));
        homeMsgActivity.startActivity(intent);
    }

    /**
     * Checks the keys in a fixed order and returns after the first match; only a package matching
     * none of them is launched as an installed app.
     */
    public static void launchPackage(Activity activity, String packageName, String activityName, DbAction dbAction) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(activityName, "activityName");

        if (packageName.equals(HomeGridKeys.getSettingsPackage(activity))) {
            AnalyticsLogger.logAnalyticsEvent(null, "launcher_home_settings");
            ConfigFlags.setConfigChange(false);
            // Settings and contact share this route: a splash-screen intent marked as an in-app
            // redirect with isFromOwnApp, after which the calling activity is finished so it is
            // not left on the back stack.
            Intent intent = new Intent(activity, SplashMsgActivity.class);
            String string = activity.getResources().getString(R.string.key_redirect_launcher_setting);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            RedirectionUtilsKt.markAsApplicationRedirect(activity, intent, string).putExtra("isFromOwnApp", true);
            activity.startActivity(intent, null);
            activity.finish();
            return;
        } else if (packageName.equals(HomeGridKeys.getToolsPackage(activity))) {
            AnalyticsLogger.logAnalyticsEvent(null, "launcher_home_tools");
            activity.startActivity(new Intent(activity, AppPromotionActivity.class));
            return;
        } else if (packageName.equals(HomeGridKeys.getWallpaperPackage(activity))) {
            AnalyticsLogger.logAnalyticsEvent(null, "launcher_home_wallpaper");
            activity.startActivity(new Intent(activity, WallpaperStoreActivity.class));
            return;
        } else if (packageName.equals(HomeGridKeys.getContactPackage(activity))) {
            AnalyticsLogger.logAnalyticsEvent(null, "launcher_home_contact");
            Intent intent = new Intent(activity, SplashMsgActivity.class);
            String string = activity.getResources().getString(R.string.key_redirect_launcher_setting);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            RedirectionUtilsKt.markAsApplicationRedirect(activity, intent, string).putExtra("isFromOwnApp", true);
            activity.startActivity(intent, null);
            activity.finish();
            return;
        } else if (packageName.equals(HomeGridKeys.getBrowserPackage(activity))) {
            // For this key activityName carries the address to open, not an activity class.
            UrlOpener.openUrl(activity, activityName);
            return;
        }
        // The package's last-opened time is stored before the launch, so it is stored even if every
        // launch attempt below fails.
        PackageThemeApplier.applyPackageTheme(dbAction, packageName, new ComposeTask(2));

        try {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setPackage(packageName);
            // unflattenFromString expands a class that starts with a dot against the package, e.g.
            // "com.example/.Main" names com.example.Main, so the launch targets exactly that
            // activity.
            intent.setComponent(ComponentName.unflattenFromString(packageName + "/" + activityName));
            // FLAG_ACTIVITY_NEW_TASK, so the app opens in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            // Fallback to default launcher intent
            try {
                // Reached when the explicit start throws, e.g. ActivityNotFoundException; the
                // package's default launcher activity is tried instead.
                Intent fallbackIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                // A null intent means the package has no launcher entry, so control drops to the
                // toast.
                if (fallbackIntent != null) {
                    activity.startActivity(fallbackIntent);
                    return;
                }
            } catch (Exception ignored) {
            }

            // If everything fails, show a toast message
            AppUtils.showToast(activity, "Failed to launch application");
        }
    }

    /**
     * Never returns null: a blank remote value gives a default model, and any parse failure,
     * including a null result that trips the not-null check, is printed and also gives a default
     * model.
     */
    public static final PlayzenGameModel loadPlayzenGame() {
        PlayzenGameModel playzenGameModel;
        try {
            String remoteValue = RemoteDefaults.getRemoteValue("play_zen_game_data");
            if (!StringUtils2.isBlankText(remoteValue)) {
                Type type = new PlayzenGameModelTypeToken().getType();
                playzenGameModel = (PlayzenGameModel) GsonExtensionsKt.getGson().fromJson(remoteValue, type);
                Intrinsics.checkNotNullExpressionValue(playzenGameModel, "fromJson(...)");
            } else {
                playzenGameModel = new PlayzenGameModel();
            }
            return playzenGameModel;
        } catch (Exception e) {
            e.printStackTrace();
            return new PlayzenGameModel();
        }
    }

    /**
     * The settings screen opens only for a non-null activity, but the DispatchRunnable is posted
     * to the main thread 500 ms later in every case.
     */
    public static final void openHomeSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS);
        if (activity != null) {
            activity.startActivity(intent);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(activity, DEFAULT_INDEX), 500);

    }

    /**
     * Prefers the long label, then the short label, and returns "" rather than null. Long "Open
     * mail" gives "Open mail"; long "" with short "Mail" gives "Mail" through the first fallback;
     * long null with short "Mail" gives "Mail" through the second; a null shortcutInfo gives "".
     */
    public static final String getShortcutLabel(ShortcutInfo shortcutInfo) {

        String longLabel = shortcutInfo != null && shortcutInfo.getLongLabel() != null ? shortcutInfo.getLongLabel().toString() : null;
        if (longLabel != null && longLabel.length() == 0) {
            longLabel = shortcutInfo != null && shortcutInfo.getShortLabel() != null ? shortcutInfo.getShortLabel().toString() : null;
        }
        if (longLabel != null) {
            if (longLabel == null) {
                longLabel = "";
            }
            return longLabel;
        }

        String shortLabel = shortcutInfo != null && shortcutInfo.getShortLabel() != null ? shortcutInfo.getShortLabel().toString() : null;

        return shortLabel == null ? "" : shortLabel;

    }

    /**
     * Forwards the delay in milliseconds and the action unchanged to
     * DelayedInvokerKt.launchAfterDelay.
     */
    public static final void runInBackground(long delayMs, Function0 action) {
        DelayedInvokerKt.launchAfterDelay(delayMs, action);
    }

    /**
     * homeMsgActivity is read only while the list is empty, so every later call uses the keys
     * resolved on the first call.
     */
    public static final boolean isRestrictedPopupPackage(HomeMsgActivity homeMsgActivity, String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        if (restrictedPopupPackages.isEmpty()) {
            restrictedPopupPackages = new ArrayList<>();
            restrictedPopupPackages.add(HomeGridKeys.getSettingsPackage(homeMsgActivity));
            restrictedPopupPackages.add(HomeGridKeys.getToolsPackage(homeMsgActivity));
            restrictedPopupPackages.add(HomeGridKeys.getBrowserPackage(homeMsgActivity));
            restrictedPopupPackages.add(HomeGridKeys.getContactPackage(homeMsgActivity));
            restrictedPopupPackages.add(HomeGridKeys.getWallpaperPackage(homeMsgActivity));
            ArrayList<String> arrayList = restrictedPopupPackages;
            String applicationPackageName = homeMsgActivity.getPackageName();
            Intrinsics.checkNotNullExpressionValue(applicationPackageName, "getPackageName(...)");
            arrayList.add(applicationPackageName);
        }
        return restrictedPopupPackages.contains(packageName);
    }
}
