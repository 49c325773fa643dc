/*
 * An immutable serializable record of one session: its id, the per-format impression counts held
 * in NestedSettings, an expiry flag and a start timestamp. One constructor serves the serializer
 * and first checks a bitmask of fields seen. The other is for direct creation and checks only
 * sessionId. equals, hashCode and toString all use the same four fields.
 */
package com.moloco.sdk.internal.ilrd;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.serialization.SerialModel;
import com.selvevik.sms.messages.text.messaging.chat.serialsupport.MissingFieldHelper;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

import org.jetbrains.annotations.NotNull;

@SerialModel
public final class IlrdSessionSnapshot {

    @NotNull
    public static final SessionSnapshotCompanion Companion = new SessionSnapshotCompanion();

    public final String sessionId;

    public final NestedSettings impressionCounts;

    public final boolean isExpired;

    public final long sessionStartTs;

    // Used by the serializer; all four fields must be present in the seen mask.
    public IlrdSessionSnapshot(int seen0, String sessionId, NestedSettings impressionCounts, boolean isExpired, long sessionStartTs) {
        // Mask 15 covers bits 0 to 3, one per field. For example, seen0 0b0111 means
        // sessionStartTs was absent, so the check fails; higher bits are ignored.
        if (15 != (seen0 & 0xf)) {
            MissingFieldHelper.throwMissingField(seen0, 15, IlrdSessionSnapshotSerializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null still aborts with a NullPointerException, so no
            // partly filled snapshot is ever built.
            throw null;
        }
        this.sessionId = sessionId;
        this.impressionCounts = impressionCounts;
        this.isExpired = isExpired;
        this.sessionStartTs = sessionStartTs;
    }

    /**
     * impressionCounts is not null-checked here, but hashCode dereferences it, so passing null
     * makes hashCode throw.
     */
    public IlrdSessionSnapshot(@NotNull
    String sessionId, @NotNull
    NestedSettings impressionCounts, boolean isExpired, long sessionStartTs) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.impressionCounts = impressionCounts;
        this.isExpired = isExpired;
        this.sessionStartTs = sessionStartTs;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof IlrdSessionSnapshot)) {
            return false;
        }
        IlrdSessionSnapshot other = (IlrdSessionSnapshot) p0;
        String otherSessionId = other.sessionId;
        if (!Intrinsics.areEqual(sessionId, otherSessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(impressionCounts, other.impressionCounts)) {
            return false;
        }
        if (isExpired != other.isExpired) {
            return false;
        }
        return sessionStartTs == other.sessionStartTs;
    }

    @java.lang.Override
    public final int hashCode() {
        // Folds sessionId, impressionCounts and isExpired in that order with factor 31, then adds
        // Long.hashCode of the timestamp, so snapshots that equals treats as equal hash the same.
        int result = sessionId.hashCode() * 31;
        int combined = TextUtils2.hashBoolean((impressionCounts.hashCode()
                + result) * 31, 31, isExpired);
        return Long.hashCode(sessionStartTs) + combined;
    }

    @java.lang.Override
    @NotNull
    public final java.lang.String toString() {
        // Produces text of the form "SessionData(sessionId=..., impressionCounts=...,
        // isExpired=..., sessionStartTs=...)", with the timestamp and the closing ')' appended by
        // the helper.
        return TextUtils2.appendLongClosing(new StringBuilder("SessionData(sessionId=")
                .append(sessionId).append(", impressionCounts=").append(impressionCounts).append(", isExpired=")
                .append(isExpired).append(", sessionStartTs="), sessionStartTs, ')');
    }
}
