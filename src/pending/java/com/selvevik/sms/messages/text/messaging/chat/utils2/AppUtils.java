package com.selvevik.sms.messages.text.messaging.chat.utils2;

import android.content.Context;
import android.provider.Settings;
import android.widget.Toast;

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
}
