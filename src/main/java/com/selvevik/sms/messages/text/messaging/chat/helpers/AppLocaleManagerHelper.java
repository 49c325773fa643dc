/*
 * Static wrappers that cast an untyped object to LocaleManager and read or replace the app's
 * per-application locale list.
 */
package com.selvevik.sms.messages.text.messaging.chat.helpers;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class AppLocaleManagerHelper {
    /**
     * Throws ClassCastException when the argument is not a LocaleManager.
     */
    public static LocaleList getAppLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setAppLocales(Object localeManager, LocaleList localeList) {
        ((LocaleManager) localeManager).setApplicationLocales(localeList);
    }
}
