/*
 * Value type pairing a required SDK init result with an optional fetch type string; equals,
 * hashCode and toString all cover both fields, so two states match only when both fields agree.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import com.moloco.sdk.internal.ValueHolderBase;

public final class FetchState {
    public final String fetchType;
    public final ValueHolderBase sdkInitResult;

    /**
     * Only sdkInitResult is null-checked; fetchType may be null, and equals and hashCode both
     * handle that case.
     */
    public FetchState(ValueHolderBase sdkInitResult, String fetchType) {
        Intrinsics.checkNotNullParameter(sdkInitResult, "sdkInitResult");
        this.sdkInitResult = sdkInitResult;
        this.fetchType = fetchType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchState)) {
            return false;
        }
        FetchState fetchState = (FetchState) other;
        if (!Intrinsics.areEqual(this.sdkInitResult, fetchState.sdkInitResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fetchType, fetchState.fetchType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual multiplier of 31: if sdkInitResult hashes to 7
        // and fetchType is null, the result is 7*31+0 = 217.
        int i = this.sdkInitResult.hashCode() * 31;
        i += this.fetchType == null ? 0 : this.fetchType.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        // Produces text of the form FetchState(sdkInitResult=..., fetchType=...), listing both
        // fields.
        return TextUtils2.appendCharAndBuild(new StringBuilder("FetchState(sdkInitResult=")
                .append(this.sdkInitResult).append(", fetchType="), this.fetchType, ')');
    }
}
