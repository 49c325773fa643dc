/*
 * Parses a comma-separated language tag string into a LocaleList.
 */
package com.selvevik.sms.messages.text.messaging.chat.helpers;

import android.os.LocaleList;

public abstract class LocaleListHelper {
    public static LocaleList toLocaleList(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
