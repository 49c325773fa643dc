package com.selvevik.sms.messages.text.messaging.chat.utils;

import android.util.Log;

import java.text.Normalizer;

/**
 * Text helpers for sorting app titles: normalize drops accents and other combining marks, so
 * "Émail" sorts beside "Email"; log writes a debug line.
 */
public final class AppLog {

    private AppLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{Mn}+", "");
    }
}
