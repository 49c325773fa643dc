/*
 * Two named constants for package actions, an addition and a removal, plus a list of them built
 * once.
 */
package sms.app.messages.app.message.box.message.me.appcomman.models;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Keep
public enum PackageActions {
    ACTION_ADDED,
    ACTION_REMOVED;

    /**
     * Built once from values() at class load, so getEntries hands back the same list in
     * declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
