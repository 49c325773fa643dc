/*
 * Holds process-wide static settings: home and drawer grid dimensions, an opaque dark grey, the
 * mode used when opening shared preferences, and a regex for combining diacritical marks. The grid
 * counts start at fixed defaults. All but the vertical drawer column count can be overwritten
 * through setters, with no synchronization or range checks.
 */
package com.selvevik.sms.messages.text.messaging.chat.theme;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public abstract class ThemeConstants {
    private static final int DARK_GREY;
    public static final int DEFAULT_MODE;
    private static int drawerColumnCount;
    private static int drawerRawCount;
    private static int homeColumnCount;
    private static int homeRawCount;
    private static int verticalDrawerColumnCount;
    @NotNull
    private static final Regex normalizeRegex;

    static {
        // As an ARGB int this is 0xFF333333, a fully opaque color.
        DARK_GREY = -13421773;
        // Zero is Context.MODE_PRIVATE; ThemePrefs passes it when opening its preferences file.
        DEFAULT_MODE = 0;
        drawerColumnCount = 4;
        drawerRawCount = 5;
        homeColumnCount = 5;
        homeRawCount = 6;
        verticalDrawerColumnCount = 4;
        // Matches runs of combining marks. Removing the matches strips accents only from
        // decomposed text: the NFD form of é is e followed by U+0301, which leaves e.
        normalizeRegex = new Regex("\\p{InCombiningDiacriticalMarks}+");
    }

    public static final int getHomeRawCount() {
        return homeRawCount;
    }

    public static final int getHomeColumnCount() {
        return homeColumnCount;
    }

    public static final int getDarkGrey() {
        return DARK_GREY;
    }

    /**
     * Setters overwrite the shared value for every caller in the process; zero or negative counts
     * are stored as given.
     */
    public static final void setHomeColumnCount(int homeColumnCount) {
        ThemeConstants.homeColumnCount = homeColumnCount;
    }

    public static final void setHomeRawCount(int homeRawCount) {
        ThemeConstants.homeRawCount = homeRawCount;
    }

    public static final void setDrawerRawCount(int drawerRawCount) {
        ThemeConstants.drawerRawCount = drawerRawCount;
    }

    public static final Regex getNormalizeRegex() {
        return normalizeRegex;
    }

    public static final void setDrawerColumnCount(int drawerColumnCount) {
        ThemeConstants.drawerColumnCount = drawerColumnCount;
    }

    public static final int getDrawerColumnCount() {
        return drawerColumnCount;
    }

    /**
     * Has no setter, so it always stays 4.
     */
    public static final int getVerticalDrawerColumnCount() {
        return verticalDrawerColumnCount;
    }

    public static final int getDrawerRawCount() {
        return drawerRawCount;
    }
}
