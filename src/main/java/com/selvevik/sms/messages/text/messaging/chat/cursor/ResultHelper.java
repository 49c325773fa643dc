package com.selvevik.sms.messages.text.messaging.chat.cursor;

import java.util.Locale;

/**
 * The search screen's query, made ready for matching: SearchFilterCoroutine compares it, case
 * sensitively, with message bodies that it lowercases first, so the query is lowercased the same way.
 */
public final class ResultHelper {

    private ResultHelper() {
    }

    public static String sanitize(String query) {
        return query.toLowerCase(Locale.ROOT);
    }
}
