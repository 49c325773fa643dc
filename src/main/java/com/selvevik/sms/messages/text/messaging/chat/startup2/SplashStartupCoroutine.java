/*
 * Runs the splash screen's startup work in a single pass without suspending, then hands control
 * on. It records usage in preferences and analytics: default SMS app changes, where the app was
 * opened from, the daily open count, sessions and the first launch time. It also reads remote ad
 * settings, clears notifications and styles an ExitDialogPrefs. A notification extra is routed to
 * its target screen; otherwise background ad loading is launched. Last, it navigates to the
 * activity's target and either finishes the splash or posts the splash runnable after a delay.
 */
package com.selvevik.sms.messages.text.messaging.chat.startup2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.logging.AnalyticsLogger;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import androidx.core.app.NotificationManagerCompat;
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.ActivityIntentFactory;
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.notification.NotificationHelper;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.notifications.AppConfig;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.exitdialog.ExitDialogPrefs;
import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SplashStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashMsgActivity activity;

    public SplashStartupCoroutine(SplashMsgActivity splashMsgActivity, Continuation completion) {
        super(2, completion);
        this.activity = splashMsgActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SplashStartupCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        SplashStartupCoroutine coroutine = (SplashStartupCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String appName;
        ContextPermissionChecker permissionChecker;
        Dispatcher dispatcher;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resumption is rethrown before any startup work runs.
        ResultKt.throwOnFailure(obj);
        final SplashMsgActivity splashMsgActivity = this.activity;
        new AppDisplaySettings(splashMsgActivity).storeDeviceWidth();
        int i = SplashMsgActivity.splashFlag;
        AppPreferences appPrefs = splashMsgActivity.getAppPrefs();
        String string = splashMsgActivity.getResources().getString(R.string.app_name_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String defaultSmsPackage = AppUtils.getDefaultSmsPackage(splashMsgActivity);
        // Uses the label of the current default SMS package when AppUtils finds one, otherwise
        // this app's app_name_message string.
        String appLabel = AppUtils.getAppLabel(splashMsgActivity, defaultSmsPackage);
        if (appLabel == null) {
            appName = string;
        } else {
            appName = appLabel;
        }
        String stringOrEmpty = appPrefs.getStringOrEmpty("default_sms_app");
        // Logs only when another app holds the default role and it differs from the last one
        // stored, then stores it. Each new third-party default is therefore logged once, and while
        // this app is the default nothing is written.
        if (!defaultSmsPackage.equals(splashMsgActivity.getPackageName()) && !Intrinsics.areEqual(stringOrEmpty, defaultSmsPackage)) {
            Bundle bundle = new Bundle();
            bundle.putString("name", appName);
            bundle.putString("package", defaultSmsPackage);
            AppUtils.logAnalyticsEvent(bundle, "default_sms_app");
            appPrefs.putString2("default_sms_app", defaultSmsPackage);
        }
        boolean booleanExtra = splashMsgActivity.getIntent().getBooleanExtra("isFromNotification", false);
        boolean booleanExtra2 = splashMsgActivity.getIntent().getBooleanExtra("from_widget", false);
        boolean booleanExtra3 = splashMsgActivity.getIntent().getBooleanExtra("isFromCallEnd", false);
        boolean booleanExtra4 = splashMsgActivity.getIntent().getBooleanExtra("isFromFirebase", false);
        boolean booleanExtra5 = splashMsgActivity.getIntent().getBooleanExtra("is_from_deepLink", false);
        // The first true flag wins, in this order: notification, widget, call end, FCM, deep link.
        // For example, from_widget and isFromCallEnd both true gives "widget", and with no flag
        // set the open is counted as "splash".
        String str = booleanExtra ? "normal notification" : booleanExtra2 ? "widget" : booleanExtra3 ? "call end" : booleanExtra4 ? "fcm notification" : booleanExtra5 ? "deeplink" : "splash";
        AppPreferences appPrefs2 = splashMsgActivity.getAppPrefs();
        String androidId = AppUtils.getAndroidId(splashMsgActivity);
        Bundle bundle2 = new Bundle();
        bundle2.putString("device_id", androidId);
        bundle2.putString("open_from", str);
        AppUtils.logAnalyticsEvent(bundle2, "app_open");
        String stringOrEmpty2 = appPrefs2.getStringOrEmpty("appInstallDate");
        // An empty value means no open has been counted yet, so the day count starts at 1. Despite
        // its key, appInstallDate is rewritten on every new day, so it holds the date of the
        // latest counted open.
        if (stringOrEmpty2 != null && stringOrEmpty2.length() == 0) {
            appPrefs2.putInt2(1, "appOpenDayCount");
            appPrefs2.putString2("appInstallDate", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
        } else if (!Intrinsics.areEqual(appPrefs2.getStringOrEmpty("appInstallDate"), new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()))) {
            appPrefs2.putInt2(appPrefs2.getIntWithDefault(0, "appOpenDayCount") + 1, "appOpenDayCount");
            appPrefs2.putString2("appInstallDate", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
        }
        // Runs on every open, so day_4 is logged each time the app opens on the fourth counted
        // day.
        AppUtils.logAnalyticsEvent((Bundle) null, "day_" + appPrefs2.getIntWithDefault(0, "appOpenDayCount"));
        Calendar instance = Calendar.getInstance();
        // 11, 12, 13 and 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. HOUR_OF_DAY is
        // the 24-hour field, so the stored time is midnight.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        // Calendar.getInstance uses the default time zone, so this is local midnight in epoch
        // milliseconds.
        appPrefs2.putLong2(instance.getTimeInMillis(), "currentDateTime");
        // Read straight from SharedPreferences with default 0 and raised on every run, so the
        // first run logs session_1.
        appPrefs2.putLong2(appPrefs2.getSharedPreferences().getLong("sessionCount", 0L) + 1, "sessionCount");
        AppUtils.logAnalyticsEvent((Bundle) null, "session_" + appPrefs2.getSharedPreferences().getLong("sessionCount", 0L));
        // APP_COUNTER is raised before the check, so it equals 1 only on the very first run.
        // appInstallTime is written then and never overwritten later.
        splashMsgActivity.getAppPrefs().putInt2(splashMsgActivity.getAppPrefs().getIntWithDefault(0, "APP_COUNTER") + 1, "APP_COUNTER");
        if (splashMsgActivity.getAppPrefs().getIntWithDefault(0, "APP_COUNTER") == 1) {
            splashMsgActivity.getAppPrefs().putLong2(System.currentTimeMillis(), "appInstallTime");
        }
        SplashMsgActivity.setSplashAdType(splashMsgActivity, RemoteDefaults.getRemoteValue("splash_ad_type"));
        SplashMsgActivity.setAdTypeController(splashMsgActivity, AppUtils.parseNativeBannerAdConfig(RemoteDefaults.getRemoteValue("ad_type_controller"), "app_lang", "app_lang"));
        if (!ActivityUtils.isDefaultHomeApp(splashMsgActivity)) {
            AdCacheManager.clearAll();
            AdLoaderKt.setTimeForCappingAdVisible(0L);
        }
        AppUtils.setFromCallerSetting(false);
        SplashMsgActivity.setLastSplashTime(splashMsgActivity, System.currentTimeMillis());
        PermissionChecker permissionChecker2 = splashMsgActivity.permissionManager;
        // permissionManager is a late-initialised injected field, so this throws if the coroutine
        // starts before the activity has been injected. notificationManager and callbackForIntent
        // below follow the same rule.
        if (permissionChecker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
            throw null;
        }
        // Assumes the bound PermissionChecker is a ContextPermissionChecker; any other
        // implementation throws ClassCastException.
        permissionChecker = (ContextPermissionChecker) permissionChecker2;
        if (permissionChecker.isDefaultSmsApp()) {
            splashMsgActivity.getAppPrefs().putBoolean3("for_first_time", true);
        }
        // for_first_time is only ever set to true here. Until the app is the default, every run on
        // Android 12 (API 31) or later turns notification_quick_reply on.
        if (!splashMsgActivity.getAppPrefs().getBoolean3("for_first_time") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashMsgActivity.getAppPrefs().putBoolean3("notification_quick_reply", true);
        }
        ActivityUtils.getCountryDisplayName(splashMsgActivity, false, splashMsgActivity.getAppPrefs());
        // On Android 12 or later, notifications are cancelled only when the reported bubble
        // preference is 0; on older versions they are always cancelled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            dispatcher = splashMsgActivity.notificationManager;
            if (dispatcher != null) {
                if (((NotificationHelper) dispatcher).getNotificationManager().getBubblePreference() == 0) {
                    NotificationManagerCompat.from(splashMsgActivity).cancelAll();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                throw null;
            }
        } else {
            NotificationManagerCompat.from(splashMsgActivity).cancelAll();
        }
        // Primary and secondary colors both come from btn_copy_bg, and app_background is used for
        // the background.
        final int color = splashMsgActivity.getColor(R.color.app_background);
        final int color2 = splashMsgActivity.getColor(R.color.btn_copy_bg);
        final int color3 = splashMsgActivity.getColor(R.color.btn_copy_bg);
        ExitDialogPrefs themeConfigurator = new ExitDialogPrefs(splashMsgActivity);
        themeConfigurator.setPrimaryColor(color2);
        themeConfigurator.setSecondaryColor(color3);
        themeConfigurator.setBackgroundColor(color);
        themeConfigurator.setSelectedStarIcon();
        themeConfigurator.setUnselectedStarIcon();
        themeConfigurator.setSystemFont(splashMsgActivity.getAppPrefs().getBooleanWithDefault("systemFont", false));
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        // Firebase In-App Messaging display is suppressed from this point on.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(Boolean.TRUE);
        Bundle extras = splashMsgActivity.getIntent().getExtras();
        if (extras != null) {
            String string2 = extras.getString(AppConfig.getActivityName());
            String string3 = extras.getString(AppConfig.getWebUrl());
            Intrinsics.checkNotNullParameter("navigateToNextScreenAfterNotificationChecking: " + string2 + " " + string3, "msg");
            // When the launch intent carries an activity name, callbackForIntent builds the target
            // intent from that name and the web URL (an empty string when absent), which is
            // started before the splash finishes. Without extras or without the name, background
            // ad loading is launched instead.
            if (string2 != null) {
                ActivityIntentFactory activityIntentFactory = AppConfig.callbackForIntent;
                if (activityIntentFactory != null) {
                    splashMsgActivity.startActivity((Intent) activityIntentFactory.invoke(splashMsgActivity, string2, string3 == null ? "" : string3));
                    splashMsgActivity.finish();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callbackForIntent");
                    throw null;
                }
            } else {
                // Launched without waiting on it, so this body carries on to navigation at once.
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashDeferredCoroutine(splashMsgActivity, null));
            }
        } else {
            BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashDeferredCoroutine(splashMsgActivity, null));
        }
        // Runs on every path, including after the notification branch has started its target and
        // called finish.
        splashMsgActivity.getNavigator().navigate(splashMsgActivity, SplashMsgActivity.getNavigationTarget(splashMsgActivity));
        // When isAdsFree is true the splash ends at once; otherwise the splash runnable is posted
        // on the root view and runs on the UI thread after the activity's delay.
        if (new AppDisplaySettings(splashMsgActivity).isAdsFree()) {
            splashMsgActivity.finishSplash();
        } else {
            SplashMsgActivity.getRootView(splashMsgActivity).postDelayed(SplashMsgActivity.getSplashRunnable(splashMsgActivity), SplashMsgActivity.getSplashDelayMillis(splashMsgActivity));
        }
        return Unit.INSTANCE;
    }
}
