/*
 * Builds and wraps platform locale lists behind LocaleListInterface. forLanguageTags turns a
 * comma-separated tag string into a LocaleList, and the remaining methods forward to the held
 * implementation. Null or empty input returns one shared empty instance, created once in the
 * static initializer.
 */
package com.selvevik.sms.messages.text.messaging.chat.locale;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Shared empty instance, returned for null or empty tag strings and by getEmpty, so repeated
     * calls yield the same object.
     */
    private static final LocaleListCompat sEmptyLocaleList;
    private final LocaleListInterface mImpl;

    static {
        LocaleList platformLocaleList = new LocaleList(new Locale[0]);
        sEmptyLocaleList = new LocaleListCompat(new PlatformLocaleList(platformLocaleList));
    }

    public LocaleListCompat(PlatformLocaleList localeListInterface) {
        this.mImpl = localeListInterface;
    }

    public static LocaleListCompat forLanguageTags(String str) {
        if (str == null || str.isEmpty()) {
            return sEmptyLocaleList;
        }

        // A limit of -1 keeps trailing empty pieces, so "en,fr," yields three entries rather than
        // two.
        String[] split = str.split(",", -1);
        int length = split.length;
        Locale[] localeArray = new Locale[length];
        for (int i = 0; i < length; i++) {
            int apiLevel = LocaleSupport.apiLevel;
            localeArray[i] = Locale.forLanguageTag(split[i]);
        }

        // The LocaleList constructor throws IllegalArgumentException when locales repeat, so input
        // such as "en,en" fails here.
        LocaleList localeList = new LocaleList(localeArray);
        return new LocaleListCompat(new PlatformLocaleList(localeList));
    }

    public static LocaleListCompat getEmpty() {
        return sEmptyLocaleList;
    }

    public int size() {
        return this.mImpl.size();
    }

    public boolean isEmpty() {
        return this.mImpl.isEmpty();
    }

    public String toLanguageTags() {
        return this.mImpl.toLanguageTags();
    }

    public Locale get(int index) {
        return this.mImpl.get(index);
    }

    public Object unwrap() {
        return this.mImpl.unwrap();
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof check runs first, so the unchecked cast in PlatformLocaleList.equals only
        // ever sees a LocaleListInterface.
        return (other instanceof LocaleListCompat) && this.mImpl.equals(((LocaleListCompat) other).mImpl);
    }

    @Override
    public int hashCode() {
        return this.mImpl.hashCode();
    }

    @Override
    public String toString() {
        return this.mImpl.toString();
    }
}
