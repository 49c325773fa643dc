/*
 * Implements LocaleListInterface over an android.os.LocaleList by forwarding each call to the held
 * list. Equality and hashing also delegate, so two wrappers are equal when their platform lists
 * are equal.
 */
package com.selvevik.sms.messages.text.messaging.chat.locale;

import android.os.LocaleList;

import java.util.Locale;

public final class PlatformLocaleList implements LocaleListInterface {
    private final LocaleList mLocaleList;

    public PlatformLocaleList(LocaleList localeList) {
        this.mLocaleList = localeList;
    }

    @Override
    public String toLanguageTags() {
        return this.mLocaleList.toLanguageTags();
    }

    @Override
    public Object unwrap() {
        return this.mLocaleList;
    }

    @Override
    public boolean equals(Object other) {
        // The other object is cast without a type check, so callers must pass a
        // LocaleListInterface; LocaleListCompat.equals checks this before calling here.
        return this.mLocaleList.equals(((LocaleListInterface) other).unwrap());
    }

    @Override
    public Locale get(int index) {
        return this.mLocaleList.get(index);
    }

    @Override
    public int hashCode() {
        return this.mLocaleList.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.mLocaleList.isEmpty();
    }

    @Override
    public int size() {
        return this.mLocaleList.size();
    }

    @Override
    public String toString() {
        return this.mLocaleList.toString();
    }
}
