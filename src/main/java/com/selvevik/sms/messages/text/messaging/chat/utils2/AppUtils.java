package com.selvevik.sms.messages.text.messaging.chat.utils2;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.provider.Telephony;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg;
import com.selvevik.sms.messages.text.messaging.chat.logging.AnalyticsLogger;
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * These static flags and timestamps are process-wide and reset when the process restarts.
 */
public abstract class AppUtils {

    private static boolean isCallEndNativeAdPreloaded;
    private static boolean isCallEndNativeAdRequested;
    private static long lastSplashShownTime;
    private static long previousAdShowTimeMillis;

    // One-shot flags: each is set once per process by the step that it guards.
    private static boolean isDataSet;
    private static boolean isRcEventSent;
    private static boolean isSubscriptionDataLoaded;
    private static boolean isScanScreenShown;

    // Where the current screen was opened from; set by the screens that open others.
    private static boolean isFromCallEnd;
    private static boolean isFromCallerSetting;
    private static boolean isPaywallFlag;

    /**
     * Defaults to true, so callers see "available" until setInternetAvailable is called.
     */
    private static volatile boolean isInternetAvailableOrNot = true;

    public static final String getAndroidId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(androidId, "getString(...)");
        return androidId;
    }

    public static final void setCallEndNativeAdPreloaded(boolean preloaded) {
        isCallEndNativeAdPreloaded = preloaded;
    }

    public static final boolean isCallEndNativeAdPreloaded() {
        return isCallEndNativeAdPreloaded;
    }

    public static final void resetCallEndNativeAdRequested() {
        isCallEndNativeAdRequested = false;
    }

    /**
     * field is a Calendar field constant, e.g. (Calendar.HOUR, 2) gives now plus two hours in
     * milliseconds. A negative value subtracts, and any exception yields 0.
     */
    public static final long addToCurrentTimeMillis(int field, int value) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.add(field, value);
            return calendar.getTimeInMillis();
        } catch (Exception ignore) {
        }
        return 0L;
    }

    public static final void setInternetAvailable(boolean available) {
        isInternetAvailableOrNot = available;
    }

    public static final boolean isInternetAvailable() {
        return isInternetAvailableOrNot;
    }

    /**
     * Strictly later: a timeInMillis equal to now returns false.
     */
    public static final boolean isTimeElapsed(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis() > timeInMillis;
    }

    public static final long getPreviousAdShowTimeMillis() {
        return previousAdShowTimeMillis;
    }

    public static final void setPreviousAdShowTimeMillis(long timeMillis) {
        previousAdShowTimeMillis = timeMillis;
    }

    public static final long getLastSplashShownTime() {
        return lastSplashShownTime;
    }

    public static final void setLastSplashShownTime(long timeMillis) {
        lastSplashShownTime = timeMillis;
    }

    // Returns "-" when the trimmed string is empty or "null", otherwise the original string.
    public static final String trimOrDash(String str) {
        // Trims characters with code 32 or less from both ends, like String.trim. A null str
        // throws NullPointerException here.
        int length = str.length() - 1;
        int start = 0;
        boolean startFound = false;

        while (start <= length) {
            int charAt = str.charAt(!startFound ? start : length);
            boolean isSpace = charAt <= 32;
            if (!startFound) {
                if (isSpace) {
                    start++;
                } else {
                    startFound = true;
                }
            } else {
                if (!isSpace) {
                    break;
                }
                length--;
            }
        }
        // A string that trims to "null", e.g. "  null ", gives "-".
        if (!Intrinsics.areEqual(str.subSequence(start, length + 1).toString(), "null")) {
            int length2 = str.length() - 1;
            int start2 = 0;
            boolean startFound2 = false;

            while (start2 <= length2) {
                int charAt2 = str.charAt(!startFound2 ? start2 : length2);
                boolean isSpace = charAt2 <= 32;
                if (!startFound2) {
                    if (isSpace) {
                        start2++;
                    } else {
                        startFound2 = true;
                    }
                } else {
                    if (!isSpace) {
                        break;
                    }
                    length2--;
                }
            }
            // A non-blank string is returned untrimmed, e.g. " hi " stays " hi ".
            if (str.subSequence(start2, length2 + 1).toString().length() != 0) {
                return str;
            }
        }
        return "-";
    }

    /**
     * Bits 0x30 are UI_MODE_NIGHT_MASK. Only UI_MODE_NIGHT_YES returns 2, while UI_MODE_NIGHT_NO
     * and undefined both give 1.
     */
    public static final int getNightModeState(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        int uiMode = context.getResources().getConfiguration().uiMode;
        if ((uiMode & 48) == 16) {
            return 1;
        }
        return (uiMode & 48) == 32 ? 2 : 1;
    }

    public static final void showToast(Context context, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(charSequence, "message");
        Toast.makeText(context, charSequence, Toast.LENGTH_SHORT).show();
    }

    /**
     * Formats as day-month-year with dashes, using the device's default time zone and locale.
     */
    public static String formatDate(long timeInMillis) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        String format = new SimpleDateFormat("dd-MM-yyyy", locale).format(instance.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /** Screen name reported with ad and analytics events: the activity's class name. */
    public static String getActivityScreenName(Context context) {
        return context.getClass().getSimpleName();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The label of an installed app, or the package name itself when it is not installed. */
    public static String getAppLabel(Context context, String packageName) {
        if (packageName == null) {
            return "";
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return packageManager.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /** The package of the phone's default SMS app, or null when none is set. */
    public static String getDefaultSmsPackage(Context context) {
        return Telephony.Sms.getDefaultSmsPackage(context);
    }

    /** Privacy policy (first) and terms of use (second) links, from remote config. */
    public static Pair<String, String> getPolicyLinks() {
        return new Pair<>(RemoteDefaults.getRemoteValue("privacy_policy_url"), RemoteDefaults.getRemoteValue("terms_of_use_url"));
    }

    /** Signal level 0 (none) to 4 (great) of the current network, 0 when unknown. */
    public static int getSignalLevel(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            SignalStrength signalStrength = telephonyManager == null ? null : telephonyManager.getSignalStrength();
            return signalStrength == null ? 0 : signalStrength.getLevel();
        } catch (SecurityException e) {
            return 0;
        }
    }

    /** Unread SMS messages in one thread of the phone's message store. */
    public static int getUnreadConversationCount(long threadId, Context context) {
        try (Cursor cursor = context.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"_id"},
                "thread_id = ? AND read = 0", new String[]{String.valueOf(threadId)}, null)) {
            return cursor == null ? 0 : cursor.getCount();
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isDataSet() {
        return isDataSet;
    }

    public static void setDataSet() {
        isDataSet = true;
    }

    public static boolean isRcEventSent() {
        return isRcEventSent;
    }

    public static void setRcEventSent() {
        isRcEventSent = true;
    }

    public static boolean isSubscriptionDataLoaded() {
        return isSubscriptionDataLoaded;
    }

    /** The app-scan screen shows one at a time: true unless one is open (it clears the flag on close). */
    public static boolean canShowScanScreen() {
        if (isScanScreenShown) {
            return false;
        }
        isScanScreenShown = true;
        return true;
    }

    /** The scan screen clears the flag when it closes, so the next install may open it again. */
    public static void setScanScreenShown(boolean shown) {
        isScanScreenShown = shown;
    }

    public static void setFromCallEnd(boolean fromCallEnd) {
        isFromCallEnd = fromCallEnd;
    }

    public static void setFromCallerSetting(boolean fromCallerSetting) {
        isFromCallerSetting = fromCallerSetting;
    }

    public static void setPaywallFlag(boolean paywallFlag) {
        isPaywallFlag = paywallFlag;
    }

    /** A fragment that is attached to a live activity, so it may use its context. */
    public static <T extends Fragment> boolean isFragmentActive(T fragment) {
        FragmentActivity activity = fragment.getActivity();
        return fragment.isAdded() && !fragment.isDetached() && activity != null && !activity.isFinishing();
    }

    public static boolean isLowEndDevice(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager != null && activityManager.isLowRamDevice();
    }

    /**
     * The remote "ad_type_controller" value is a JSON object keyed by placement, each entry as
     * {"type": "...", "enabled": true, "interstitial": true}. A missing or unreadable entry means
     * no ad there.
     */
    private static JSONObject placement(String json, String key) {
        try {
            JSONObject entry = new JSONObject(json == null ? "" : json).optJSONObject(key);
            return entry == null ? new JSONObject() : entry;
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static boolean isInterstitialAdEnabled(String json, String key) {
        return placement(json, key).optBoolean("interstitial", false);
    }

    /** The ad type of placement typeKey and whether placement enabledKey shows ads. */
    public static Pair<String, Boolean> parseNativeBannerAdConfig(String json, String typeKey, String enabledKey) {
        return new Pair<>(placement(json, typeKey).optString("type", ""), placement(json, enabledKey).optBoolean("enabled", false));
    }

    /** Ads in the compose screen: in archived threads, in other threads, and their type. */
    public static Triple<Boolean, Boolean, String> parseComposeAdFlags(String json) {
        return new Triple<>(placement(json, "compose_archived").optBoolean("enabled", false),
                placement(json, "compose_other").optBoolean("enabled", false), placement(json, "compose").optString("type", ""));
    }

    public static void logAnalyticsEvent(Bundle params, String eventName) {
        AnalyticsLogger.logEvent2(params, eventName);
    }

    public static void logEvent(Bundle params, String eventName) {
        AnalyticsLogger.logEvent2(params, eventName);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void setCrashlyticsFlag(String key, boolean value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public static void setCrashlyticsKey(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    /** Puts the installed version's name among the crash-report keys, as "version_name". */
    public static void setVersionName() {
        Context context = MessagesApplicationMsg.getInstance();
        try {
            setCrashlyticsKey("version_name", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            logError("AppUtils", "setVersionName: " + e);
        }
    }

    public static void openLink(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, url, Toast.LENGTH_SHORT).show();
        }
    }

    /** Runs the task on the main thread, after what is already queued there. */
    public static void post(Function0<?> task) {
        new Handler(Looper.getMainLooper()).post(task::invoke);
    }

    public static void postTask(Function0<?> task) {
        post(task);
    }

    public static void runTask(Function0<?> task) {
        post(task);
    }

    /** A short tap of the vibrator, as feedback for a button. */
    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    /**
     * Identifies the language of body and hands its code ("en", "pt", ...) to onLanguage once the
     * identifier answers. It uses the identifier that MessageBaseActivity holds, else a new ML Kit
     * client, as the incoming-SMS job does.
     */
    public static void processMessageBody(String body, Function1 onLanguage) {
        LanguageIdentifier shared = MessageBaseActivity.getLanguageDetection();
        LanguageIdentifier identifier = shared != null ? shared : LanguageIdentification.getClient();
        identifier.identifyLanguage(body).addOnSuccessListener(language -> onLanguage.invoke(language))
                .addOnCompleteListener(task -> {
                    if (shared == null) {
                        identifier.close();
                    }
                });
    }
}
