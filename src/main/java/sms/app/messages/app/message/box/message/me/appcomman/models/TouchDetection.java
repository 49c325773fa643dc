/*
 * Touch-gesture constants from UNKNOWN through VIRTUAL, and a list of them that is built only
 * once.
 */
package sms.app.messages.app.message.box.message.me.appcomman.models;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Keep
public enum TouchDetection {
    UNKNOWN,
    SINGLE_CLICK,
    DOUBLE_CLICK,
    LONG_PRESS,
    VIRTUAL;

    /**
     * Created once from values(); getEntries returns this cached list in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
