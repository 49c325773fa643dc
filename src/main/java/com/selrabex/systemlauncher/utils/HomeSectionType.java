/*
 * Lists the kinds of home section, each tied to a fixed integer code, and exposes the constants as
 * Kotlin enum entries.
 */
package com.selrabex.systemlauncher.utils;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum HomeSectionType {
    DIVIDER(-2),
    NONE(-1),
    ALERT(0),
    SUGGESTION(1),
    APP_LAUNCHER(2),
    SEARCH_QUERY(3);

    /**
     * The codes run from -2 to 3 and no two are the same, so each code maps back to exactly one
     * constant.
     */
    private final int toValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    private HomeSectionType(int i) {
        this.toValue = i;
    }

    public final int getToValue() {
        return this.toValue;
    }
}
