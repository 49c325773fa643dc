/*
 * Holds only a total duration in milliseconds, with no current position, as a VastProgress value
 * that is compared, hashed and printed by that one field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

/**
 * Equality and hash depend only on the total duration.
 */
public final class PreparingState extends VastProgress {
    public final long totalDurationMillis;

    /**
     * Any long is stored, zero and negative values included.
     */
    public PreparingState(long totalDurationMillis) {
        this.totalDurationMillis = totalDurationMillis;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other VastProgress type is unequal, including a PositionState with the same
        // total.
        if (!(obj instanceof PreparingState)) {
            return false;
        }
        return this.totalDurationMillis == ((PreparingState) obj).totalDurationMillis;
    }

    public int hashCode() {
        // Folds all 64 bits of the duration into the int hash.
        return Long.hashCode(this.totalDurationMillis);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Preparing(totalDurationMillis=");
        return TextUtils2.appendLongChar(sb, this.totalDurationMillis, ')');
    }
}
