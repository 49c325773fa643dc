/*
 * Enumerates the three variance kinds of a type projection and caches an entries list built from
 * values() when the class initializes.
 */
package kotlin.reflect;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum KVariance {
    INVARIANT,
    IN,
    OUT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(KVariance.values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
