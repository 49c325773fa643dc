/*
 * Marker for the loading state; its data field is always null.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsstate;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

import org.jetbrains.annotations.Nullable;

public final class LoadingState extends NewsState {

    /**
     * Set to null and never assigned again, so every LoadingState equals every other one and
     * hashes to 0.
     */
    @Nullable
    private final Object data = null;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((LoadingState) obj).data);
    }

    public final int hashCode() {
        Object obj = this.data;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        // Builds the text with TextUtils2.concatObjectStrings from the null data and the two
        // literal pieces.
        return TextUtils2.concatObjectStrings(this.data, "Loading(data=", ")");
    }
}
