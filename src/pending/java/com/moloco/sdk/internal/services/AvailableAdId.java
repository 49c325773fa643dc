/*
 * Wraps an advertising ID as the available case of AdIdResult, with value equality on the id
 * string. equals compares ids null-safely through Intrinsics.areEqual, and hashCode is the id's
 * own hash. toString passes the id and a closing ')' to Outlined.appendStringChar after the text
 * "Available(id=".
 */
package com.moloco.sdk.internal.services;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.outline.Outlined;

/**
 * Holds an available advertising ID.
 */
public final class AvailableAdId extends AdIdResult {
    public final String adId;

    public AvailableAdId(String str) {
        this.adId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableAdId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, ((AvailableAdId) obj).adId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.adId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Available(id=");
        return Outlined.appendStringChar(sb, this.adId, ')');
    }
}
