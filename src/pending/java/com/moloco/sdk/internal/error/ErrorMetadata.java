/*
 * Value object wrapping one optional mtid string, with equality, hashing and text form based only
 * on that field.
 */
package com.moloco.sdk.internal.error;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

public final class ErrorMetadata {
    public final String mtid;

    public ErrorMetadata(String str) {
        this.mtid = str;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorMetadata) || !Intrinsics.areEqual(this.mtid, ((ErrorMetadata) other).mtid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.mtid;
        // A null mtid hashes to 0, and any two instances without an id compare equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.appendStringChar(new StringBuilder("ErrorMetadata(mtid="), this.mtid, ')');
    }
}
