/*
 * Holds process-wide static switches that other code reads to decide whether an app-open ad may be
 * shown, plus a six-argument callback for ad events. Three setters write an Android info log under
 * the tag firebaseEvents: can-show, prevent-for-system-dialog-and-share, and the log switch. They
 * log only when the log switch is on and AnalyticsConfig reports production mode. The after-ad
 * setter and the callback setter never log. State is plain static fields with no synchronization,
 * so the last write wins.
 */
package com.selvevik.sms.messages.text.messaging.chat.appopen;

import android.util.Log;

import com.selvevik.sms.messages.text.messaging.chat.adconfig.EventBundleLogger;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function6;
import org.jetbrains.annotations.NotNull;

public abstract class AppOpenAdManager2 {
    private static boolean wantToShowLogOfOpenAd = false;
    /**
     * Starts true. resetCanShowOpenAd puts it back to true without logging, while setCanShowOpenAd
     * logs the change.
     */
    private static boolean canShowOpenAd = true;
    private static boolean canShowOpenAdAfterAd = true;
    private static boolean preventOpenAdForSystemDialogAndShare = false;
    private static boolean  showOpenAdAnyTime = false;
    @NotNull
    private static Function6 openAdEventCallback = new EventBundleLogger(1);



    public static boolean getShowOpenAdAnyTime() {
        return showOpenAdAnyTime;
    }

    public static boolean getPreventOpenAdForSystemDialogAndShare() {
        return preventOpenAdForSystemDialogAndShare;
    }

    public static boolean getCanShowOpenAd() {
        return canShowOpenAd;
    }

    public static void setOpenAdEventCallback(@NotNull Function6 callback) {
        // A null callback throws here, so getOpenAdEventCallback never returns null.
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        openAdEventCallback = callback;
    }

    public static void setPreventOpenAdForSystemDialogAndShare(boolean prevent) {
        preventOpenAdForSystemDialogAndShare = prevent;
        if (wantToShowLogOfOpenAd) {
            String message = "appopen setPreventOpenAdForSystemDialogAndShare: " + prevent;
            Intrinsics.checkNotNullParameter(message, "message");
            if (AnalyticsConfig.isProductionMode()) {
                Log.i("firebaseEvents", message);
            }
        }
    }

    public static void setWantToShowLogOfOpenAd(boolean wantToShowLog) {
        wantToShowLogOfOpenAd = wantToShowLog;
        // Logs only when switching on, so turning logging off leaves no trace. The message still
        // also needs production mode to be written.
        if (wantToShowLog) {
            String message = "appopen setWantToShowLogOfOpenAd: " + wantToShowLog;
            Intrinsics.checkNotNullParameter(message, "message");
            if (AnalyticsConfig.isProductionMode()) {
                Log.i("firebaseEvents", message);
            }
        }
    }

    public static void setCanShowOpenAdAfterAd(boolean canShowAfterAd) {
        canShowOpenAdAfterAd = canShowAfterAd;
    }

    public static boolean getWantToShowLogOfOpenAd() {
        return wantToShowLogOfOpenAd;
    }

    public static void resetCanShowOpenAd() {
        canShowOpenAd = true;
    }

    public static boolean getCanShowOpenAdAfterAd() {
        return canShowOpenAdAfterAd;
    }

    public static void setCanShowOpenAd(boolean canShow) {
        canShowOpenAd = canShow;
        if (wantToShowLogOfOpenAd) {
            String message = "appopen setCanShowOpenAd: " + canShow;
            Intrinsics.checkNotNullParameter(message, "message");
            if (AnalyticsConfig.isProductionMode()) {
                Log.i("firebaseEvents", message);
            }
        }
    }

    @NotNull
    public static Function6 getOpenAdEventCallback() {
        return openAdEventCallback;
    }
}
