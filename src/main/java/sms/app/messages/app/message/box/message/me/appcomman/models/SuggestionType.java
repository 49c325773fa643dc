/*
 * Four suggestion-type constants with UNKNOWN first, plus a list of them computed a single time.
 */
package sms.app.messages.app.message.box.message.me.appcomman.models;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Keep
public enum SuggestionType {
    UNKNOWN,
    SITE_PLUG,
    GOOGLE,
    PLAY_ZEN;

    /**
     * Filled from values() once, so every getEntries call returns this same ordered list.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
