package com.selvevik.sms.messages.text.messaging.chat.logging;

import android.util.Log;

import java.text.Normalizer;

/**
 * The app's log lines, through android.util.Log. Calls without a tag use the app's own tag.
 */
public final class AppLog {

    private static final String TAG = "MessageAppLog";

    private AppLog() {
    }

    /**
     * The text without its accents (decomposed, combining marks dropped), so that app titles sort and match as
     * plain letters: "Éclair" gives "Eclair".
     */
    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{Mn}+", "");
    }

    /** Whether the text holds something: not null and not empty (the drawer's search queries). */
    public static boolean isValid(String text) {
        return text != null && !text.isEmpty();
    }

    /**
     * The web search's check on what a suggestion or the search box hands on (a site's address or the
     * query itself): something to open or search, as isValid; without it the screen asks for text.
     */
    public static boolean isValidUrl(String text) {
        return isValid(text);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logVerbose(String message) {
        Log.v(TAG, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logErrorMessage(String message) {
        Log.e(TAG, message);
    }
}
