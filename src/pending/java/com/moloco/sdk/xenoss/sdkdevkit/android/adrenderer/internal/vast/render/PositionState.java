/*
 * Holds a playback position and a total duration, both in milliseconds, as a VastProgress value
 * whose final fields are set once in the constructor and then compared, hashed and printed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

/**
 * Equality needs both the position and the total duration to match.
 */
public final class PositionState extends VastProgress {
    public final long currentPositionMillis;
    public final long totalDurationMillis;

    /**
     * No range check is made, so a negative value or a position past the total is stored as given.
     */
    public PositionState(long currentPositionMillis, long totalDurationMillis) {
        this.currentPositionMillis = currentPositionMillis;
        this.totalDurationMillis = totalDurationMillis;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other VastProgress type is unequal here.
        if (!(obj instanceof PositionState)) {
            return false;
        }
        PositionState positionState = (PositionState) obj;
        if (this.currentPositionMillis != positionState.currentPositionMillis || this.totalDurationMillis != positionState.totalDurationMillis) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: position 2 and total 10 give 10 + 2 * 31 = 72. Swapping the values gives 2 +
        // 310 = 312, so the order matters.
        return Long.hashCode(this.totalDurationMillis) + (Long.hashCode(this.currentPositionMillis) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Position(currentPositionMillis=");
        sb.append(this.currentPositionMillis);
        sb.append(", totalDurationMillis=");
        // The total and a closing parenthesis are handed to appendLongChar to finish the text.
        return TextUtils2.appendLongChar(sb, this.totalDurationMillis, ')');
    }
}
